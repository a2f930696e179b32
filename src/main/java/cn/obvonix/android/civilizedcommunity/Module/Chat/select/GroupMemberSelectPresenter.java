/*
 * Lists a group's members either to browse them or to choose some for a follow-up action. initView
 * reads the mode flags from the intent, shows the loading dialog and fills the list from the local
 * member cache, falling back to a network request whose results are then cached. In selection
 * mode, member taps toggle isSelect on the shared members list, and onConfirmClick posts the
 * chosen members on EventBus as a SilenceEvent or UserNameIDEvent before finishing. Outside it,
 * taps open the member's profile. onLazyLoad retries a failed load.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.select;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.UserSelectActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.adapter.GroupMembersAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Utils.AccountUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.SilenceTimeDialog;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.GroupMembersActivityBinding;
import cn.obvonix.android.civilizedcommunity.event.SilenceEvent;
import cn.obvonix.android.civilizedcommunity.event.UserNameIDEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupMemberSelectPresenter extends BaseFragment<GroupMembersActivityBinding> {
    /**
     * Shared member list; showMembers refills it, and both onMemberClick and onConfirmClick read
     * its isSelect flags.
     */
    private List<GroupUserPojo> members = new ArrayList<>();
    private GroupMembersAdapter adapter;
    private String groupId;
    private boolean selectUserMode;
    /**
     * Set by the outcome of the request; onLazyLoad retries only while it is true.
     */
    private boolean loadFailed;
    private String communityId;
    /**
     * Rebuilt on each confirm; the silence dialog's listener posts this same list.
     */
    private List<GroupUserPojo> selectedMembers = new ArrayList<>();
    private boolean multiSelect;
    private boolean isPublic;
    private int notifyType;
    /**
     * Read from the setSilence extra: muted members cannot be chosen, and confirm asks for a
     * silence duration.
     */
    private boolean silenceMode;

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @NotNull
    @Override
    public Object getContentView() {
        return binding.recyclerView;
    }

    @Override
    public void initView() {
        ToolbarUtils.setup(binding.toolbar, activity);
        showLoadingDialog();
        initData();
        binding.setChatHandler(this);
        // The "userId" extra holds the group id, used both for the cache lookup and for the member
        // request.
        groupId = activity.getIntent().getStringExtra("userId");
        selectUserMode = activity.getIntent().getBooleanExtra("selectUser", false);
        silenceMode = activity.getIntent().getBooleanExtra("setSilence", false);
        // Which extras are read depends on the mode: browse mode reads ispublic, uidnfy and
        // CMNTY_ID and hides the send action, while selection mode shows it as 完成 and reads multy.
        if (!selectUserMode) {
            isPublic = activity.getIntent().getBooleanExtra("ispublic", false);
            notifyType = activity.getIntent().getIntExtra("uidnfy", -1);
            communityId = activity.getIntent().getStringExtra("CMNTY_ID");
            binding.tvSend.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("请选择成员");
            binding.tvSend.setVisibility(View.VISIBLE);
            binding.tvSend.setText("完成");
            multiSelect = activity.getIntent().getBooleanExtra("multy", false);

        }
        // Cached members win: a non-empty cache skips the network, and only a null or empty result
        // triggers loadMembers.
        List<GroupUserPojo> groupUserPojos = GroupUserUtils.getAllByGid(groupId);
        if (groupUserPojos != null && groupUserPojos.size() > 0) {
            showMembers(groupUserPojos);
        } else {
            loadMembers();
        }
    }

    private void showMembers(List<GroupUserPojo> groupUserPojos) {
        members.clear();
        members.addAll(groupUserPojos);
        // A fresh adapter is built on each call, editable in selection mode and with admin set
        // from silenceMode.
        adapter = new GroupMembersAdapter(activity);
        adapter.setMemberListener(this);
        adapter.setMembers(members);
        adapter.setEditable(selectUserMode);
        adapter.setAdmin(silenceMode);
        binding.recyclerView.setAdapter(adapter);
        // This ends the loading dialog opened in initView.
        dismissLoading();
    }

    private void loadMembers() {
        // Only the first page of 20 members is requested for the current user and group; the work
        // runs on the io scheduler and results are delivered on the main thread.
        ServiceApi.getInstance().listGroupMembers(AccountUtils.getCurrentUserId(), groupId, 1, 20)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultSubscriber<SuperPojo<Results<List<GroupUserPojo>>>>(context, false) {
            @Override
            protected void onSuccess(SuperPojo<Results<List<GroupUserPojo>>> response) {
                loadFailed = false;
                List<GroupUserPojo> data = response.data.result;
                // Members are shown before caching, and an exception from GroupUserUtils.save
                // stops the remaining saves but not the display.
                if (data != null && data.size() != 0) {
                    showMembers(data);
                    try {
                        for (GroupUserPojo item : data) {
                            GroupUserUtils.save(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null or empty member list goes to showNoMore instead.
                    showNoMore();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Flagging the failure lets onLazyLoad run the request again.
                loadFailed = true;
                dismissLoading();
            }
        });


    }

    public void onMemberClick(GroupUserPojo user, int position) {
        if (selectUserMode) {
            // Selection refuses the current user, and in silence mode any member already muted,
            // with a toast before anything changes.
            if (user.getUid().equals(AccountUtils.getCurrentUserId())) {
                showToast("不能操作自己，请选择其他成员");
            } else if (silenceMode && user.ismute) {
                showToast("该成员已经被禁言，请选择其他成员");

            } else {
                // The flag is flipped on the clicked user and on the first members entry with the
                // same uid, which may be a separate object.
                if (user.isSelect) {
                    user.setIsSelect(false);
                    for (GroupUserPojo item : members) {
                        if (item.uid.equals(user.uid)) {
                            item.setIsSelect(false);
                            break;
                        }
                    }
                } else {
                    user.setIsSelect(true);
                    for (GroupUserPojo item : members) {
                        if (item.uid.equals(user.uid)) {
                            item.setIsSelect(true);
                            break;
                        }
                    }
                }
                adapter.notifyItemChanged(position, user);
                // With the atUser extra a single tap ends the pick: the user is posted as it is
                // and the screen closes without waiting for confirm.
                if (activity.getIntent().getBooleanExtra("atUser", false)) {
                    EventBus.getDefault().post(user);
                    activity.finish();
                }
            }


        } else {
            UserDetailsInfoActivity.start(activity, user.uid);
        }

    }

    public void onMailboxClick(String userId, int position) {
        showToast("信箱功能暂未开放");
    }

    public void onConfirmClick() {
        if (selectUserMode) {
            // The selection is recomputed from the isSelect flags in members each time.
            selectedMembers.clear();
            for (GroupUserPojo item : members) {
                if (item.isSelect) {
                    selectedMembers.add(item);
                }
            }
            if (silenceMode) {
                // Confirming with nothing chosen in silence mode just closes the screen; otherwise
                // SilenceTimeDialog asks for a duration, and the post and finish happen only in
                // its listener.
                if (selectedMembers == null || selectedMembers.size() == 0) {
                    activity.finish();
                } else {
                    SilenceTimeDialog.create().setListener(new SilenceTimeDialog.SilenceTimeListener() {
                        @Override
                        public void onTimeSelected(int timeSelected) {
                            EventBus.getDefault().post(new SilenceEvent(timeSelected, selectedMembers));
                            activity.finish();
                        }
                    }).showDialog(activity.getSupportFragmentManager());
                }
            } else {
                // Single-select mode refuses more than one member here, while an empty selection
                // is still posted.
                if (!multiSelect && selectedMembers.size() > 1) {
                    showToast("只能选择一个成员进行转让");
                } else {
                    EventBus.getDefault().post(new UserNameIDEvent(selectedMembers, multiSelect));
                    activity.finish();
                }
            }

        } else {
            // Outside selection mode, confirm opens UserSelectActivity instead.
            UserSelectActivity.start(activity, false, true, "");
        }
    }

    @Override
    public void onLazyLoad() {
        if (loadFailed) {
            loadMembers();
        }
    }
}
