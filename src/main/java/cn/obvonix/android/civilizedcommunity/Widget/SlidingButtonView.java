package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Row that slides left to uncover a menu button. Its only child is a horizontal box: the content
 * first, the menu button last. The listener hears when a row is touched (to close another open
 * row) and when the menu has opened.
 */
public class SlidingButtonView extends HorizontalScrollView {
    private SlidingButtonListener listener;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(SlidingButtonListener listener) {
        this.listener = listener;
    }

    private int getMenuWidth() {
        if (getChildCount() == 0 || ((ViewGroup) getChildAt(0)).getChildCount() < 2) {
            return 0;
        }
        ViewGroup box = (ViewGroup) getChildAt(0);
        return box.getChildAt(box.getChildCount() - 1).getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onMenuChanged(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScrollX() >= getMenuWidth() / 2 && getMenuWidth() > 0) {
                    smoothScrollTo(getMenuWidth(), 0);
                    if (listener != null) {
                        listener.onMenuAttached(this);
                    }
                } else {
                    close();
                }
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void close() {
        smoothScrollTo(0, 0);
    }

    public void closeMenu() {
        close();
    }

    public interface SlidingButtonListener {
        /**
         * The menu of view has opened.
         */
        void onMenuAttached(View view);

        /**
         * menuView is being touched.
         */
        void onMenuChanged(SlidingButtonView menuView);
    }
}
