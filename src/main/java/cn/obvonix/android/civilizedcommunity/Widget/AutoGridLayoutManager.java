/*
 * Grid layout manager that sizes its RecyclerView from the first item. It measures the view at
 * position 0 once, then reports the parent's width and that item's height times the span count;
 * for example, a 100px item with 3 spans gives 300px.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 按第一个子项的高度乘以列数来确定自身高度的GridLayoutManager
 */

public class AutoGridLayoutManager extends GridLayoutManager {

    private int measuredWidth = 0;
    private int measuredHeight = 0;

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // The height is cached once it is positive, so later passes reuse it even if the items or
        // the width change; while it stays 0, the probe runs again on each measure.
        if (measuredHeight <= 0) {
            View view = null;
            try {
                // Fails when the adapter has no item 0; the error is printed and both sizes stay
                // 0.
                view = recycler.getViewForPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(view != null) {
                measureChild(view, widthSpec, heightSpec);
                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                int measuredHeight = view.getMeasuredHeight();
                this.measuredHeight = measuredHeight * getSpanCount();
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
