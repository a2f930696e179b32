/*
 * Shows comments in two pages, all and with-pictures, each a CommercialCommentFragment created
 * with 0 or 1, and puts counts in the tab titles. The first counts come from the "totalCount" and
 * "picCount" intent extras. Later counts arrive as IntPair events on the default EventBus, which
 * this fragment joins in initView and leaves in onDestroy.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.comment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obvonix.android.civilizedcommunity.Module.Business.fragment.CommercialCommentFragment;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCommercialCommentListBinding;
import cn.obvonix.android.civilizedcommunity.event.IntPair;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentTabPresenter extends BaseFragment<ActivityCommercialCommentListBinding> {

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        ToolbarUtils.setupToolbar(binding.toolbar, activity);
        // A missing or zero count leaves that tab with its plain title from getPageTitle.
        int total = activity.getIntent().getIntExtra("totalCount", 0);
        int pics = activity.getIntent().getIntExtra("picCount", 0);
        fragments.clear();
        fragments.add(CommercialCommentFragment.newInstance(0));
        fragments.add(CommercialCommentFragment.newInstance(1));
        CommentPagerAdapter adapter = new CommentPagerAdapter(activity.getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Registered only after the tabs exist, because the event handler writes into them.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);//订阅
        if (total > 0) {
            binding.tabLayout.getTabAt(0).setText("全部（" + total + "）");
        }
        if (pics > 0) {
            binding.tabLayout.getTabAt(1).setText("有图（" + pics + "）");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountChanged(IntPair entity) {
        // width holds the count and height picks the tab: 0 updates the all tab, and any other
        // value updates the pictures tab. A count below 1 changes nothing. For example, width 5
        // with height 1 sets the second tab to "有图（5）".
        if (entity.width >= 1) {
            if (entity.height == 0) {
                binding.tabLayout.getTabAt(0).setText("全部（" + entity.width + "）");
            } else {
                binding.tabLayout.getTabAt(1).setText("有图（" + entity.width + "）");
            }
        }

    }

    class CommentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Indexed by page position, so it must stay in step with the two fragments that initView
         * adds.
         */
        private String[] titles = {"全部", "有图"};

        public CommentPagerAdapter(FragmentManager fm) {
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
