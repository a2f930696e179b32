/*
 * Glide transformation that cuts the centred square out of a bitmap and paints it as an
 * anti-aliased circle on a square bitmap whose side is the source's shorter edge. transform hands
 * the work to createCircleBitmap, which crops, takes a target from Glide's bitmap pool or
 * allocates one, and draws the crop through a shader.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleCrop extends BitmapTransformation {
    public CircleCrop(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        return createCircleBitmap(pool,toTransform);
    }
    /**
     * Returns null for a null source; otherwise the result is always diameter by diameter pixels.
     */
    private static Bitmap createCircleBitmap( BitmapPool mPool,Bitmap source) {
        if (source == null) return null;

        int widthLight = source.getWidth();
        int heightLight = source.getHeight();

        // A 400 x 300 source gives a diameter of 300.
        int diameter = Math.min(widthLight, heightLight);

        int squareWidth = widthLight;
        int squareHeight = heightLight;

        // offsets that center the square crop
        int x = ((widthLight > heightLight) ? ((squareWidth - squareHeight) / 2) : 0);
        // For a 400 x 300 source, x = (400 - 300) / 2 = 50 and y = 0, so the crop spans columns 50
        // to 349; a 300 x 400 source gives x = 0 and y = 50, and a square source gives 0 and 0.
        int y = ((widthLight > heightLight) ? 0 : ((squareHeight - squareWidth) / 2));

        Bitmap squareBitmap = Bitmap.createBitmap(source, x, y, diameter, diameter);

        Bitmap bitmap = mPool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
        // If mPool.get returns null, a new ARGB_8888 bitmap of the same size is allocated, so
        // drawing always has a target.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The target is the same size as the crop, so the shader maps crop pixels one to one onto
        // it.
        BitmapShader shader = new BitmapShader(squareBitmap,
                BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // With a diameter of 300, r is 150 and the circle centred at (150, 150) touches all four
        // edges; only pixels inside it are painted.
        float r = diameter / 2f;
        canvas.drawCircle(r, r, r, paint);

        return bitmap;
    }

    /**
     * Every instance returns the same string, so Glide treats all CircleCrop results as one
     * transformation in its cache keys.
     */
    @Override
    public String getId() {
        return getClass().getName();
    }
}
