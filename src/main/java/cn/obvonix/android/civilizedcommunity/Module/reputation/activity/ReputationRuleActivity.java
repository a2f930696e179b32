/*
 * Shows two RuleFragment pages in a ViewPager tied to fixed tabs titled from tabTitles. After the
 * tabs are laid out, it reaches into the TabLayout by reflection to give each tab equal width and
 * 50 dp side margins. initData creates the data binding and stores it in a field that onStart
 * later reads, so onStart relies on initData having run first. initView only hands this view and
 * the model to the presenter, and the status callbacks are empty.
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

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationRuleContract;
import cn.obvonix.android.civilizedcommunity.Module.reputation.fragment.RuleFragment;
import cn.obvonix.android.civilizedcommunity.Module.reputation.presenter.RankPresenter;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.RuleView;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ReputationRuleBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 *声望规则
 */

public final class ReputationRuleActivity extends BaseActivity<RuleView,RankPresenter> implements ReputationRuleContract.View {

    private ReputationRuleBinding binding;
    /**
     * Indexed by pager position, so the array must be at least as long as fragments.
     */
    private String[] tabTitles = new String[]{"奖励规则", "扣发规则"};
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reputation_rule;
    }

    @Override
    public void initView() {

        presenter.attach(this, model);
    }

    @Override
    public void initData() {

        // Inflating through DataBindingUtil sets the content view and returns the binding whose
        // toolbar, viewPager and tabLayout are used below.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        ToolbarUtils.setupToolbar(binding.toolbar, this);

        // Fragment arguments start at 1: position 0 shows RuleFragment.newInstance(1) under 奖励规则,
        // and position 1 shows newInstance(2) under 扣发规则. Position p therefore carries argument p
        // + 1.
        fragments = new ArrayList<>();
        fragments.add(RuleFragment.newInstance(1));
        fragments.add(RuleFragment.newInstance(2));
        // getItem and getCount read the fragments field live, so the list has to keep its length
        // and order while the pager uses it.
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
        // With only two pages, a limit of one keeps both pages alive whichever is showing.
        binding.viewPager.setOffscreenPageLimit(1);
        // The tabs take their count and titles from the adapter, so this call follows setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Fixed mode lays every tab across the full strip without scrolling, and the equal weights
        // applied in setTabMargins depend on that.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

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
        // Posting waits until the TabLayout's queued work has run and its tab views exist before
        // margins are applied.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // At density 3.0, 50 dp becomes 150 px on each side, so each tab carries 300 px of
                // horizontal margin.
                setTabMargins(binding.tabLayout, 50, 50);
            }
        });
    }

    /**
     * Tablayout左右边距
     * @param leftDp 左边距
     * @param rightDp 右边距
     */
    public void setTabMargins(TabLayout tabs, int leftDp, int rightDp) {
        Class<?> tabsClass = tabs.getClass();
        Field tabStrip = null;
        try {
            // Only fields declared on the runtime class are searched, so tabs must declare
            // slidingTabIndicator itself.
            tabStrip = tabsClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // setAccessible allows get() below to read the field regardless of its declared access.
        tabStrip.setAccessible(true);

        LinearLayout llTab = null;
        try {
            // The cast requires the indicator held in that field to be a LinearLayout whose
            // children are the tab views.
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The dp values are scaled by the system display density and truncated toward zero; at
        // density 2.75, 50 dp gives 137.5, stored as 137.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, Resources.getSystem().getDisplayMetrics());

        // The same margins go on every tab, including the outer ones, so the first and last tabs
        // sit 50 dp in from the strip edges.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is zeroed so that only the margins separate the tabs.
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 shares the free width evenly: with two tabs, each gets half
            // of what remains after the four margins. No gravity is set, so the params keep their
            // default.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // setLayoutParams already triggers a relayout; invalidate adds a redraw request.
            child.invalidate();
        }
    }
}
