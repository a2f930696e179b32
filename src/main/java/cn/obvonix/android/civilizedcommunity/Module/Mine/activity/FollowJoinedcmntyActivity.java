/*
 * Two-tab page built in initData from two FollowJoinFragment pages, served by an inline
 * FragmentPagerAdapter and linked to a fixed TabLayout. Each time the page starts, onStart posts
 * setTabStripPadding to the tab layout. That method reaches into TabLayout by reflection to give
 * every tab equal width with side margins. onStart uses the binding that initData creates, so
 * initData must have run before onStart.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.FollowJoinFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityFollowCmntyLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

/*
 *     我的关注和已加入的小区页面
 */
public final class FollowJoinedcmntyActivity extends BaseActivity {
    public final static int TAB_JOINED = 0x0000;
    public final static int TAB_FOLLOWED = 0x0001;
    private int type;
    private String[] tabTitles = {"已加入", "已关注"};
    public final static String PUBLIC_TYPE_KEY = "PUBLIC_TYPE";
    private ContentActivityFollowCmntyLayoutBinding binding;
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_followcmntylayout;
    }

    @Override
    public void initView() {

    }
    //动态修改tablayout指示器长度
    @Override
    protected void onStart() {
        super.onStart();
        // post moves the change onto the view's message queue instead of running it inside
        // onStart.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {

                setTabStripPadding(binding.tabLayout, 50, 50);

            }
        });
    }


    /**
     * Reaches TabLayout's private "slidingTabIndicator" (support 28) by reflection. It gives every tab equal width
     * (weight 1) plus the given left and right margins, which narrows the indicator under each
     * tab.
     */
    public void setTabStripPadding(TabLayout tabs, int marginTab, int margin) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // The field name must exist in the TabLayout in use. If it does not, the method logs
            // and returns, leaving the tabs unchanged.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int leftDp = marginTab;
        // Converts dp to pixels with the system display metrics: 50dp at density 2.0 gives 100 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, Resources.getSystem().getDisplayMetrics());
        int rightDp = margin;
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly between the tabs. The margins then
            // narrow each tab, and the indicator with it, from both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void initData() {
        // Falls back to -1 when the launcher passed no TYPE extra.
        type = getIntent().getIntExtra("TYPE",-1);
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        setupToolbar(binding.toolbar);
        fragments = new ArrayList<>();
        // Fragment order must match tabTitles: index 0 appears under 已加入 and index 1 under 已关注.
        fragments.add(FollowJoinFragment.newInstance(1));
        fragments.add(FollowJoinFragment.newInstance(2));
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        };
        binding.viewPager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both fragments alive while either one is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
