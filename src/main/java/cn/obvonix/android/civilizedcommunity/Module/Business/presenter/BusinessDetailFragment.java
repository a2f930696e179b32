/*
 * Shows a business's detail screen as a pager of one or two pages, built from a single detail
 * request. onCreate sets up the toolbar and reads the "isFromRp" intent flag. It then either hides
 * the tabs or links them to the pager, and starts loadDetail. When the response succeeds,
 * loadDetail fills the shared fragments list and only then attaches PagerAdapter2, which reads
 * that list and the titles array. adjustIndicator and setIndicatorPadding narrow the tab indicator
 * through reflection after layout.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.presenter;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ToggledActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.ServiceManageContract.ServiceManagePresenter;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.ServiceManageLayoutBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public class BusinessDetailFragment extends ServiceManagePresenter<BusinessDetailsPojo, ServiceManageLayoutBinding> {

    private boolean fromRp;
    /**
     * PagerAdapter2 indexes this array by pager position, so it must have at least as many entries
     * as fragments. With one or two pages, two titles are enough.
     */
    private String[] titles = new String[]{"小区", "区域"};
    /**
     * Stays null until loadDetail succeeds. PagerAdapter2 is created only after this list is
     * filled, so getCount and getItem never see it null.
     */
    private ArrayList<Fragment> fragments;

    @Override
    public void onDataLoaded(BusinessDetailsPojo data) {

    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        // When the flag is true only the first page is added, so the tabs would show a single
        // entry and are hidden instead.
        fromRp = activity.getIntent().getBooleanExtra("isFromRp", false);
        if (fromRp) {
            data.tabLayout.setVisibility(View.GONE);
        } else {
            data.viewPager.setOffscreenPageLimit(1);
            // Linking before any adapter exists works because the tabs are rebuilt from the
            // pager's titles once loadDetail sets the adapter.
            data.tabLayout.setupWithViewPager(data.viewPager);
            data.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        loadDetail();
        // Exposes this presenter to the bound layout.
        data.setPresenter(this);
    }

    private void loadDetail() {
        String bzid = activity.getIntent().getStringExtra("bzid");
        // The "bzid" extra selects the business. The request runs on the IO scheduler and its
        // result is delivered on the main thread, where views may be touched.
        ServiceApi.Companion.getInstance().getCommercialDetail(bzid)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ResultSubscriber<SuperPojo<BusinessDetailsPojo>>(context, false) {
                    @Override
                    protected void onSuccess(SuperPojo<BusinessDetailsPojo> pojo) {
                        // Both a status of 200 and the success flag must hold. Otherwise the
                        // server message is shown and no pages are created.
                        if (pojo.status == 200 && pojo.issuccess) {
                            fragments = new ArrayList<Fragment>();
                            // Page 0 is always added and page 1 only when the "isFromRp" flag is
                            // false, so fragments ends up with one or two entries.
                            fragments.add(cn.obvonix.android.civilizedcommunity.Module.Business.fragment.BusinessDetailFragment.newInstance(0, pojo.data, fromRp));
                            if (!fromRp) {
                                fragments.add(cn.obvonix.android.civilizedcommunity.Module.Business.fragment.BusinessDetailFragment.newInstance(1, pojo.data, fromRp));
                            }
                            // A new adapter is built on each successful load, and it reads
                            // fragments lazily through getItem and getCount.
                            data.viewPager.setAdapter(new PagerAdapter2(activity.getSupportFragmentManager()));
                        } else {
                            showToast(pojo.message);
                        }
                    }
                });
    }


    @Override
    public void onMapResult(Map<String, String> params) {
        super.onMapResult(params);
    }

    /**
     * 设置tabLayout的下划线宽度
     * 利用反射修改tabLayout下划线的宽度 margin 就是改变宽度进行布局
     */
    public void setIndicatorPadding(TabLayout tabLayout, int leftDip, int rightDip) {
        // Looks up the private indicator container by its field name on the runtime class. The
        // layout it holds has one child view per tab.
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

        // Converts the dip arguments to pixels with the system display metrics. For example, 50
        // dip at density 2.0 gives 100 px, truncated by the int cast.
        int leftDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int rightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of zero with weight 1 makes every tab share the row equally. The side
            // margins then shrink each tab, and with it the indicator drawn under it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

            params.leftMargin = leftDp;
            params.rightMargin = rightDp;

            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public void adjustIndicator() {
        // Posting defers the change until the tab views exist and have been laid out; run earlier,
        // the loop could find no children.
        data.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicatorPadding(data.tabLayout, 50, 50);
            }
        });
    }

    public void phoneClick() {
        // Dials a fixed number through PhoneUtils, not one taken from the loaded details.
        PhoneUtils.call(activity, "0000-00000000");
    }

    public void openToggled() {
        ToggledActivity.start(activity, 0);
    }

    /**
     * FragmentPagerAdapter keeps created pages in the fragment manager, so getItem is asked only
     * for positions that have no page yet.
     */
    private class PagerAdapter2 extends FragmentPagerAdapter {
        public PagerAdapter2(FragmentManager fm) {
            super(fm);
        }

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
    }
}
