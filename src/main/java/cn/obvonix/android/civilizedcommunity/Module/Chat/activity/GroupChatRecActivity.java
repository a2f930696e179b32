/*
 * Shows a group's records in three tabs. initData inflates the binding itself, sets up the
 * toolbar, makes the search field's background transparent by reflection, and builds three
 * ChatRecordFragment pages for the "userId" extra. Each tab title comes from titles at the same
 * position, and the middle tab is selected at start.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Chat.fragment.ChatRecordFragment;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupSettingPage;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatRoomContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group2.GroupSettingApi;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.GroupChatRecActivityBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class GroupChatRecActivity extends BaseActivity<GroupSettingPage, GroupSettingApi> implements ChatRoomContract.View2 {

    /**
     * Indexed by page position in getPageTitle, so it needs one entry for each fragment in
     * fragments.
     */
    private String[] titles = {"文件","聊天记录","广告"};
    private List<Fragment> fragments ;
    private GroupChatRecActivityBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_chat_rec;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }


    @Override
    public void initData() {
        String userId = getIntent().getStringExtra("userId");
        // The binding is created here from the same layout; binding.toolbar, searchView, viewPager
        // and tabLayout exist only after this call.
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        setupToolbar(binding.toolbar);
        try {
            // 通过反射去掉搜索框的默认背景
            Field field = binding.searchView.getClass().getDeclaredField("mSearchPlate");
            field.setAccessible(true);
            View mSearchPlate = (View) field.get(binding.searchView);
            mSearchPlate.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        fragments = new ArrayList<>();
        // The second argument is passed as given; the first and third pages use the same value.
        fragments.add(ChatRecordFragment.newInstance(userId,1));
        fragments.add(ChatRecordFragment.newInstance(userId,2));
        fragments.add(ChatRecordFragment.newInstance(userId,1));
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
                return titles[position];
            }
        });
        // Keeps one page on each side alive, so with three pages and the middle one selected, all
        // three stay created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // This must come after setupWithViewPager, which creates the tabs from the adapter's
        // titles; before that, getTabAt would return null.
        binding.tabLayout.getTabAt(1).select();
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onError2(String message) {

    }

    @Override
    public void onTextReady(String message) {

    }

    @Override
    public void onFinish() {

    }
}
