/*
 * Hosts the manifesto screen: a collapsing toolbar above two tabs, the notice view
 * (SignatureFragment) and the signed list (SignatureListFragment), both built from the intent's
 * "map" extra. Sharing and the header's look wait for a NoticeHolder event; once one arrives, the
 * title, the colours and the status label follow the notice. Activity results are passed on to the
 * notice tab.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.OwnerMeetContract.OwnerMeetPresenter;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.fragment.SignatureFragment;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.fragment.SignatureListFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.StartOwnerMeetBinding;
import cn.obvonix.android.civilizedcommunity.base.FragmentTabAdapter;
import cn.obvonix.android.civilizedcommunity.event.NoticeHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManifestoTabsFragment extends OwnerMeetPresenter<Object, StartOwnerMeetBinding> {
    private NoticePojo notice;
    /**
     * Set to true together with notice when a NoticeHolder arrives; share checks it.
     */
    boolean loaded = false;
    private SignatureFragment infoFragment;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        activity.setSupportActionBar(data.toolbar);
        // The map comes from the launching activity's intent and must contain "CMNTY_NAME" for the
        // temporary title.
        Map<String, String> map = (Map<String, String>) activity.getIntent().getSerializableExtra("map");
        data.toolbarLayout.setTitle("发起" + map.get("CMNTY_NAME") + "成立业委会宣言");
        data.toolbarLayout.setCollapsedTitleTextAppearance(R.style.OwnerAssembly_Collapsed_TitleTextSize);
        data.toolbarLayout.setExpandedTitleTextAppearance(R.style.OwnerAssembly_Expanded_TitleTextSize);
        data.toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER_VERTICAL);
        data.toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        data.toolbarLayout.setExpandedTitleColor(Color.WHITE);
        data.toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        List<Fragment> fragments = new ArrayList<>();
        infoFragment = SignatureFragment.newInstance(map);
        fragments.add(infoFragment);
        fragments.add(SignatureListFragment.newInstance(map));
        // The tab titles pair with the fragments by position: "公告" is the notice tab and "已签名" is
        // the signed list.
        FragmentTabAdapter adapter = new FragmentTabAdapter(activity.getSupportFragmentManager(), fragments, "公告", "已签名");
        data.viewpage.setAdapter(adapter);
        // A limit of 2 keeps both tabs alive, so the notice tab is not destroyed while the signed
        // list is shown.
        data.viewpage.setOffscreenPageLimit(2);
        data.tabs.setTabMode(TabLayout.MODE_FIXED);
        data.tabs.setupWithViewPager(data.viewpage);
        // Margins are set in a posted runnable so they apply after the tab strip has been laid
        // out.
        data.tabs.post(new Runnable() {
            @Override
            public void run() {
                CommunityUtils.setTabStripMargins(data.tabs, 65, 65, 65);
            }
        });
        data.setHandler(this);
        // This pairs with the unregister call in release.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the notice tab, where its signature view may need them.
        if (infoFragment != null)
            infoFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void share() {
        // Sharing does nothing until a NoticeHolder event has supplied the notice and its
        // shareinfo.
        if (loaded && notice != null) {
            ShareUtils.share(activity, notice.shareinfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetNoticePojoSucceedEvent(NoticeHolder holder) {
        // Events that arrive while binding is null are ignored, and loaded stays false.
        if (binding != null) {
            loaded = true;
            notice = holder.notice;
            // The notice's own name replaces the title built from the community name.
            data.toolbarLayout.setTitle(notice.confrname);
            // Status 3 switches the header to the blue theme and shows the "ended" label; any
            // other value shows the "in progress" label.
            if (notice.showstatus == 3) {
                data.mboundView01.setBackgroundResource(R.color.bule_97);
                data.imageView.setImageResource(R.mipmap.ic_ywhxqy_lstbtb);
                data.appBar.setBackgroundResource(R.color.bule_97);
                data.toolbarLayout.setContentScrimColor(UserUtils.getColor(R.color.bule_97));
                data.toolbarLayout.setStatusBarScrimResource(R.color.bule_97);
                data.tvNoticeStatus.setText("（公示结束）");
            } else {
                data.tvNoticeStatus.setText("（正在公示）");
            }
        }
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }
}
