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
    boolean loaded = false;
    private SignatureFragment infoFragment;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void bindData(Object data) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        activity.setSupportActionBar(binding.toolbar);
        Map<String, String> map = (Map<String, String>) activity.getIntent().getSerializableExtra("map");
        binding.toolbarLayout.setTitle("发起" + map.get("CMNTY_NAME") + "成立业委会宣言");
        binding.toolbarLayout.setCollapsedTitleTextAppearance(R.style.OwnerAssembly_Collapsed_TitleTextSize);
        binding.toolbarLayout.setExpandedTitleTextAppearance(R.style.OwnerAssembly_Expanded_TitleTextSize);
        binding.toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER_VERTICAL);
        binding.toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        binding.toolbarLayout.setExpandedTitleColor(Color.WHITE);
        binding.toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        List<Fragment> fragments = new ArrayList<>();
        infoFragment = SignatureFragment.newInstance(map);
        fragments.add(infoFragment);
        fragments.add(SignatureListFragment.newInstance(map));
        FragmentTabAdapter adapter = new FragmentTabAdapter(activity.getSupportFragmentManager(), fragments, "公告", "已签名");
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.post(new Runnable() {
            @Override
            public void run() {
                CommunityUtils.setTabStripMargins(binding.tabs, 65, 65, 65);
            }
        });
        binding.setHandler(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (infoFragment != null)
            infoFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void share() {
        if (loaded && notice != null) {
            ShareUtils.share(activity, notice.shareinfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetNoticePojoSucceedEvent(NoticeHolder holder) {
        if (binding != null) {
            loaded = true;
            notice = holder.notice;
            binding.toolbarLayout.setTitle(notice.confrname);
            if (notice.showstatus == 3) {
                binding.coordinator.setBackgroundResource(R.color.bule_97);
                binding.imageView.setImageResource(R.mipmap.ic_ywhxqy_lstbtb);
                binding.appBar.setBackgroundResource(R.color.bule_97);
                binding.toolbarLayout.setContentScrimColor(UserUtils.getColor(R.color.bule_97));
                binding.toolbarLayout.setStatusBarScrimResource(R.color.bule_97);
                binding.noticeStatus.setText("（公示结束）");
            } else {
                binding.noticeStatus.setText("（正在公示）");
            }
        }
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }
}
