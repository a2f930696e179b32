/*
 * Group list page with two tabs. initData builds two GroupsFragment pages, serves them through
 * GroupPagerAdapter and joins them to a fixed TabLayout. MineExtraPresenter is attached to the
 * page and also set on the binding as its mineHandler, so layout expressions can reach it. Errors
 * and text from the presenter are shown as toasts, and onFinish calls hideProgress.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.ReportContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.MineExtraPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.GroupsFragment;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.HistoryRepository;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityGroupLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/*
 *     我的群组列表页面
 */
public final class MyGroupListActivity extends BaseActivity<MineExtraPresenter, HistoryRepository> implements ReportContract.View2{

    private ContentActivityGroupLayoutBinding binding;
    private String[] tabTitles = {"我创建的", "我加入的"};
    private List<Fragment> fragments;
    private List<GroupPojo> createdGroups = new ArrayList<>();
    private List<GroupPojo> joinedGroups = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_grouplayout;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }
    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        binding.setMineHandler(presenter);
        setupToolbar(binding.toolbar);
        fragments = new ArrayList<>();
        // Order pairs with tabTitles: the fragment built with 1 sits under 我创建的, and the one built
        // with 0 under 我加入的.
        fragments.add(GroupsFragment.newInstance(1));
        fragments.add(GroupsFragment.newInstance(0));
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        GroupPagerAdapter adapter = new GroupPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 is more than two pages need, so both fragments stay alive.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


    /**
     * Inner, non-static class that reads the activity's fragments and tabTitles, so both must be
     * set before the ViewPager asks for pages.
     */
    class GroupPagerAdapter extends FragmentPagerAdapter {
        public GroupPagerAdapter(FragmentManager fm) {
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
            return tabTitles[position];
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onError2(String text) {
        showToast(text);
    }
    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void onFinish() {
        // The presenter's finish signal is what hides the progress indicator on this page.
        hideProgress();
    }
}
