/*
 * RecyclerView that stores an offset and height given through setOffsetAndHeight and otherwise
 * dispatches touches exactly as RecyclerView does.
 */
package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CmntyRecyclerView extends RecyclerView {
    private float offset;
    /**
     * Read during construction, before any measure pass, so it starts at 0.
     */
    private int height=getMeasuredHeight();

    public CmntyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffsetAndHeight(float offset, int height) {
        this.offset = offset;
        this.height = height;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
