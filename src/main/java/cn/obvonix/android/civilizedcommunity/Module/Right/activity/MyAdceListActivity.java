/*
 * Shows two tabs in a ViewPager under a fixed TabLayout, each tab holding a MyAdceListFragment
 * built with index 0 or 1. Two static helpers open the screen, and one of them also sets an
 * isFromAdvice flag. When that flag is true, initData selects the second tab once the tabs exist.
 * Titles and fragments are parallel lists, so the page count taken from titles must match the
 * number of fragments.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obvonix.android.civilizedcommunity.Module.Right.fragment.MyAdceListFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.MyAdceListBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.ArrayList;

public final class MyAdceListActivity extends BaseActivity {
    /**
     * Tab labels in page order. getCount uses this length, so the fragment list needs one entry
     * per title, two here.
     */
    private String[] titles = {"建议", "投诉"};
    private ArrayList<Fragment> fragments;
    private MyAdceListBinding binding;
    private FragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_adce_list;
    }

    @Override
    public void initView() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAdceListActivity.class);
        context.startActivity(intent);
    }

    public static void startFromAdvice(Context context, boolean isFromAdvice) {
        Intent intent = new Intent(context, MyAdceListActivity.class);
        intent.putExtra("isFromAdvice", isFromAdvice);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        fragments = new ArrayList<>();
        // Index 0 pairs with the first title and index 1 with the second.
        fragments.add(MyAdceListFragment.newInstance(0));
        fragments.add(MyAdceListFragment.newInstance(1));

        // getItem returns the fragments built above by position instead of creating new ones.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager makes one tab per adapter page from getPageTitle, so it must run
        // after setAdapter and before getTabAt.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // true opens on tab index 1, the second title. start leaves the extra unset, which reads
        // as false and keeps the first tab.
        if (getIntent().getBooleanExtra("isFromAdvice", false)) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
            // getTabAt returns null for an index outside the tab count, hence the check.
            if (tab != null) {
                tab.select();
            }
        }
        // With two pages, a limit of 2 keeps both alive, so switching tabs does not destroy the
        // other list.
        binding.viewPager.setOffscreenPageLimit(2);
    }
}
