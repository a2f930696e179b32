/*
 * Shows one tab per promotion option passed from AdPayedListActivity, each tab holding an
 * AdPromoteFragment for that option. initData reads adType, adid and the serialized list, then
 * builds the tab titles and the fragments from the list in the same order. It attaches them to the
 * pager and the tabs and selects the tab that matches adType. The presenter has no calls beyond
 * the shared status callbacks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.activity;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.EmptyAdContract;
import cn.obvonix.android.civilizedcommunity.Module.Ad.fragment.AdPromoteFragment;
import cn.obvonix.android.civilizedcommunity.Module.Ad.api.AdPlaceholderApi;
import cn.obvonix.android.civilizedcommunity.Module.Ad.presenter.EmptyAdPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.PromoteTypeBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class PromoteTypeActivity extends BaseActivity<EmptyAdPresenter, AdPlaceholderApi> implements EmptyAdContract.View2 {

    private PromoteTypeBinding binding;
    private String[] TITLES = {"普通推广","顶置推广","精准推广"};
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments;
    private String pendingKey;
    /**
     * Type of the entry tapped on the previous screen. It is -1 when the extra is absent, which
     * matches no tab.
     */
    private int adType;
    private String adId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_type;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        adType = getIntent().getIntExtra("adType",-1);
        adId = getIntent().getStringExtra("adid");
        // The "list" extra must be present; a null list would fail in the loops below.
        ArrayList<ADsPayPojo> list = (ArrayList<ADsPayPojo>) getIntent().getSerializableExtra("list");
        tabTitles.clear();
        // Titles follow list order, and types 1, 2 and 3 each add one title. getPageTitle
        // therefore lines up with fragments only when every entry has one of these types.
        for (ADsPayPojo pojo : list) {
            if (pojo.type == 1) {
                tabTitles.add("普通推广");
            }
            if (pojo.type == 2) {
                tabTitles.add("顶置推广");
            }
            if (pojo.type == 3) {
                tabTitles.add("精准推送");
            }
        }
        fragments = new ArrayList<>();
        // One fragment per entry, created with the entry and an empty second argument.
        for (ADsPayPojo pojo : list) {
            fragments.add(AdPromoteFragment.newInstance(pojo,""));
        }

        // The adapter serves the fragments built above, and each position indexes both fragments
        // and tabTitles.
        binding.container.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return tabTitles.get(position);
            }
        });
        // Keeps one page on each side of the current page alive.
        binding.container.setOffscreenPageLimit(1);
        binding.userTabLayout.setupWithViewPager(binding.container);
        // Preselects the tab whose entry has type adType; keeps the first tab if none matches.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type == adType) {
                binding.userTabLayout.getTabAt(i).select();
                break;
            }
        }
        // Fixed mode spreads the tabs across the width instead of letting them scroll.
        binding.userTabLayout.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    public void onError2(String msg) {
        showToast(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

}
