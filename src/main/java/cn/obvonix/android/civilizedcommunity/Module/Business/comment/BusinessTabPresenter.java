/*
 * Builds a business browsing screen: a toolbar showing the "ctname" extra, a looping banner, and
 * one scrollable tab per industry that the server returns. initData shows the loading page and
 * requests the industry list on an io thread. On success, back on the main thread, it switches to
 * the content page, and bindIndustryTabs creates one BItemFragment per industry, attaches the
 * pager and gives each tab an icon-and-name view. On failure it shows the error page. The
 * fragments list is shared with the inner pager adapter, which reads it for both the page count
 * and the pages.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.comment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.IndustryPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.SearchCommercialActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.fragment.BItemFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.NearByBusinessBinding;
import cn.obvonix.android.civilizedcommunity.databinding.TabItemBinding;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class BusinessTabPresenter extends BaseFragment<NearByBusinessBinding> {

    /**
     * Filled in the same order as the industry list, so page i, tab i and industry i always match.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        ToolbarUtils.setupToolbar(binding.toolbar, activity);
        String ct_name = activity.getIntent().getStringExtra("ctname");
        binding.ctnameText.setText(ct_name);
        binding.setBusiness(this);
        BannerLoader.loadLoopBanners(activity, 11, "", binding.autoSwitchView);
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void initData() {
        showLoadingPage();
        loadIndustries();
    }

    private void loadIndustries() {
        // compose unwraps the server result into the list. Work is subscribed on the io scheduler
        // and results are observed on the Android main thread, so the callbacks below can touch
        // views.
        ServiceApi.Companion.getInstance().listIndustries()
                .compose(ResultTransformer.Companion.<List<IndustryPojo>>resultsTransformer())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ResultSubscriber<List<IndustryPojo>>(context, false) {
                    @Override
                    protected void onSuccess(List<IndustryPojo> industryPojos) {
                        showSuccessPage();
                        bindIndustryTabs(industryPojos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorPage();
                    }
                });

    }

    private void bindIndustryTabs(List<IndustryPojo> pojoList) {
        // Cleared first, so a repeated successful load replaces the pages instead of appending
        // duplicates.
        fragments.clear();
        for (IndustryPojo parent : pojoList) {
            fragments.add(BItemFragment.newInstance(parent.industryid));
        }

        // Uses fragment's child fragment manager when that field is set, and the activity's
        // support manager otherwise.
        IndustryPagerAdapter adapter = new IndustryPagerAdapter(fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page. The tabs at indexes 0 to n-1
        // therefore exist before the loop below gives each a custom view. With an empty industry
        // list the loop does not run.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (int i = 0; i < pojoList.size(); i++) {
            IndustryPojo industryPojo = pojoList.get(i);
            // Inflated with no parent and bound by DataBindingUtil, so each tab gets its own
            // separate view.
            View view = View.inflate(context, R.layout.layout_tab_item, null);
            TabItemBinding itemBinding = android.databinding.DataBindingUtil.bind(view);
            itemBinding.textView.setText(industryPojo.industryname);
            GlideImageLoader.loadImage(context, itemBinding.icon, industryPojo.img);
            binding.tabLayout.getTabAt(i).setCustomView(view);
        }

    }

    /**
     * Attaches a badge showing count to bottom navigation item position. It uses a gravity offset
     * of 12 and 2, with the true flag marking those values as dp. A drag that ends in
     * STATE_SUCCEED shows a toast.
     */
    private q.rorbin.badgeview.Badge createBadge(int position, int count) {
        return new QBadgeView(context)
                .setBadgeNumber(count)
                .setGravityOffset(12.0F, 2.0F, true)
                .bindTarget(binding.bottomNaviView.getBottomNavigationItemView(position))
                .setOnDragStateChangedListener(new q.rorbin.badgeview.Badge.OnDragStateChangedListener() {
                    @Override
                    public void onDragStateChanged(int dragState, q.rorbin.badgeview.Badge badge, View targetView) {
                        if (STATE_SUCCEED == dragState) {
                            showToast("移除");
                        }
                    }
                });
    }

    public void openSearch() {
        // Opens the business search screen as a new activity; no extras are passed.
        startActivity(new android.content.Intent(activity, SearchCommercialActivity.class));
    }

    /**
     * Reads the shared fragments list directly, so it must only be attached after bindIndustryTabs
     * has filled that list.
     */
    class IndustryPagerAdapter extends FragmentPagerAdapter {
        public IndustryPagerAdapter(FragmentManager fm) {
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

    }

}
