/*
 * Glide bitmap transformation that crops the source to a centered square and draws it as a circle,
 * with an optional ring on top. The one-argument constructor leaves strokePaint null and
 * strokeWidth zero, so no ring is drawn; the three-argument one sets up both.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * circle with stroke
 */
public class CircleBitmapTransformation extends BitmapTransformation {
    private float strokeWidth;//pixel Value;
    private Paint strokePaint;

    public CircleBitmapTransformation(Context context) {
        super(context);
    }

    public CircleBitmapTransformation(Context context, int strokeDpWidth, int strokeColor) {
        super(context);
        // Converts dp to pixels with the system display density, e.g. 2 dp at density 3 gives a 6
        // px stroke.
        strokeWidth=strokeDpWidth* Resources.getSystem().getDisplayMetrics().density;
        strokePaint = new Paint();
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,int outWidth,int outHeight) {
        // outWidth and outHeight are not used; the result size comes from the source alone.
        return circleCrop(pool, toTransform);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The side is the shorter edge minus half the stroke, truncated: a 100x80 source with a 6
        // px stroke gives size 77, x 11 and y 1.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (strokeWidth / 2));
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        // TODO this could be acquired from the pool too
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // A pooled bitmap of the needed size is reused when available, otherwise a new one is
        // created.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if(strokePaint!=null) {
            // The ring radius is pulled in by half the stroke so its outer edge meets the circle's
            // edge: r 38.5 with a 6 px stroke is drawn at 35.5, spanning 32.5 to 38.5.
            canvas.drawCircle(r, r, (r - (strokeWidth / 2f)), strokePaint);
        }
        return result;
    }

    @Override public String getId() {
        return getClass().getName();
    }
}
