package cn.obvonix.android.civilizedcommunity.Module.Main.map2;

import android.support.v4.app.Fragment;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.Module.Main.adapter.TabPagerAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MapHostFragment;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MsgFragment;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.UserFragment;
import cn.obvonix.android.civilizedcommunity.Module.master.fragment.MasterHomeFragment;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapMainBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab controller of MapActtivity. Tabs 1 to 5 are map, master, home, message and mine, in the
 * order of the bottom bar; the index is the one the pages' MainBottomTabClickEvent handlers read.
 */
public class MainFragment extends BaseFragment<ActivityMapMainBinding> {
    public static final int TAB_MAP = 1;
    public static final int TAB_HOME = 3;

    private final MapConfig config = new MapConfig();
    private final CmntyHomeFragment2 homeFragment = CmntyHomeFragment2.newInstance();
    private int currentTab;

    @Override
    public void initView() {
        binding.setPresenter(this);
        binding.setConfig(config);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MapHostFragment.getInstance());
        fragments.add(MasterHomeFragment.newInstance());
        fragments.add(homeFragment);
        fragments.add(MsgFragment.newInstance());
        fragments.add(UserFragment.newInstance());
        binding.viewPager.setPagingEnabled(false);
        binding.viewPager.setAdapter(new TabPagerAdapter(activity.getSupportFragmentManager(), fragments));
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        switchTab(TAB_MAP);
    }

    /** Shows tab index (1-based) and tells the pages which tab is in front. */
    public void switchTab(int index) {
        currentTab = index;
        binding.viewPager.setCurrentItem(index - 1, false);
        binding.mapIcon.setSelected(index == 1);
        binding.mapText.setSelected(index == 1);
        binding.masterIcon.setSelected(index == 2);
        binding.masterText.setSelected(index == 2);
        binding.homeIcon.setSelected(index == 3);
        binding.homeText.setSelected(index == 3);
        binding.messageIcon.setSelected(index == 4);
        binding.messageText.setSelected(index == 4);
        binding.mineIcon.setSelected(index == 5);
        binding.mineText.setSelected(index == 5);
        // Sticky: the community home registers when its page is first built.
        EventBus.getDefault().postSticky(new IndexFlagHolder(index));
    }

    /** The show-community box: checked shows the community home, unchecked the map. */
    public void onVisibilityChanged(boolean showCmnty) {
        switchTab(showCmnty ? TAB_HOME : TAB_MAP);
    }

    /** A community chosen anywhere (map marker, ranking, switch) is shown on the home tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmntySelected(InputHolder2 event) {
        if (currentTab != TAB_HOME) {
            // A home page built by this switch registers too late for this event: it takes the id when built.
            homeFragment.setCmntyId(event.text);
            switchTab(TAB_HOME);
        }
    }

    /** A sign-in hands over the account's home community (a sign-out's CommunityHolder carries none): the home tab takes it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignedIn(CommunityHolder event) {
        if (event.community != null) {
            homeFragment.setCmntyId(event.community.ctid);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
