/*
 * An ImageView that can fix its height from its measured width by a width-to-height ratio and
 * darkens its picture while pressed.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.R;

/** 图片固定比例的ImageView */
public class RatioImageView extends ImageView {
    /**
     * Width divided by height. Zero means no fixed ratio, so normal measuring applies.
     */
    private float ratio = 0.0f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // The default 0 keeps normal measuring. Only this constructor reads the attribute.
        ratio = ta.getFloat(R.styleable.RatioImageView_riv_ratio, 0);
        ta.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only stores the ratio, which takes effect at the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (ratio != 0.0f) {
            // The height is forced to exactly width / ratio. Example: width 300 with ratio 1.5
            // gives height 200, whatever the parent offered.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        switch ( event.getAction() ) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = getDrawable();
                if ( drawable != null ) {
                    // mutate() gives this view its own drawable state, so the gray multiply tint
                    // does not spread to other users of the same drawable.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                drawable = getDrawable();
                if ( drawable != null ) {
                    drawable.mutate().clearColorFilter();
                }
                break;
        }
        // Later ACTION_UP or ACTION_CANCEL events reach this view only if super returned true for
        // ACTION_DOWN, which it does when the view is clickable or long-clickable.
        return super.onTouchEvent(event);
    }
}
