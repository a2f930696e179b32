/*
 * Shows the receivers passed in the intent as two tabs: those with isvote 0 on the first, all
 * others on the second. initData does all the work: it binds the layout, splits the list, builds
 * one RecverListFragment per group with the flags 0 and 1 plus the id and type extras, and serves
 * both through a FragmentPagerAdapter wired to the TabLayout.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obvonix.android.civilizedcommunity.Entity.Recver;
import cn.obvonix.android.civilizedcommunity.Module.Right.fragment.RecverListFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.RecverListBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收人列表，分未读和已知悉两页
 */
public final class RecverListActivity extends BaseActivity {
    private RecverListBinding binding;

    /**
     * Titles are looked up by pager position, so their order must match the fragments list: unread
     * first, acknowledged second.
     */
    private String[] tabTitles = new String[]{"未读", "已知悉"};
    private List<Fragment> fragments;
    ArrayList<Recver> acknowledgedList = new ArrayList<>();
    ArrayList<Recver> unreadList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_recver_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        ArrayList<Recver> recvers = (ArrayList<Recver>) getIntent()
                .getSerializableExtra("Recvers");
        String id = getIntent().getStringExtra("id");
        int type = getIntent().getIntExtra("type", -1);
        // Both lists are fields, so they are emptied before refilling; running initData again
        // would otherwise add every receiver twice.
        acknowledgedList.clear();
        unreadList.clear();
        // The Recvers extra must be present, since a null list throws at this loop. Example:
        // isvote values 0, 1 and 2 put the first receiver in unreadList and the other two in
        // acknowledgedList.
        for (Recver item : recvers) {
            if (0 == item.isvote) {
                unreadList.add(item);
            } else {
                acknowledgedList.add(item);
            }
        }
        setupToolbar(binding.toolbar);
        fragments = new ArrayList<>();
        fragments.add(RecverListFragment.newInstance(unreadList, 0, id, type));
        fragments.add(RecverListFragment.newInstance(acknowledgedList,1,id,type));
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
        binding.tab.setupWithViewPager(binding.viewPager);
        // MODE_FIXED makes the two tabs share the bar width instead of scrolling.
        binding.tab.setTabMode(TabLayout.MODE_FIXED);
    }

}
