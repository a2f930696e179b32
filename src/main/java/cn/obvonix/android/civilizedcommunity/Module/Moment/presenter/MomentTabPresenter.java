/*
 * Sets up a two-tab pager of moment lists. Two MomentFragment instances, created with 0 and 1, are
 * served by a FragmentStatePagerAdapter and titled from titles by the same index. The TabLayout is
 * tied to the pager in fixed mode. When setupTabIndicator is called, it defers a reflection-based
 * adjustment that gives every tab view equal weight and 50 dip side margins.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.presenter;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MomentFragment;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.LikeContract;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityDisCoverlayoutBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MomentTabPresenter extends LikeContract.LikePresenter<Object, ContentActivityDisCoverlayoutBinding> {
    /**
     * Indexed by pager position, so it must keep the same length and order as fragments.
     */
    private String[] titles = {"新鲜发现", "附近发现"};

    private PopupWindow popupWindow;
    private ArrayList<Fragment> fragments;
    private int pageIndex;

    @Override
    public void onDataLoaded(Object result) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        fragments = new ArrayList<>();
        fragments.add(MomentFragment.newInstance(0));
        fragments.add(MomentFragment.newInstance(1));

        // getItem returns the fragments built above rather than new ones, so each position always
        // maps to the same instance held in the list.
        data.viewPager.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }


        });
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        data.viewPager.setOffscreenPageLimit(2);
        data.tabLayout.setupWithViewPager(data.viewPager);
        data.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected View getContentView() {
        return null;
    }

    public void onAddClicked() {
    }

    // Reads the TabLayout's internal tab strip via reflection to set equal-width tabs with side margins.
    public void setTabIndicatorPadding(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout layout = null;
        try {
            layout = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display metrics. For example, 50 dip at density
        // 2.0 gives 100 px, then the cast to int drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, however long its
            // label. The padding is cleared first, so only the margins set here space the tabs
            // apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public void setupTabIndicator() {
        // Posted to the tab layout's message queue, so the change runs later on the UI thread
        // after the current pass.
        data.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setTabIndicatorPadding(data.tabLayout, 50, 50);

            }
        });
    }
}
