/*
 * Lets a RecyclerView size itself to the total of all its items along the scrolling axis instead
 * of only the visible ones. onMeasure fetches every item from the recycler through measureChild,
 * which measures it against the parent spec and writes its size plus margins into the shared
 * childSize buffer before recycling the view. The sizes are summed along the orientation; the
 * cross-axis size comes from the first item, and an EXACTLY spec overrides either result.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch buffer reused for every child: index 0 holds the measured width and index 1 the
     * height, both including margins.
     */
    private int[] childSize = new int[2];
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every adapter item is fetched and measured on each pass, so the cost grows with the item
        // count.
        for (int i = 0; i < getItemCount(); i++) {
            if (getOrientation() == HORIZONTAL) {
                measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), heightSpec, childSize);
                width = width + childSize[0];
                // The cross-axis size comes from item 0 only: horizontal items 40, 60 and 50 wide,
                // with item 0 being 30 high, give width 150 and height 30.
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                measureChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
                height = height + childSize[1];
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }

        //propagate the recycler view size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            default:
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            default:
                break;
        }

        setMeasuredDimension(width, height);

    }

    /**
     * The child spec is derived from the parent spec minus this manager's padding and the child's
     * LayoutParams width and height. The view goes back to the recycler after measuring. If any
     * step throws, the exception is printed and dimensions keeps its earlier contents.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
        try {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(),
                        p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(),
                        p.height);
                view.measure(childWidthSpec, childHeightSpec);
                dimensions[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                dimensions[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
