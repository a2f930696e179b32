/*
 * Lets a row slide left by scrolling its own content, so that a menu child placed just past the
 * right edge comes into view. onInterceptTouchEvent claims a gesture once it is clearly
 * horizontal. onTouchEvent then follows the finger, clamping the scroll between 0 and the menu
 * width. On release, a Scroller animates the row fully open or closed, driven frame by frame
 * through computeScroll. state is DRAGGING from the start of a drag until UP or CANCEL.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row with a menu revealed by swiping left. The first child is the content and fills the
 * row; the second child is the menu, laid out to the right of the content.
 */
public class SwipeItemLayout extends ViewGroup {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    private final Scroller scroller;
    private final int touchSlop;
    private int state = STATE_IDLE;
    private float downX;
    private float lastX;
    private float downY;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // Width follows the parent's spec; height is the content's, so the menu never changes the
        // row height.
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        View menu = getMenuView();
        if (menu != null) {
            // The menu takes its own natural width but is forced to the content's height.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        View content = getChildAt(0);
        if (content != null) {
            // Content fills the visible width; the menu starts at x = width, out of view until
            // scrollX grows.
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        View menu = getMenuView();
        if (menu != null) {
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    public boolean isOpen() {
        // Any nonzero scroll counts as open, including mid-animation.
        return getScrollX() > 0;
    }

    public int getState() {
        return state;
    }

    /**
     * The area the open menu covers, in the parent's coordinates.
     */
    public Rect getMenuRect() {
        // Only the revealed part is covered: with a 200-wide menu scrolled 120, the rect spans the
        // rightmost 120 pixels.
        int right = getRight();
        return new Rect(right - getScrollX(), getTop(), right, getBottom());
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Aborting first lets a new open or close start from the current offset over 250 ms,
        // instead of finishing the old animation.
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current x and invalidates again until the animation
        // ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Claimed only when horizontal travel exceeds both the touch slop and the vertical
                // travel, and a menu exists; lastX is reset so the first drag step does not jump
                // by the slop.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY) && getMenuWidth() > 0) {
                    state = STATE_DRAGGING;
                    lastX = ev.getX();
                    // Stops the parent list from taking the rest of the gesture as its own scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                state = STATE_DRAGGING;
                // A finger moving left raises scrollX: scrollX 0, lastX 300 and the event at 260
                // give 40, which is then clamped to 0..menu width.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                state = STATE_IDLE;
                // Settles by the halfway point: with a 200-wide menu, 101 opens and 100 closes.
                if (getScrollX() > getMenuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
