/*
 * Bottom dialog listing the user's communities, shared through one instance from getInstance.
 * setData supplies the activity and list before the dialog is shown. initView then either shows
 * empty-state views or hands the list to CmntyListAdapter. Tapping a community opens MainActivity
 * with its id. onDestroy drops the activity and binding, so setData or setActivity must be called
 * again before the next show.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AnalyticsUtils;
import cn.obvonix.android.civilizedcommunity.databinding.MyCommunityDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCommunityDialog extends BaseBottomDialog implements CmntyListAdapter.OnCmntyClickListener, ViewClickListener{

    private Activity activity;

    private static MyCommunityDialog instance = null;
    private List<CmntyInfoPojo> followedList = new ArrayList<>();
    private List<CmntyInfoPojo> otherList = new ArrayList<>();
    private MyCommunityDialogBinding binding;
    private List<CmntyInfoPojo> communities;

    public static MyCommunityDialog getInstance() {
        synchronized (MyCommunityDialog.class) {
            if (instance == null)
                instance = new MyCommunityDialog();
        }
        return instance;
    }

    public MyCommunityDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_mycommunity;
    }

    @Override
    public void initView(View view) {
        binding= DataBindingUtil.bind(view);
        binding.setBottomDialog(this);


        // With a null or empty list no adapter is set and both placeholder views are shown.
        if (null == communities || communities.size() == 0) {//如果小区列表为null或者0，显示未加入小区和没有关注小区
            binding.tvNoJoined.setVisibility(View.VISIBLE);
            binding.llNoFollow.setVisibility(View.VISIBLE);
        } else {
            // The lists are cleared first because the shared instance may run initView more than
            // once. Here they only decide which placeholders show; the adapter splits communities
            // again itself.
            followedList.clear();
            otherList.clear();
            for (CmntyInfoPojo cmnty : communities) {
                if (cmnty.followed == 2)
                    followedList.add(cmnty);
                else
                    otherList.add(cmnty);
            }

            // tvNoJoined shows when no community has followed == 2, and llNoFollowBottom shows
            // when every community has it.
            if (followedList.size() == 0) {
                binding.tvNoJoined.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoJoined.setVisibility(View.GONE);
            }

            if (otherList.size() == 0) {
                binding.llNoFollowBottom.setVisibility(View.VISIBLE);
            } else {
                binding.llNoFollowBottom.setVisibility(View.GONE);
            }

            // activity must already be set through setData or setActivity, because both the
            // adapter and the layout manager use it.
            binding.recycler.setAdapter(new CmntyListAdapter(activity, communities, this));
            binding.recycler.setLayoutManager(new LinearLayoutManager(activity));

        }

    }

    @Override
    public void onViewClick(View view) {
        AnalyticsUtils.trackClick(view, "clicked");
    }

    /**
     * Stores references only; the list is read when initView runs, so it must be set before the
     * dialog is shown.
     */
    public MyCommunityDialog setData(Activity activity, List<CmntyInfoPojo> communities) {
      this.activity=activity;
      this.communities=communities;
        return this;
    }

    public MyCommunityDialog setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public void onCmntyClick(String cmntyId) {
        // The community id goes in the CMNTY_ID extra, and the dialog is dismissed after the
        // activity is started.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("CMNTY_ID", cmntyId);
        activity.startActivity(intent);
        dismiss();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
        binding = null;
    }

}
