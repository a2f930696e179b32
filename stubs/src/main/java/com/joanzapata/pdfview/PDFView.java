// Stand-in for android-pdfview (com.joanzapata.pdfview, not served; it renders through native
// code): PDFView is a plain View that reads the page count from the PDF file's page tree (the
// /Count of the /Pages object the trailer's /Root names) and shows one page at a time as a plain
// page with its number; a horizontal swipe turns the page when swiping is enabled.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private int pageCount;
    private int page;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
        if (index < 0 || index >= pageCount) return;
        page = index;
        invalidate();
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(page + 1, pageCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0 || getWidth() == 0) return;
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getWidth() / 8f);
        canvas.drawText(String.valueOf(page + 1), getWidth() / 2f, getHeight() / 2f, paint);
        if (onDrawListener != null) onDrawListener.onLayerDrawn(canvas, getWidth(), getHeight(), page);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || pageCount == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 6f) showPage(dx < 0 ? page + 1 : page - 1);
        }
        return true;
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

        /** Reads the file's page count; a file that cannot be read is logged and shows nothing. */
        public void load() {
            try {
                String pdf = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
                String root = object(pdf, last(pdf, "/Root\\s+(\\d+\\s+\\d+)\\s+R"));
                pageCount = Integer.parseInt(last(object(pdf, last(root, "/Pages\\s+(\\d+\\s+\\d+)\\s+R")), "/Count\\s+(\\d+)"));
            } catch (Exception e) {
                Log.e("PDFView", "cannot open " + file, e);
                return;
            }
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pageCount);
            showPage(Math.max(0, Math.min(pageCount - 1, defaultPage - 1)));
        }

        /** The last match's group in the text (a later revision of a PDF is appended after the first). */
        private String last(String text, String regex) throws IOException {
            Matcher m = Pattern.compile(regex).matcher(text);
            String found = null;
            while (m.find()) found = m.group(1);
            if (found == null) throw new IOException("no " + regex);
            return found;
        }

        /** The body of the object with the number and generation ("3 0"), up to its endobj. */
        private String object(String pdf, String id) throws IOException {
            return last(pdf, "(?s)(?<!\\d)" + id.replaceAll("\\s+", "\\\\s+") + "\\s+obj\\b(.*?)endobj");
        }
    }
}
