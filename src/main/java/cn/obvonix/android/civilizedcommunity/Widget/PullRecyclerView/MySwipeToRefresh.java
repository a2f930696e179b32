/*
 * SwipeRefreshLayout that lets its children keep mostly horizontal drags instead of claiming them
 * for the refresh gesture.
 */
package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MySwipeToRefresh extends SwipeRefreshLayout {
    private int touchSlop = 10;
    private float downX;
    private float downY;

    public MySwipeToRefresh(Context context) {
        super(context);
    }

    public MySwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的坐标
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX;
                float moveY;
                try{
                    moveX = ev.getX();
                    moveY = ev.getY();
                    // Deltas are measured from the last ACTION_DOWN. A move of 30 px across and 10
                    // down is not intercepted, while equal deltas fall through to the default
                    // check.
                    float deltaX = moveX - this.downX;
                    float deltaY = moveY - this.downY;
                    // 横向移动大于纵向移动时不拦截事件
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        return false;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Down events and moves where vertical travel is at least as large reach the default
        // logic, which still decides whether to start a refresh.
        return super.onInterceptTouchEvent(ev);
    }
}
