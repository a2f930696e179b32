/*
 * Builds a three-page pager of ChangeFragment instances under fixed tabs titled from tabTitles.
 * Once the tab strip exists, it reaches into the TabLayout by reflection to give every tab equal
 * width, side margins and a gravity. initData inflates the layout through data binding and keeps
 * the binding in a field. onStart later reads that field, so it relies on initData having set
 * binding first. initView only hands this view and the model to the presenter, and the status
 * callbacks are empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.activity;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationChangeContract;
import cn.obvonix.android.civilizedcommunity.Module.reputation.fragment.ChangeFragment;
import cn.obvonix.android.civilizedcommunity.Module.reputation.presenter.LevelPresenter;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorViewBase;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ReputationChangeBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 *声望变化
 */

public final class ReputationChangeActivity extends BaseActivity<HonorViewBase,LevelPresenter> implements ReputationChangeContract.View {

    private ReputationChangeBinding binding;
    /**
     * Titles are looked up by pager position, so this array needs at least as many entries as
     * fragments.
     */
    private String[] tabTitles = new String[]{"全部", "奖励", "扣罚"};
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reputation_change;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // DataBindingUtil.setContentView both inflates and installs the layout. It returns the
        // binding whose toolbar, viewPager and tabs fields are used below.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        ToolbarUtils.setupToolbar(binding.toolbar, this);

        // List order is page order: position 0 shows ChangeFragment.newInstance(0) under 全部,
        // position 1 shows newInstance(1) under 奖励, and position 2 shows newInstance(2) under 扣罚.
        fragments = new ArrayList<>();
        fragments.add(ChangeFragment.newInstance(0));
        fragments.add(ChangeFragment.newInstance(1));
        fragments.add(ChangeFragment.newInstance(2));
        // The adapter reads the fragments field on every call. The list must therefore keep the
        // same length and order while the pager is showing it.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return tabTitles[position];
            }
        });
        // Keeps one page on each side of the current one alive, so while the middle page is shown
        // both of its neighbours stay loaded.
        binding.viewPager.setOffscreenPageLimit(1);
        // Tabs are built from the adapter's count and getPageTitle, which is why this call comes
        // after setAdapter.
        binding.tabs.setupWithViewPager(binding.viewPager);

        // MODE_FIXED spreads all tabs across the strip instead of scrolling them, and the
        // equal-weight layout params set later build on that.
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posting defers the margin change until after the TabLayout's pending work has run, when
        // its tab views exist, rather than touching them inside onStart.
        binding.tabs.post(new Runnable() {
            @Override
            public void run() {
                // Both margins are 33 dp; the third argument is the gravity value handed to each
                // tab's layout params, not a size.
                setTabMargins(binding.tabs, 33,33,33);
            }
        });
    }

    /**
     * 通过反射取出TabLayout的标签容器，设置每个标签的左右边距和gravity
     */
    public void setTabMargins(TabLayout tabs, int leftDp, int rightDp, int gravity) {
        // getDeclaredField searches only the runtime class itself, so tabs must be a class that
        // declares slidingTabIndicator directly.
        Class<?> tabsClass = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabsClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // setAccessible lets get() read the field even when it is not public.
        tabStrip.setAccessible(true);

        LinearLayout llTab = null;
        try {
            // The value is cast to LinearLayout, so the stored indicator must be a LinearLayout
            // for the loop below to reach the tab views as its children.
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // applyDimension converts dp to pixels with the system display density, and the cast
        // truncates. For example, 33 dp is 66 px at density 2.0, and 49.5 becomes 49 at density
        // 1.5.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, Resources.getSystem().getDisplayMetrics());

        // Each child is one tab view. Every child gets the same margins, so the first and last
        // tabs also keep that gap from the strip edges.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so that only the margins set below space the tabs apart.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's free width equally. With three tabs, each
            // gets a third of what is left after the six margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            params.gravity = gravity;
            child.setLayoutParams(params);
            // setLayoutParams already requests a new layout; invalidate also asks for a redraw.
            child.invalidate();
        }
    }
}
