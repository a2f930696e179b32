/*
 * Glide transformation that blurs a bitmap with RenderScript's ScriptIntrinsicBlur and can tint it
 * with an overlay color. Radii above the intrinsic's limit of 25 are emulated in three steps: the
 * source is drawn shrunk by radius/25, blurred at 25, then scaled back to its original size. getId
 * encodes radius, color and scale, so Glide caches each configuration separately. The Builder only
 * collects values and goes through the main constructor, so it gets the same clamping.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.FloatRange;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BlurTransformation2 extends BitmapTransformation {
    // this is the max radius that the RenderScript blur can achieve
    public static final float MAX_RADIUS = 25f;
    // Default radius for the RenderScript blur.
    public static final float DEFAULT_RADIUS = 25f;

    // unique ID of the transformation, used by Glide for caching
    private static final String ID = "org.ligboy.glide.BlurTransformation";

    // our minimum scale if using radius values bigger than 25
    private static final float MIN_SCALE = 1f;

    private float radius;
    private Context context;
    private int color;

    private float scale = MIN_SCALE;


    public BlurTransformation2(Context context, @FloatRange(from = 0) float radius, int overlayColor) {
        super(context);
        this.context = context;
        // A radius of 50 gives scale 2.0 and radius 25; a radius of 25 or less keeps scale 1 and
        // the radius unchanged.
        if (radius > MAX_RADIUS) {
            scale = radius / MAX_RADIUS;
            radius = MAX_RADIUS;
        }
        this.radius = radius;
        this.color = overlayColor;
    }

    public BlurTransformation2(Context context, @FloatRange(from = 0) float radius) {
        this(context, radius, 0x00000000);
    }

    public BlurTransformation2(Context context) {
        this(context, DEFAULT_RADIUS);
    }

    @Override
    @TargetApi(17)
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // isOOM is true when no downscaling is needed; the requested outWidth and outHeight are
        // replaced in both branches, so the working size always follows the source.
        boolean isOOM = scale == MIN_SCALE;
        if (isOOM) {
            outWidth = toTransform.getWidth();
            outHeight = toTransform.getHeight();
        } else {
            // With scale 2.0, a 1000x800 source is blurred in a 500x400 bitmap.
            outWidth = (int) (toTransform.getWidth() / scale);
            outHeight = (int) (toTransform.getHeight() / scale);
        }

        Bitmap bitmap = pool.get(outWidth, outHeight,
                Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        if (scale != MIN_SCALE) {
            float scaleX = 1 / scale;
            float scaleY = 1 / scale;
            canvas.scale(scaleX, scaleY);
        }
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // SRC_ATOP paints the color over the source's opaque pixels; the default fully transparent
        // color leaves the pixels unchanged.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // A RenderScript context is created and destroyed on every call; the blur reads the bitmap
        // through one allocation and writes through another, then copies the result back into the
        // same bitmap.
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl
                .MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blurScript.setInput(input);
        blurScript.setRadius(radius);
        blurScript.forEach(output);

        output.copyTo(bitmap);

        rs.destroy();

        if (!isOOM) {
            // The small blurred bitmap is scaled back to the source size and then recycled, since
            // only the enlarged copy is returned.
            Bitmap b = Bitmap.createScaledBitmap(bitmap, toTransform.getWidth(), toTransform.getHeight(), true);
            bitmap.recycle();
            return b;
        }

        return bitmap;
    }

    @Override
    public String getId() {
        // The cache key uses the clamped radius, the color and the scale, e.g. ID + "-25.0-0-1.0".
        StringBuilder id = new StringBuilder(ID);
        id.append('-').append(radius).append('-').append(color).append('-').append(scale);
        return id.toString();
    }

    public static class Builder {
        /**
         * Builder defaults match DEFAULT_RADIUS and a fully transparent overlay.
         */
        private float radius = DEFAULT_RADIUS;
        private int color = 0x00000000;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public float getRadius() {
            return radius;
        }

        public Builder setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public int getColor() {
            return color;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public BlurTransformation2 build() {
            return new BlurTransformation2(context, radius, color);
        }
    }
}
