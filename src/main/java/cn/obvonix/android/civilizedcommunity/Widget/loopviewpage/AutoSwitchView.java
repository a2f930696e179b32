/*
 * ViewPager that advances one page every three seconds through a self-reposting Runnable on the
 * view's message queue. Setting a LoopPagerAdapter jumps to the middle of its repeated pages.
 * Touches pause switching until release, and attaching or detaching starts or stops it.
 */
package cn.obvonix.android.civilizedcommunity.Widget.loopviewpage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Banner pager that moves to the next page every few seconds while it is attached and not
 * touched. A LoopPagerAdapter starts in the middle of its repeated pages so both directions work.
 */
public class AutoSwitchView extends ViewPager {
    private static final long SWITCH_DELAY = 3000;

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // The modulo wraps the last page back to 0, e.g. from page 1499 to 0 with 1500
                // pages.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Reposts even with one page or none, so the loop keeps checking until its callbacks
            // are removed.
            postDelayed(this, SWITCH_DELAY);
        }
    };

    public AutoSwitchView(Context context) {
        super(context);
    }

    public AutoSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter) {
            int realCount = ((LoopPagerAdapter) adapter).getRealCount();
            if (realCount > 1) {
                // With 3 real items this is 3 × 250 = 750, which shows real item 0 because 750 % 3
                // = 0.
                setCurrentItem(realCount * (LoopPagerAdapter.LOOP_TIMES / 2), false);
            }
        }
        startSwitch();
    }

    private void startSwitch() {
        // Removing first leaves a single pending task, so repeated starts do not speed up
        // switching.
        removeCallbacks(switchTask);
        postDelayed(switchTask, SWITCH_DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(switchTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startSwitch();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }
}
