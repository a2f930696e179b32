/*
 * Hosts a two-tab pager for one notice, with a notice tab and a signed-up tab, both built from the
 * notice id and type taken from the intent. Type 0 creates the fragments with arguments 0 and 2,
 * and any other type with 1 and 6. A NoticeDetailHolder event sets the toolbar title and status
 * style and stores the share info that share() uses. The bus registration made in onCreate is
 * undone in release.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PrePareApplyContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.fragment.JoinPrepareListFragment;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.fragment.PrepareNoticeFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.PrepareApplyBinding;
import cn.obvonix.android.civilizedcommunity.event.NoticeDetailHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeTabActivity  extends PrePareApplyContract.PrePareApplyPresenter<Object,PrepareApplyBinding> {
    /**
     * Its order must match tabTitles. The first entry is listFragment (a PrepareNoticeFragment)
     * under "公告", and the second is noticeFragment (a JoinPrepareListFragment) under "已报名".
     */
    private ArrayList<Fragment> fragments;
    private String[] tabTitles = new String[]{"公告", "已报名"};
    private String noticeId;
    private JoinPrepareListFragment noticeFragment;
    private PrepareNoticeFragment listFragment;
    /**
     * Stays -1 until the first page change, because onPageSelected is not called for the initial
     * page.
     */
    private int currentPage = -1;
    private int noticeType;
    private String shareDesc;
    private String shareTitle;
    private List<NoticePojo.Shareinfo> shareInfos;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        noticeId = activity.getIntent().getStringExtra("ID");
        // Falls back to -1 when TYPE is missing, which takes the non-zero branch below.
        noticeType = activity.getIntent().getIntExtra("TYPE", -1);
        data.setNotice(this);
        CommunityUtils.setupCollapsingToolbar(activity, data.toolbarLayout, data.toolbar);
        data.toolbarLayout.setTitle("公告");
        fragments = new ArrayList<>();
        // Only 0 selects the first pair of arguments. Every other value, including -1, gets 1 and
        // 6.
        if (noticeType == 0) {
            noticeFragment = JoinPrepareListFragment.newInstance(0, noticeId);
            listFragment = PrepareNoticeFragment.newInstance(2, noticeId);
        } else {
            noticeFragment = JoinPrepareListFragment.newInstance(1, noticeId);
            listFragment = PrepareNoticeFragment.newInstance(6, noticeId);
        }
        fragments.add(listFragment);
        fragments.add(noticeFragment);
        // getItem returns the instances built above rather than new ones. getCount follows
        // tabTitles, so both arrays must stay the same length.
        data.viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Called after the adapter is set, so the tabs take their labels from getPageTitle.
        data.tabs.setupWithViewPager(data.viewPager);
        data.tabs.setTabMode(TabLayout.MODE_FIXED);
        data.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, since it changes views. Status 3 switches the page to the blue
     * style with the "公示结束" label. Other statuses only set the "正在公示" label and do not reset
     * colours already changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeTimePojoEvent(NoticeDetailHolder holder) {
        data.toolbarLayout.setTitle(holder.noticeTitle);
        if (holder.showStatus == 3) {
            data.coordinator.setBackgroundResource(R.color.bule_97);
            data.image.setImageResource(R.mipmap.ic_ywhxqy_lstbtb);
            data.appBar.setBackgroundResource(R.color.bule_97);
            data.toolbarLayout.setContentScrimColor(UserUtils.getColor(R.color.bule_97));
            data.toolbarLayout.setStatusBarScrimResource(R.color.bule_97);
            data.statusText.setText("（公示结束）");
        } else {
            data.statusText.setText("（正在公示）");
        }
        // The share fields are filled only here, so until this event arrives shareInfos stays
        // null.
        shareTitle = holder.content;
        shareDesc = holder.communityName;
        shareInfos = holder.shareInfo;
        // The same share info is also written to the app cache prefs.
        AppCacheUtils.shareNoticePrefs.setShareNoticeInfo(holder.shareInfo);
    }


    @Override
    public void onDataLoaded(Object data) {

    }

    public void share(){
        // Nothing is shared before a NoticeDetailHolder event has set shareInfos.
        if(shareInfos!=null&&shareInfos.size()>=0){
            ShareUtils.share(activity,shareInfos);
        }

    }
}
