/*
 * Lets swiping between pages be switched off at run time, keeping normal ViewPager behavior while
 * it is on.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止滑动的 ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    private boolean isCanScroll = true;
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When paging is off, super is never called and false is returned, so the pager neither
     * consumes nor intercepts touches and its children still receive them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isCanScroll && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isCanScroll && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean canScroll) {
        this.isCanScroll = canScroll;
    }
}
