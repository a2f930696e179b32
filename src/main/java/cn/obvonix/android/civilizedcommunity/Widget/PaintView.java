/*
 * A finger-drawing surface backed by an offscreen bitmap of the size passed to the constructor.
 * Touches extend a Path that onDraw() paints over the bitmap, and lifting the finger commits the
 * path into the bitmap through its own canvas. getPaintBitmap() returns a resized copy and
 * clearCanvas() starts over with fresh objects.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;

public class PaintView extends View{

    private Paint paint;

    /**
     * Holds the committed strokes; the canvas field draws into it and is separate from the canvas
     * onDraw() receives.
     */
    private Bitmap bitmap;
    private Path path;
    private Canvas canvas;
    private float lastX;
    private float lastY;
    private int width;
    private int height;

    public PaintView(Context context,int width,int height) {
        super(context);
        this.width = width;
        this.height = height;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        path = new Path();
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The path is drawn on top so the stroke in progress shows before ACTION_UP commits it.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                path.moveTo(lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = x;
                lastY = y;
                path.quadTo(lastX, lastY, x, y);
                break;
            case MotionEvent.ACTION_UP:
                // The path is not reset here, so it keeps every stroke until clearCanvas() runs.
                canvas.drawPath(path, paint);
                break;
        }
        invalidate();
        // Returning true claims the gesture so move and up events keep arriving after down.
        return true;
    }

    public Bitmap getPaintBitmap(){
        // Scales to 800 by 480 whatever the view's size, without keeping the aspect ratio.
        return scaleBitmap(bitmap, 800, 480);
    }
    public Path getPath(){
        return path;
    }

    /**
     * 缩放Bitmap
     * @param origin 源位图
     * @param newWidth 缩放的宽度
     * @param newHeight 缩放的高度
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // Each axis gets its own factor: a 1080 by 1920 bitmap gives 800/1080 ≈ 0.741 and 480/1920
        // = 0.25.
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height) ;
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /**
     * 清除画布
     *
     */
    public void clearCanvas() {
        if(canvas!=null){
            path.reset();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            invalidate();
            // init() replaces the paint, path, bitmap and canvas, so a Path taken earlier from
            // getPath() is no longer the view's path.
            init();
        }
    }
}
