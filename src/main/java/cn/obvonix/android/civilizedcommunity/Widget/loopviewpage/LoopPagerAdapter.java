package cn.obvonix.android.civilizedcommunity.Widget.loopviewpage;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter that repeats its real items so the pager can keep moving forward. Position p of
 * the pager shows real item p % getRealCount(). With no real items the extra view, if any, is the
 * only page.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
    /**
     * How many times the real items are repeated.
     */
    static final int LOOP_TIMES = 500;

    public abstract int getRealCount();

    public abstract View createItemView(int position);

    public abstract Object getItem(int position);

    public abstract View getExtraView();

    /**
     * Called after an item view is created for the real position.
     */
    public void onBindItemView(View itemView, int reallyPosition) {
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        if (realCount == 0) {
            return getExtraView() == null ? 0 : 1;
        }
        return realCount == 1 ? 1 : realCount * LOOP_TIMES;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        if (getRealCount() == 0) {
            view = getExtraView();
        } else {
            int real = position % getRealCount();
            view = createItemView(real);
            onBindItemView(view, real);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
