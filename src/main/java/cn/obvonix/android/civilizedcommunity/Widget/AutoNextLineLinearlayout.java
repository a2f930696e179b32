/*
 * Lays children out in rows, wrapping when the next child would pass the right padding. onMeasure
 * measures each child at its wanted size, places it after the earlier children of its row with
 * computeLeft, and stores its bounds in childBounds, keyed by the view. onLayout then reads that
 * table and positions each child. The table is the only link between the two passes, so layout
 * depends on a measure having run with the same children. The measured height is the last child's
 * bottom edge.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

/**
 * 子元素自动换行的LinearLayout：当前行宽度不够时，子元素换到下一行
 */
public class AutoNextLineLinearlayout extends LinearLayout {
    /**
     * Cleared at each measure, so removed children drop out; a child with no entry is logged and
     * not laid out.
     */
    Hashtable childBounds = new Hashtable();
    int currentLeft;//用来计算当前位置
    int currentRight;
    int currentTop;
    int currentBottom;
    public AutoNextLineLinearlayout(Context context) {
        super(context);

    }

    public AutoNextLineLinearlayout(Context context, int width, int height) {
        super(context);
    }

    public AutoNextLineLinearlayout(Context conttext, AttributeSet attr) {
        super(conttext, attr);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {// 首先测量应用该layout时的宽度
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);

        int childCount = this.getChildCount();
        this.childBounds.clear();

        this.currentLeft = 0;
        this.currentRight = 0;
        // The first row starts at 5; with the +3 added below, its children sit at top 8.
        this.currentTop = 5;
        this.currentBottom = 0;

        int currentWidthTotal = 0;// 当前宽度
        int needNewLineIndex = 0;
        int previousTop = 0;// 上一个子元素的顶部位置
        int tempIndex;
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            // Spec 0 means UNSPECIFIED with size 0, so each child reports its wanted size whatever
            // this layout's width.
            child.measure(0, 0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            currentWidthTotal += childWidth;// 把子元素的宽度，高度记录下来，也计算总的宽度，为后来换行做准备

            ChildBounds childBound = new ChildBounds();

            tempIndex = i - needNewLineIndex;
            // 普通情况
            this.currentLeft = this.computeLeft(tempIndex, i);
            this.currentRight = this.currentLeft + child.getMeasuredWidth();
            // Once this child's final right edge would pass the right padding, it starts a new
            // row at left 0.
            if (tempIndex > 0 && this.currentRight + 10 > measureWidth - this.getPaddingRight()) // 判断是否需要换行
            {
                this.currentLeft = 0;
                this.currentRight = this.currentLeft
                        + child.getMeasuredWidth() + 10;
                // Moves down from the previous row's top by this child's height plus 8.
                this.currentTop = previousTop + childHeight + 8;
                needNewLineIndex = i;
                currentWidthTotal = childWidth;// 一旦需要换行应该把总的宽度设置为当前的宽度

            }

            // 不管哪种情况该值都不变
            this.currentBottom = this.currentTop + child.getMeasuredHeight()
                    + 8;
            previousTop = this.currentTop;

            // The stored bounds are shifted 10 right and 3 down from the computed row position.
            childBound.left = this.currentLeft + 10;
            childBound.top = this.currentTop + 3;
            childBound.right = this.currentRight + 10;
            childBound.bottom = this.currentBottom + 3;

            this.childBounds.put(child, childBound);

        }

        // With no children, currentBottom stays 0, so the height is 0.
        this.setMeasuredDimension(measureWidth, this.currentBottom);

    }

    /**
     * Recursively adds the widths of the tempIndex children before currentIndex, plus 8 for each
     * gap, to the left padding. For example, padding 0 and widths 50 and 60 give lefts of 0, 58
     * and 126 for the first three children of a row. The recursion is as deep as the position
     * within the row.
     */
    public int computeLeft(int tempIndex, int currentIndex) {
        int computeLeft = this.getPaddingLeft();
        if (tempIndex > 0) {
            computeLeft = this.computeLeft(tempIndex - 1, currentIndex - 1)
                    + this.getChildAt(currentIndex - 1).getMeasuredWidth() + 8;
        }
        return computeLeft;

    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // onMeasure does not read these sizes, because it measures children unspecified.
        return new LayoutParams(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t,
                            int r, int b) {

        // The stored bounds are already relative to this view, so l, t, r and b are not used.
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            ChildBounds childBounds = (ChildBounds) this.childBounds
                    .get(child);
            if (childBounds == null) {
                Log.i("MyLayout", "error");
            } else {
                child.layout(childBounds.left, childBounds.top,
                        childBounds.right, childBounds.bottom);
            }

        }

    }

    // 用来保存子元素的信息
    private class ChildBounds {
        /**
         * Edges in this layout's coordinates, passed unchanged to child.layout.
         */
        int left;
        int right;
        int top;
        int bottom;
    }
}
