/*
 * Coordinates swipe-to-reveal rows inside a pull-to-refresh list. On each down event it finds the
 * row under the finger. If any row is open, it lets the touch through when that row is the open
 * one, and otherwise closes all open rows and drops the gesture. During moves it stops
 * intercepting once a mostly horizontal drag passes the touch slop, so the row can slide. On
 * release it closes an open row after a tap and consumes taps outside its menu, using state kept
 * in fields since the down event.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

/**
 * Description:侧拉菜单的RecyclerView
 *
 */
public class SwipeRecyclerView extends PullRecyclerView {
    public SwipeRecyclerView(Context context) {
        super(context);
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    /**
     * Distance in pixels a finger must move before it counts as a drag, from the platform's scaled
     * value.
     */
    private int mTouchSlop;
    // 用户滑动的时候为true
    private boolean mSwiping;
    /**
     * Row under the finger at the last down event, or null when the point hits no visible child.
     */
    private View touchedItem;
    private float mDownX;
    private float mDownY;
    private float deltaX;
    private float deltaY;
    private Rect mHitRect;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mSwiping = false;
            mDownY = ev.getY();
            mDownX = ev.getX();
            deltaX = 0;
            deltaY = 0;
            // pointToPosition gives a child index, not an adapter position; -1 makes getChildAt
            // return null.
            int pos = pointToPosition((int) mDownX, (int) mDownY);
            touchedItem = getChildAt(pos);
            if (hasOpenItem()) {
                if (touchedItem != null && touchedItem instanceof SwipeItemLayout && ((SwipeItemLayout) touchedItem).isOpen()) {
                    // 判断touch的item是open状态的
                    mSwiping = true;
                } else {
                    closeOpenItems();
                    // Returning false for a down event stops the rest of this gesture from
                    // reaching the list.
                    return false;
                }
            }
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger is ignored.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                deltaX = Math.abs(ev.getX() - mDownX);
                deltaY = Math.abs(y - mDownY);
                if (!mSwiping) {// 当没有触发侧滑的时候,捕获此时的滑动操作
                    // Example with a slop of 8: a move of 12 px across and 5 px down starts a
                    // swipe; 12 across and 15 down does not.
                    if (deltaX > mTouchSlop && deltaX > deltaY) {// 已拖动，判断是否触发侧滑,表现为失控
                        mSwiping = true;
                        return false;
                    }
                } else {// 已经开始侧滑时不拦截,交给子控件处理
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (touchedItem != null && touchedItem instanceof SwipeItemLayout) {
                    final SwipeItemLayout swipeItem = (SwipeItemLayout) touchedItem;

                    if (swipeItem.isOpen() && swipeItem.getState() != 1) {// 侧拉菜单已展开
                        // A tap-sized touch on an open row closes it; the release is then consumed
                        // unless the down point lay inside the menu rectangle and the row's
                        // vertical bounds, in which case it reaches the menu.
                        if (deltaX < mTouchSlop && deltaY < mTouchSlop) {// 位移不大的情况下，直接闭合
                            swipeItem.close();
                        }
                        Rect rect = swipeItem.getMenuRect();
                        if (mDownX > rect.left && mDownX < rect.right && mDownY > touchedItem.getTop() && mDownY < touchedItem.getBottom()) {
                            break;// 点在菜单区域内，交给默认处理
                        }
                        return true;// 拦截
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returns the index of the first visible child whose hit rectangle holds the point, or -1; one
     * Rect is reused across calls.
     */
    private int pointToPosition(int x, int y) {
        Rect frame = mHitRect;
        if (frame == null) {
            mHitRect = new Rect();
            frame = mHitRect;
        }
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Only attached children are checked, so open rows scrolled off screen are not seen.
     */
    private boolean hasOpenItem() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (view != null && view instanceof SwipeItemLayout) {
                if (((SwipeItemLayout) view).isOpen()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void closeOpenItems() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (view != null && view instanceof SwipeItemLayout) {
                ((SwipeItemLayout) view).close();
            }
        }
    }
}
