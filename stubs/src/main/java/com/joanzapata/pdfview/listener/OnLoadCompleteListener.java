// Stand-in for android-pdfview (com.joanzapata.pdfview, not served; it renders through native
// code): PDFView is a plain View that hands on to android.graphics.pdf.PdfRenderer and shows one
// page at a time, fitted to the view; a horizontal swipe turns the page when swiping is enabled.
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
