/*
 * Drives the group detail screen: it reads the group id from the launching intent, requests the
 * group detail, binds it to the GroupDetailBinding and then loads the member list, whose size
 * feeds updateVisibility. Menu clicks arrive in handleMenuAction as numeric ids. Several of them
 * end in postRequestWithTip, whose request id is routed back through handleResult to update the
 * screen, caches, chat messages and EventBus subscribers. Member picks from other screens return
 * as EventBus events, so registration in onCreate must be paired with release. The event handlers
 * and handleResult read groupDetail without a null check, so they assume the detail has already
 * arrived.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent;
import cn.obvonix.android.civilizedcommunity.Entity.GUInfo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupMembers2Activity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupMembersActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupNotifyAct;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupQrcodeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SetsilenceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.UserSelectActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatMemberContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ChangeNickNameAct;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FeedBackActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ApplyGroupDialog;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.GroupDetailBinding;
import cn.obvonix.android.civilizedcommunity.event.TitleContentHolder;
import cn.obvonix.android.civilizedcommunity.event.UserChangeHolder;
import cn.obvonix.android.civilizedcommunity.event.UserNameIDEvent;
import cn.obvonix.android.civilizedcommunity.event.VisibilityHolder;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class GroupInfoPresenter extends ChatMemberContract.Presenter<GroupDetailPojo, GroupDetailBinding> {

    private String groupId;
    private boolean detailLoaded;
    private boolean membersLoaded;
    /**
     * Members from the latest loadGroupMembers response. updateMembers replaces them all at once.
     * They drive the visibility rules and tell existing members apart from new invitees.
     */
    private List<GroupUserPojo> members = new ArrayList<>();
    /**
     * Latest detail from onDataLoaded. It stays null until the first response, which is why
     * handleMenuAction and pickAvatar check it before use.
     */
    private GroupDetailPojo groupDetail;
    /**
     * Serves two roles: the activity request code for the nickname editor, checked in
     * onActivityResult, and the request id of the do-not-disturb call, a case label in
     * handleResult. Being a compile-time constant lets it sit in that switch, and its value must
     * differ from the other request ids there.
     */
    private final static int nickRequestCode = 123;
    private ImagePicker imagePicker;
    /**
     * Set just before the invite confirmation is shown and read when its button is pressed. 1
     * means every chosen user was already a member, so the button reopens the user picker; 0 means
     * the button sends the invite.
     */
    private int inviteMode;

    @Override
    protected View getContentView() {
        return data.scrollView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        // The group id arrives under the extra key "userId". Every request and cache key below
        // uses this value.
        groupId = activity.getIntent().getStringExtra("userId");
        fetchGroupInfo();
        // release unregisters, and the three @Subscribe methods below only receive events while
        // registered.
        EventBus.getDefault().register(this);
    }

    /**
     * Besides onCreate, this runs after a tip message is sent and after a join-application
     * decision, so each refresh repaints the screen through onDataLoaded.
     */
    private void fetchGroupInfo() {
        Map<String, String> params = buildGuidMap();
        params.put("gid", groupId);
        onMapResult(params);
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // The detail request expects a GroupDetailPojo, the same type onDataLoaded receives, and
        // carries the gid map as its raw params.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.neighborhood.example/api/app/Group/GetGroupInfo";
            }

            @Override
            public Class getResponseClass() {
                return GroupDetailPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getRequestId() {
                return 5;
            }
        });
    }

    /**
     * Fetches on an IO thread and delivers on the main thread, because updateMembers touches
     * views. It is only called at the end of onDataLoaded, so groupDetail is already set when
     * updateVisibility runs from here.
     */
    private void loadGroupMembers() {
        ServiceApi.getInstance()
                .listGroupMembers(UserUtils.getGuid(), groupId, 1, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ResultSubscriber<SuperPojo<Results<List<GroupUserPojo>>>>(context, false) {
                    @Override
                    protected void onSuccess(SuperPojo<Results<List<GroupUserPojo>>> listSuperPojo) {
                        // The list is taken from data.result of the wrapped response and replaces
                        // the whole member list.
                        List<GroupUserPojo> list = listSuperPojo.data.result;
                        updateMembers(list);
                    }
                });
    }

    private void updateMembers(List<GroupUserPojo> list) {
        members.clear();
        members.addAll(list);
        membersLoaded = true;
        updateVisibility();
    }

    /**
     * Recomputes the "more" and "back" buttons from the member count and the user's gidnfy role,
     * and writes that count into groupDetail.gmcount. The gidnfy block runs last, so its settings
     * are the ones left on screen.
     */
    private void updateVisibility() {
        int size = members.size();
        // When called from onDataLoaded, this is the size of the previously loaded list (zero on
        // first load). updateMembers corrects it once the members arrive.
        groupDetail.gmcount = size;
        if (groupDetail.gtype <= 2) {
            data.moreButton.setVisibility(View.GONE);
            data.backButton.setVisibility(View.GONE);
        } else {
            data.moreButton.setVisibility(View.VISIBLE);
            data.backButton.setVisibility(View.VISIBLE);
        }
        // Worked example: gidnfy 1 with one member hides "more" but shows "back"; gidnfy 1 with 5
        // members shows both; gidnfy 3 or 4 hides both at any size. The same below-3 test marks
        // admins for GUInfo, GroupNotifyAct and pickAvatar.
        if (groupDetail.gidnfy < 3) {
            if (size <= 1) data.moreButton.setVisibility(View.GONE);
            else data.moreButton.setVisibility(View.VISIBLE);
            data.backButton.setVisibility(View.VISIBLE);
        } else {
            data.moreButton.setVisibility(View.GONE);
            data.backButton.setVisibility(View.GONE);
        }

    }


    //加入群
    public void postJoinGroup(Map<String, String> params, int requestCode, String targetName) {
        // Every PostJoinGroup call goes through here: apply (type 1), quit (type 0), dissolve
        // (type -1) and ownership transfer (type 2). On success, requestCode tells them apart.
        // Method 2 is the request type, as in every call in this class.
        postRequestWithTip("https://api.neighborhood.example/api/app/Group/PostJoinGroup", requestCode, params, 2, targetName);
    }

    //不含提示信息
    private void postRequest(String url, int requestCode, Object params, int method) {
        postRequestWithTip(url, requestCode, params, method, "");
    }

    //含提示信息的请求
    private void postRequestWithTip(final String url, final int requestCode, final Object params, final int method, final String targetName) {
        // targetName serves both as the loading message and as the name used in success tips. For
        // a nickname change it is the new nickname; for a kick it is the space-separated list of
        // removed names.
        RequestHelper.executeWithLoading(context, new BaseRequest() {

            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestType() {
                return method;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getRequestId() {
                return requestCode;
            }
        }, new ResponseCallback<SuperPojo>() {

            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                // The response body is not read; only the request id decides what happens next.
                handleResult(requestId, targetName);
            }

            @Override
            public void onErrorMessage(String tip) {
                // Failures only surface the server's message. No state on this screen is changed.
                view.onTextReady(tip);
            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return targetName;
            }
        });
    }

    /**
     * Each case matches the request id passed to postRequestWithTip. Ids without a case are
     * ignored.
     */
    private void handleResult(int requestId, String targetName) {
        switch (requestId) {
            case 17: //申请加群
                // checktype 1 means the application waits for review, so the user is told and
                // stays. checktype 2 joins directly, so the detail screen closes. Any other value
                // does nothing.
                if (groupDetail.checktype == 1) {
                    DialogUtils.showTipWithButton(activity, "提示", "入群申请发送成功！\n等待管理员审核", "确认");
                } else if (groupDetail.checktype == 2) {
                    activity.finish();
                }
                break;
            case 24: //解散群结果
                view.onTextReady("解散成功");
                ActivityStack stack = ActivityStack.getInstance();
                // Open chat screens are closed before the current one, so no chat for a dissolved
                // group stays on the back stack.
                if (stack.hasActivityOfClass(ChatActivity.class)) stack.finishActivitiesOfClass(ChatActivity.class);
                ConversationHelper.removeConversation(groupId, 8);
                stack.finishCurrentActivity();
                EventBus.getDefault().post(new CreateGroupStatusEvent(1, groupId, groupDetail.ctid, false));
                break;
            case 23: //退出群聊
                view.onTextReady("退出成功");
                // The leave notice uses the user's own group nickname. The conversation is removed
                // only when this message could be built.
                EMMessage msg = CommonUtils.createGroupTipMessage(groupId, groupDetail.gnickname + "退出群聊");
                if (msg != null) {
                    ConversationHelper.sendMessageWithNickname(msg, "");
                    ConversationHelper.removeConversation(groupId, 8);
                }
                ActivityStack stack1 = ActivityStack.getInstance();
                if (stack1.hasActivityOfClass(ChatActivity.class)) stack1.finishActivitiesOfClass(ChatActivity.class);
                stack1.finishCurrentActivity();
                // Dissolve and quit post the same event type 1 and differ only in the last flag:
                // false for dissolve, true for quit.
                EventBus.getDefault().post(new CreateGroupStatusEvent(1, groupId, groupDetail.ctid, true));
                break;
            case 26: //踢出
                DialogUtils.showTip(activity, "提示", "删除成功！");
                // sendTipMessage also refetches the detail, so the member list reloads after a
                // kick, invite or transfer.
                sendTipMessage("群主" + groupDetail.gnickname + "将" + targetName + "移出群聊");
                EventBus.getDefault().post(new CreateGroupStatusEvent(2, groupId, groupDetail.ctid));
                break;
            case 25: //邀请
                DialogUtils.showTip(activity, "提示", "邀请成功！");
                sendTipMessage("群主" + groupDetail.gnickname + "邀请" + targetName + "加入群聊");
                break;
            case -24: //转让成功消息
                DialogUtils.showTip(activity, "提示", "转让成功！");
                sendTipMessage(targetName + "被群主" + groupDetail.gnickname + "设置为该群群主");
                break;
            case 116: //重新起名
                DialogUtils.showTip(activity, "提示", "修改昵称成功！");
                data.nicknameButton.setSubtitle(targetName);
                AppCacheUtils.GroupPrefs.setNickname(groupId, targetName);
                break;
            case 117: //重新更换群头像
                DialogUtils.showTip(activity, "提示", "修改群头像成功！");
                break;
            case nickRequestCode: //群免打扰
                // The result flips the stored groupDetail.isdistb rather than reading back the
                // status that was sent, then keeps cache, switch and field in step. Example:
                // isdistb false gives the "enabled" toast, cache true, switch on and field true.
                if (groupDetail.isdistb) {
                    view.onTextReady("免打扰已关闭");
                    AppCacheUtils.GroupPrefs.setDisturb(groupId, false);
                    data.topSwitch.turnOff();
                    groupDetail.isdistb = false;
                } else {
                    view.onTextReady("免打扰已开启");
                    AppCacheUtils.GroupPrefs.setDisturb(groupId, true);
                    data.topSwitch.turnOn();
                    groupDetail.isdistb = true;
                }
                EventBus.getDefault().post(new TitleContentHolder(groupId, groupDetail.isdistb, groupDetail.ctid));

                break;
        }
    }

    /**
     * A null message skips sending, but the refresh below still runs.
     */
    private void sendTipMessage(String tip) {
        EMMessage msg = CommonUtils.createGroupTipMessage(groupId, tip);
        if (msg != null) ConversationHelper.sendMessageWithNickname(msg, "");
        fetchGroupInfo();
    }

    @Override
    public void onDataLoaded(GroupDetailPojo pojo) {
        // groupDetail must be assigned before updateVisibility, which reads it.
        groupDetail = pojo;
        detailLoaded = true;
        updateVisibility();
        data.setGroupDetail(pojo);
        data.setPresenter(this);
        // gtype 2, or gidnfy 4 (the case whose bottom button reads "apply to join"), hides the
        // group-nickname row.
        if (pojo.gtype == 2 || pojo.gidnfy == 4)
            data.nicknameButton.setVisibility(View.GONE);
        GlideImageLoader.loadUrlWithBlur(context, data.avatarView, pojo.gavatar);
        // An empty nickname shows "not set" and leaves the cached nickname untouched.
        if (TextUtils.isEmpty(pojo.gnickname)) {
            data.nicknameButton.setSubtitle("未设置");
        } else {
            data.nicknameButton.setSubtitle(pojo.gnickname);
            AppCacheUtils.GroupPrefs.setNickname(groupId, pojo.gnickname);
        }
        data.searchButton.setSubtitle(pojo.gname);
        // Join-identity labels: 0 everyone, 1 owners, 2 owners or residents, 3 real-name users.
        // Any other value keeps the row's current subtitle.
        switch (pojo.joinidentity) {
            case 0:
                data.setAdminButton.setSubtitle("全部");
                break;
            case 1:
                data.setAdminButton.setSubtitle("业主");
                break;
            case 2:
                data.setAdminButton.setSubtitle("业主或居民");
                break;
            case 3:
                data.setAdminButton.setSubtitle("实名用户");
                break;
        }
        // checktype 1 shows "review required" and 2 "no review". The same two values steer
        // applyToJoin and handleResult case 17.
        switch (pojo.checktype) {
            case 1:
                data.mediaButton.setSubtitle("需审核");
                break;
            case 2:
                data.mediaButton.setSubtitle("无需审核");
                break;
        }
        String tip;
        int action;
        // action 是退出按钮点击时传给 handleMenuAction 的编号
        switch (pojo.gidnfy) {
            // Example: gidnfy 1 gives "delete and quit" with id 18; gidnfy 2 or 3 gives "quit"
            // with 15; gidnfy 4 gives "apply to join" with 16. Unknown values fall back to quit.
            case 1:
                tip = "删除并退出";
                action = 18;
                break;
            case 2:
            case 3:
                tip = "退出";
                action = 15;
                break;
            case 4:
                tip = "申请加入";
                action = 16;
                break;
            default:
                tip = "退出";
                action = 15;
                break;
        }
        data.quitGroupButton.setText(tip);
        data.setPosition(action);
        if (pojo.isdistb) data.topSwitch.turnOn();
        else data.topSwitch.turnOff();
        // Cached on every load, so the local flag follows the server value.
        AppCacheUtils.GroupPrefs.setDisturb(groupId, pojo.isdistb);
        // The group chat (ChatFragment.groupInfo) reads this user's standing from here; admin means
        // gidnfy < 3, as for GroupNotifyAct.
        GUInfo brief = new GUInfo();
        brief.setIdenty(pojo.uidnfy);
        brief.setIsadmin(pojo.gidnfy < 3);
        brief.setGnickname(pojo.gnickname);
        brief.setIsdisturb(pojo.isdistb);
        brief.setGrouptype(pojo.gtype);
        AppCacheUtils.GroupPrefs.setGroupBrifInfo(groupId, JSON.toJSONString(brief));
        try {
            // A failure to save the detail locally is printed and swallowed, so the rest of the
            // screen still fills in.
            GroupUtils.saveDetail(pojo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The avatar strip is rebuilt from pojo.avatar on each load, laid out horizontally.
        data.galleryRecycler.setAdapter(new SimpleBindingAdapter(context, pojo.avatar, R.layout.item_users_group_avatar));
        data.galleryRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // This shows the server's membercount, while gmcount holds the size of the loaded list.
        data.memberCountView.setText("（" + pojo.membercount + "）");
        // Members load last, after groupDetail is set, because updateMembers ends in
        // updateVisibility.
        loadGroupMembers();
    }

    /**
     * Nothing happens until the detail has loaded. Ids 9 and 10 only show "not yet available". Ids
     * 15 and 18 send the same quit request and differ only in the warning text. Id 3 has no case.
     */
    public void handleMenuAction(int id) {
        if (groupDetail != null) {
            switch (id) {
                case 1:
                    pickAvatar();
                    break;
                case 2:
                    // The member list, and feedback in case 11, are skipped for gidnfy 4.
                    if (groupDetail.gidnfy != 4)
                        GroupMembers2Activity.start(activity, groupDetail.gid);
                    break;
                case 4:
                    GroupNotifyAct.start(activity, groupId, groupDetail.gidnfy < 3);
                    break;
                case 5: {
                    SetsilenceActivity.Companion.start(activity, groupId);
                }
                break;
                case 6: {
                    //修改群里的昵称
                    Bundle bundle = new Bundle();
                    bundle.putInt("NICKNAME", 208);
                    // The editor's reply comes back in onActivityResult under this same
                    // nickRequestCode.
                    navigateForResultWithExtras(ChangeNickNameAct.class, bundle, nickRequestCode);
                }
                break;
                case 7:
                    GroupQrcodeActivity.start(context, groupDetail);
                    break;
                case 8:
                    // The switch's current state is read, so the request asks for the opposite of
                    // what is shown.
                    toggleDoNotDisturb();
                    break;
                case 9:
                    view.onTextReady("功能暂未开放");
                    break;
                case 10:
                    view.onTextReady("功能暂未开放");
                    break;
                case 11:
                    if (groupDetail.gidnfy != 4)
                        FeedBackActivity.start(activity, true);
                    break;
                case 12:
                    GroupMembersActivity.start(activity, groupId, true, true);
                    break;
                case 13:
                    UserSelectActivity.start(activity, true, true, groupDetail.ctid);
                    break;
                case 14: //解散群聊
                    DialogUtils.showConfirm(activity, "警告", "此次操作将会清空群所有的数据包括所有的成员，是否继续操作？",
                            "我意已决", "容朕想想",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Type -1 with request id 24 dissolves the group. handleResult
                                    // then closes the chat screens.
                                    postApplyResult(-1, 24, "");
                                    dialog.dismiss();
                                }
                            }, null);
                    break;
                case 15: //退出群聊
                    DialogUtils.showConfirm(activity, "警告", "此次操作将会退出该群，此后不再收到该群任何相关的消息，是否继续操作？",
                            "我意已决", "容朕想想",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Type 0 with request id 23 leaves the group.
                                    postApplyResult(0, 23, "");
                                    dialog.dismiss();
                                }
                            }, null);
                    break;
                case 16://申请加入群
                    // checkLogin stops logged-out users. A group with noreceive set refuses
                    // permanently. Otherwise OwnerAuthUtils decides whether the user's identity
                    // meets joinidentity before applyToJoin runs.
                    if (CommunityUtils.checkLogin(activity)) {
                        if (groupDetail.noreceive) {
                            DialogUtils.showTipWithButton(activity, "温馨提示", "该群将永久拒绝您的加群申请", "确认");
                        } else {
                            if (OwnerAuthUtils.checkGroupJoinPermission(groupDetail.joinidentity, groupDetail.uidnfy, activity, groupDetail.ctid, groupDetail.cmntyname))
                                applyToJoin();
                        }
                    }
                    break;
                case 17:
                    GroupMembersActivity.start(activity, groupId, true, false);
                    break;
                case 18: //退出群聊并转让群主身份
                    DialogUtils.showConfirm(activity, "警告", "此次操作将会退出该群，此后不再收到该群任何相关的消息，群主的身份将会转让给他人，是否继续操作？",
                            "我意已决", "容朕想想",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same request as case 15; only the warning, which says the
                                    // owner role will pass to someone else, differs.
                                    postApplyResult(0, 23, "");
                                    dialog.dismiss();
                                }
                            }, null);
                    break;
            }
        }
    }

    /**
     * Groups with review (checktype 1) first collect a message in ApplyGroupDialog and send it as
     * desc. Open groups (checktype 2) apply at once with an empty message. Other checktype values
     * send nothing.
     */
    private void applyToJoin() {
        if (groupDetail.checktype == 1) {
            new ApplyGroupDialog()
                    .setSendListener(new ApplyGroupDialog.SendListener() {
                        @Override
                        public void sendClick(String msg) {
                            postApplyResult(1, 17, msg);
                        }
                    })
                    .showDialog(activity.getSupportFragmentManager());
        } else if (groupDetail.checktype == 2) {
            postApplyResult(1, 17, "");
        }
    }

    private void toggleDoNotDisturb() {
        if (data.topSwitch.isChecked()) setDoNotDisturb(false);
        else setDoNotDisturb(true);
    }

    private void setDoNotDisturb(boolean status) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupid", groupId);
        params.put("guid", UserUtils.getGuid());
        // status is a Boolean, which is why this map maps String to Object, unlike the string-only
        // maps used elsewhere.
        params.put("status", status);
        postRequest("https://api.neighborhood.example/api/app/Group/PostMessageState", nickRequestCode, params, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembersSelected(final UserNameIDEvent event) {
        Logger2.log("event :" + event.toString());
        // flag true removes any number of members; flag false is a transfer, which uses only the
        // first member.
        if (event.flag) { //移除群聊
            final List<String> ids = new ArrayList<>();
            final StringBuffer names = new StringBuffer();
            for (GroupUserPojo user : event.members) {
                ids.add(user.uid);
                // Names prefer realname and fall back to the group nickname, each followed by a
                // space. So names reads like "A B " in the dialog and in the later tip message.
                names.append((TextUtils.isEmpty(user.realname) ? user.gnickname : user.realname) + " ");
            }
            DialogUtils.showAction(activity, "提示", "是否将【" + names + "】\n从[" + groupDetail.gname + "]移除", "确认移除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    postInvite(0, 26, ids, names.toString());
                }
            });
        } else { //转让群
            // The transfer path needs at least one member in the event, since get(0) on an empty
            // list throws.
            final GroupUserPojo user = event.members.get(0);
            // Unlike removal, the transfer name prefers the group nickname and falls back to
            // realname.
            final String targetName = TextUtils.isEmpty(user.getGnickname()) ? user.realname : user.getGnickname();
            DialogUtils.showAction(activity, "提示", "是否将[" + groupDetail.gname + "]\n转让给【" + targetName + "】", "确认转让", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Map<String, String> params = buildGuidMap();
                    params.put("gid", groupDetail.gid);
                    // Type 2 with sendguid naming the new owner. Request id -24 makes handleResult
                    // post the transfer tip.
                    params.put("type", String.valueOf(2));
                    params.put("desc", "");
                    params.put("sendguid", user.uid);
                    postJoinGroup(params, -24, targetName);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userSelectMultiEvent(UserChangeHolder event) {
        if (event.flag) {
            final List<String> ids = new ArrayList<>();
            final StringBuffer names = new StringBuffer(); //被邀请的人
            final StringBuffer names2 = new StringBuffer(); //已经在群聊的人
            for (UserInfoPojo user : event.users) {
                // Example: picking A, already a member, and B gives ids [B's uid], names "B " and
                // names2 "A ". The user sees a toast that A is already in the chat and a dialog to
                // invite B.
                boolean isAlreadyMember = isAlreadyMember(user);
                if (isAlreadyMember) {
                    Logger2.log("true");
                    names2.append((TextUtils.isEmpty(user.realname) ? user.nickname : user.realname) + " ");
                } else {
                    ids.add(user.uid);
                    names.append((TextUtils.isEmpty(user.realname) ? user.nickname : user.realname) + " ");
                }
            }

            String title = "提示";
            String content;
            String okButton;
            // If nobody is new, the dialog offers to reselect instead of inviting, and inviteMode
            // records which of the two the button will do.
            if (TextUtils.isEmpty(names)) {
                inviteMode = 1;
                content = "所选的人都已在群聊中，是否重新选择?";
                okButton = "重新选择";
            } else {
                content = "是否将【" + names + "】\n邀请到【" + groupDetail.gname + "】群聊中";
                inviteMode = 0;
                okButton = "确认邀请";
            }
            if (!TextUtils.isEmpty(names2))
                view.onTextReady(names2 + "已在群聊中");
            DialogUtils.showAction(activity, title, content, okButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Reselecting reopens the same picker that menu id 13 starts.
                    if (inviteMode == 1) {
                        //重新选择
                        UserSelectActivity.start(activity, true, true, groupDetail.ctid);
                    } else {
                        // Type 1 on PostInvite adds members; request id 25 leads to the invite
                        // tip.
                        postInvite(1, 25, ids, names.toString());
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyJoinGroupEvent(VisibilityHolder event) {
        // visible true means the application was refused, false that it was approved. Either way
        // the detail reloads, so the role-based buttons change.
        if (event.visible) showToast("群管理拒绝了您的入群申请");
        else showToast("群管理同意了您的入群申请，可以开始聊天了");
        fetchGroupInfo();
    }

    private boolean isAlreadyMember(UserInfoPojo user) {
        boolean result = false;
        // Matches by uid against the loaded members only, so a user missing from that list counts
        // as new.
        for (GroupUserPojo member : members) {
            if (user.uid.equals(member.uid)) {
                result = true;
                break;
            }
        }
        return result;
    }

    //邀请群成员
    public void postInvite(int type, int requestCode, List<String> inviteList, String targetName) {
        // Builds a JSON body, unlike the map-based requests. Type 1 invites and type 0 removes the
        // listed uids.
        JSONObject object = buildGuidJson();
        try {
            object.put("guid", UserUtils.getGuid());
            JSONArray array = new JSONArray(inviteList);
            object.put("members", array);
            object.put("gid", groupDetail.gid);
            object.put("type", String.valueOf(type));
            postRequestWithTip("https://api.neighborhood.example/api/app/Group/PostInvite",
                    requestCode, object, 2, targetName);
        } catch (JSONException e) {
            // On a JSONException the error is printed and no request is sent.
            e.printStackTrace();
        }
    }

    //申请加群、退出或解散群
    private void postApplyResult(int type, int actionCode, String message) {
        // type is 1 to apply, 0 to quit and -1 to dissolve. actionCode becomes the request id that
        // handleResult switches on.
        Map<String, String> params = buildGuidMap();
        params.put("gid", groupDetail.gid);
        params.put("type", String.valueOf(type));
        params.put("desc", message);
        postJoinGroup(params, actionCode, "");
    }


    public void pickAvatar() {
        // Only users with gidnfy below 3 may change the avatar. Others, and calls made before the
        // detail loads, return at once.
        if (groupDetail == null || groupDetail.gidnfy >= 3) return;
        // Kept in a field so onActivityResult can hand the camera result to it.
        imagePicker = ImagePicker.from(activity);
        imagePicker.pickFromCamera(activity, new FileSelectCallback() {
            @Override
            public void onStringSelected(String imgPath) {
                super.onStringSelected(imgPath);
                // The local file is shown right away, before any upload result.
                GlideImageLoader.loadFileIfExists(context, data.avatarView, imgPath);
                // The object key, prefixed with "GroupAvatar", is the value sent to the server as
                // the group avatar.
                final String objectKey = QiniuUploader.buildObjectKey(imgPath, "GroupAvatar");
                QiniuUploader.uploadFileWithCallback(new File(imgPath), objectKey, new UploadCallback(){
                    @Override
                    public void onUploadError(String key) {
                        super.onUploadError(key);
                        // The avatar request is sent from onUploadError, carrying the object key
                        // built above and the callback's key as loading text. Success lands in
                        // handleResult case 117.
                        Map<String, String> params = buildGuidMap();
                        params.put("groupid", groupDetail.gid);
                        params.put("avatar", objectKey);
                        postRequestWithTip("https://api.neighborhood.example/api/app/Group/PostGroupAvatar",
                                117, params, 2, key);
                    }
                });
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the picker first, so the camera flow completes even when the
        // code below also acts.
        if (imagePicker != null) {
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        }
        // In this method, data is the returned Intent, which hides the binding field of the same
        // name. The result code is not checked; only a null Intent counts as no change.
        if (requestCode == nickRequestCode) {
            if (data != null) {
                String nickname = data.getStringExtra("NICKNAME");
                Map<String, String> params = buildGuidMap();
                params.put("groupid", groupDetail.gid);
                params.put("nickname", nickname);
                // The new nickname is the targetName, so on success handleResult case 116 shows it
                // as the subtitle and caches it.
                postRequestWithTip("https://api.neighborhood.example/api/app/Group/PostNickInGroup", 116, params, 2, nickname);
            } else view.onTextReady("未修改群昵称");
        }
    }
}
