// Stand-in for android-pdfview (com.joanzapata.pdfview, not served; it renders through native
// code): PDFView is a plain View that hands on to android.graphics.pdf.PdfRenderer and shows one
// page at a time, fitted to the view; a horizontal swipe turns the page when swiping is enabled.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;

public class PDFView extends View {
    private PdfRenderer renderer;
    private int pageCount;
    private int page;
    private Bitmap pageBitmap;
    private boolean swipeEnabled = true;
    private OnDrawListener onDrawListener;
    private OnPageChangeListener onPageChangeListener;
    private float downX;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void showPage(int index) {
        if (renderer == null || index < 0 || index >= pageCount) return;
        page = index;
        pageBitmap = null;
        invalidate();
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(page + 1, pageCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || getWidth() == 0) return;
        float pageWidth;
        float pageHeight;
        synchronized (this) {
            PdfRenderer.Page p = renderer.openPage(page);
            float scale = Math.min(getWidth() / (float) p.getWidth(), getHeight() / (float) p.getHeight());
            pageWidth = p.getWidth() * scale;
            pageHeight = p.getHeight() * scale;
            if (pageBitmap == null) {
                pageBitmap = Bitmap.createBitmap(Math.max(1, (int) pageWidth), Math.max(1, (int) pageHeight), Bitmap.Config.ARGB_8888);
                pageBitmap.eraseColor(Color.WHITE);
                p.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            }
            p.close();
        }
        canvas.drawBitmap(pageBitmap, (getWidth() - pageWidth) / 2, (getHeight() - pageHeight) / 2, null);
        if (onDrawListener != null) onDrawListener.onLayerDrawn(canvas, pageWidth, pageHeight, page);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || renderer == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 6f) showPage(dx < 0 ? page + 1 : page - 1);
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        private OnLoadCompleteListener onLoadCompleteListener;

        Configurator(File file) {
            this.file = file;
        }

        /** 1-based. */
        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipeEnabled = enable;
            return this;
        }

        /** No minimap is drawn here. */
        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            onDrawListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        /** Opens the file; a file that cannot be read is logged and shows nothing. */
        public void load() {
            try {
                renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            } catch (Throwable t) {
                Log.e("PDFView", "cannot open " + file, t);
                return;
            }
            pageCount = renderer.getPageCount();
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pageCount);
            showPage(Math.max(0, Math.min(pageCount - 1, defaultPage - 1)));
        }
    }
}
