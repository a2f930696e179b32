/*
 * Shows another user's profile and lets the viewer change friendship with them. initData takes the
 * target id from the Intent and the viewer's own id from stored user info, then asks the presenter
 * to load the profile. showUserInfo caches the result and binds it, choosing between friend, self
 * and other layouts. Friendship changes skip the presenter and go out through RequestHelper, and
 * the reply is shown as a toast and triggers a cache refresh.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.UserInfoContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.MinePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.UserInfoRepository;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.databinding.UserInfoBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity<MinePresenter, UserInfoRepository>
        implements UserInfoContract.View2 {

    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("USER_GUID", uid);
        context.startActivity(intent);
    }


    private String targetUid;//目标UserId
    private UserInfoBinding binding;
    /**
     * Holds the raw, unmasked phone from the last bound profile. sendMsgClick uses it as the chat
     * user id, so it stays null until a profile has been bound.
     */
    private String phone;
    /**
     * The viewer's own id, compared with the profile guid to detect that the viewer is looking at
     * their own profile.
     */
    private String currentUserGuid;
    /**
     * The display name, meaning realname or the nickname fallback, which is passed to chat as
     * GROUP_NAME.
     */
    private String groupName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        targetUid = getIntent().getStringExtra("USER_GUID");
        currentUserGuid = userInfo.getString("USER_GUID");
        // This default handler sends type 1. bindUserInfo replaces it with a type 0 handler when
        // the target is already a friend.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateFriendship(1);
            }
        });

        // The request body starts from the base user JSON, with the target id added as "uid". A
        // JSONException is only printed, and the load still goes ahead.
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("uid", targetUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadUserInfo(jsonObject);


    }

    private void bindUserInfo(UserInfoPojo info) {
        Logger2.log("我要打印我想要的数据    " + info.toString());
        phone = info.phone;
        // mask the middle four digits of the phone number
        String sBuilder = info.phone.substring(0, 3) + "****" + info.phone.substring(7);
        // Only a null realname falls back to the nickname; an empty realname is kept as it is.
        info.realname = (info.realname == null ? info.nickname : info.realname);
        groupName = info.realname;
        binding.nickText.setText(info.realname);
        binding.phoneText.setText(sBuilder);

        // The avatar and blurred background load only for a non-empty value that starts with
        // "http"; otherwise the views keep whatever they showed before.
        if (!TextUtils.isEmpty(info.avatar) && info.avatar.startsWith("http")) {
            GlideImageLoader.loadAvatar(this, binding.iconImage, info.avatar);
            GlideImageLoader.loadUrlWithBlur(this, binding.backImage, info.avatar);
        }


        // The friend branch needs isfriend equal to 1 and a guid different from the viewer's. Your
        // own profile therefore falls through to the next branch even when it is flagged as a
        // friend.
        if (info.isfriend == 1 && !info.guid.equals(currentUserGuid)) {//目标是好友
            binding.actionButton.setText("删除好友");
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.GONE);
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateFriendship(0);
                }
            });
        } else if (info.guid.equals(currentUserGuid)) {
            binding.actionButton.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.GONE);

            binding.actionButton.setText("添加好友");
        }


        // Any isauth value other than 0 counts as verified.
        if (info.isauth == 0) {
            binding.idText.setText("非实名认证");
        } else {
            binding.idText.setText("已实名认证");
        }


    }

    /**
     * Sends the profile phone as userId with chatType 1, so it relies on bindUserInfo having
     * filled phone and groupName first.
     */
    public void sendMsgClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", phone);
        bundle.putString("GROUP_NAME", groupName);
        bundle.putInt("chatType", 1);
        startActivity(ChatActivity.class, bundle);
    }


    @Override
    public void showStatus(int status) {

    }

    @Override
    public void showUserInfo(UserInfoPojo info) {
        // The profile is saved to the local cache before it is bound to the views.
        UserInfoDbHelper.saveUser(info);
        bindUserInfo(info);
    }

    /**
     * type is 1 from the default listener and 0 from the friend branch. guid is read again from
     * userInfo rather than taken from currentUserGuid.
     */
    private void updateFriendship(int type) {
        JSONObject params = new JSONObject();
        try {
            params.put("guid", userInfo.getString("USER_GUID"));
            params.put("uid", targetUid);
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is parsed as SuperPojo, and success and failure are routed to
        // onFriendshipUpdated and onTextReady respectively.
        RequestHelper.execute(this, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.app.example/api/app/UserInfo/PostFriend";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 27;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo result, int errorCode) {
                onFriendshipUpdated(result);
            }

            @Override
            public void onErrorMessage(String message) {
                onTextReady(message);
            }
        });
    }

    private void onFriendshipUpdated(SuperPojo result) {
        hideProgress();
        // Only status 200 counts as success. In that case UserInfoDbHelper is asked to refresh the
        // stored record for targetUid; any other status shows its message in a toast.
        if (result.status == 200) {
            showToast("成功");
            UserInfoDbHelper.refreshUserInfo(this, targetUid);
        } else {
            showToast("失败" + result.message);
        }
    }

    @Override
    public void onError2(String text) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Of the three contract callbacks, this is the only one that does anything: it shows the text
     * as a toast, including request error messages.
     */
    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void showBaseResult(BasePojo result) {

    }
}
