/*
 * Hosts three wallet pages in a view pager with fixed tabs. onCreate reads a serializable
 * WalletConfig from the intent and builds one WalletFragment for each tab index from 0 to 2, all
 * sharing that config. It then links the pager and tab layout. setTabIndicatorPadding uses
 * reflection to reach the tab layout's private tab container and re-lay each tab. onAddClicked
 * runs it later on the UI thread through post.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketListContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.fragment.WalletFragment;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityInComeAndExpenseLayoutBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class WalletActivity2 extends RedpacketListContract.PresenterBase<Object, ContentActivityInComeAndExpenseLayoutBinding> {
    public WalletConfig walletConfig;
    private ArrayList<Fragment> fragments;
    /**
     * Indexed by pager position, so it must keep the same length and order as fragments: all,
     * income, expense.
     */
    private String[] tabTitles = {"全部", "收入", "支出"};

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object pojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        walletConfig = (WalletConfig) activity.getIntent().getSerializableExtra("WalletConfig");
        ToolbarUtils.initToolbar(data.toolbar, activity);
        fragments = new ArrayList<>();
        // Page i is created with type i, matching tabTitles[i].
        fragments.add(WalletFragment.newInstance(0, walletConfig));
        fragments.add(WalletFragment.newInstance(1, walletConfig));
        fragments.add(WalletFragment.newInstance(2, walletConfig));

        data.viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances; FragmentPagerAdapter only asks for a position
                // when its fragment manager does not hold that page yet.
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
        // With three pages, a limit of 2 keeps every created page alive, so switching tabs does
        // not rebuild them.
        data.viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from getPageTitle, so the adapter must be set before
        // this call.
        data.tabLayout.setupWithViewPager(data.viewPager);
        data.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    // 通过反射取得 mTabStrip，调整每个 tab 的边距和 gravity
    public void setTabIndicatorPadding(TabLayout tabLayout, int leftDip, int rightDip,int gravity) {
        // Relies on the private "slidingTabIndicator" field of the support 28 TabLayout and reads it through
        // reflection.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dip to pixels with the system display metrics, and the int cast truncates; for
        // example, 33 dip at density 1.5 is 49.5 px, which becomes 49.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        int g = gravity;
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clears each tab's own padding, so only the margins set below space the tabs.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal share of the row, whatever its
            // width was before.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            params.gravity=g;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    public void onAddClicked() {
        // Posted so it runs later on the UI thread, after the tabs built in onCreate exist.
        data.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setTabIndicatorPadding(data.tabLayout, 33, 33,33);
            }
        });
    }
}
