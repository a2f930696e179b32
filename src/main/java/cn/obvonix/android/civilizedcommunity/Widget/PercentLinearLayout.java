/*
 * A LinearLayout whose children can be sized as percentages of the parent through the support
 * library's PercentLayoutHelper. Each measure pass rewrites the children's layout params from
 * their percent info before LinearLayout measures them, and layout restores the original params
 * afterwards, so the percentages are applied afresh on every pass.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.percent.PercentLayoutHelper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {
    /**
     * Bound to this layout, it walks the children and reads their percent info through
     * PercentLayoutParams.
     */
    private PercentLayoutHelper percentHelper = new PercentLayoutHelper(this);

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Apply the percentage sizes to the children's layout params before measuring.
        percentHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measure again if some children turned out too small for their percentage sizes.
        if (percentHelper.handleMeasuredStateTooSmall()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Restore the children's original layout params after layout.
        percentHelper.restoreOriginalParams();
    }

    /**
     * Children inflated from XML get PercentLayoutParams, which is how their percent attributes
     * reach the helper.
     */
    @Override
    public PercentLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PercentLayoutParams(getContext(), attrs);
    }


    public static class PercentLayoutParams extends LinearLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutParams {
        private PercentLayoutHelper.PercentLayoutInfo layoutInfo;

        public PercentLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Reads the percent attributes from XML; the other constructors leave layoutInfo null,
            // and the helper leaves such children at their plain LinearLayout sizes.
            layoutInfo = PercentLayoutHelper.getPercentLayoutInfo(context, attrs);
        }

        public PercentLayoutParams(int width, int height) {
            super(width, height);
        }

        public PercentLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public PercentLayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            return layoutInfo;
        }

        @Override
        protected void setBaseAttributes(TypedArray a,
                int widthAttr, int heightAttr) {
            // Reading width and height through the helper lets a child omit layout_width or
            // layout_height when a percentage sets it, instead of failing on the missing
            // attribute.
            PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
        }
    }
}
