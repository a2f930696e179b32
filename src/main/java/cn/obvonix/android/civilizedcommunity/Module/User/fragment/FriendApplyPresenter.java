/*
 * Sends a friend application to another user from a screen whose text field is pre-filled with a
 * greeting. onCreate takes the target uid from the launching intent, wires the toolbar and
 * binding, and builds the greeting from the current user's cached profile. submitReason reads the
 * field back and, if it is not empty, passes it to postFriendApply. That method posts the uid, the
 * current guid and the reason. On success it opens a result screen, broadcasts a PageHolder event
 * and closes the activity; on failure it shows the server's text.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.SimpleContract;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityUserAddFriendBinding;
import cn.obvonix.android.civilizedcommunity.event.PageHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class FriendApplyPresenter extends SimpleContract.Presenter {


    private ActivityUserAddFriendBinding addFriendBinding;
    private String targetUid;

    @Override
    public void onCreate() {
        super.onCreate();
        // The inherited binding is cast to this layout's binding type, so this presenter only
        // works on that layout; any other layout throws ClassCastException here.
        addFriendBinding = (ActivityUserAddFriendBinding) binding;
        // If the intent has no "uid" extra this is null, and it is still sent as the "uid"
        // parameter later.
        targetUid = activity.getIntent().getStringExtra("uid");
        ToolbarUtils.initToolbar(addFriendBinding.toolbar, activity);
        addFriendBinding.setPresenter(this);

        UserInfoPojo pojo = CommunityUtils.getUserInfo();
        // The real name is preferred and the nickname is the fallback; only null counts as
        // missing, so an empty real name still wins over the nickname.
        String nickname = pojo.realname == null ? pojo.nickname : pojo.realname;
        String phone = pojo.phone;
        // mask the middle four digits of the phone number
        String replace = phone == null ? "" : phone;
        // Numbers shorter than seven characters are shown unmasked; for example "13812345678"
        // becomes "138" + "****" + "5678" = "138****5678".
        if (phone != null && phone.length() >= 7) {
            replace = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        addFriendBinding.addFriendEditText.setText("我是" + (nickname == null ? replace : nickname));

    }


    public void submitReason() {
        String reason = addFriendBinding.addFriendEditText.getText().toString();

        // Only a null or zero-length reason is rejected, so whitespace-only text is still posted.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show("请输入您的理由哒");
        } else {
            postFriendApply(reason);
        }
    }


    private void postFriendApply(final String reason) {
        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.community.example/api/app/UserInfo/PostFriend";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 109;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                Map<String, Object> map = new HashMap();
                map.put("uid", targetUid);
                map.put("guid", UserUtils.getGuid());
                map.put("mark", reason);
                // The request type is always sent as the string "1".
                map.put("type", String.valueOf(1));
                return map;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int requestId) {
                // The result screen is opened and the PageHolder(3) event is posted before the
                // activity finishes.
                ActivityNavigator.openRecomSucceed(activity, 11);
                EventBus.getDefault().post(new PageHolder(3));
                activity.finish();
            }

            @Override
            public void onErrorMessage(String text) {
                ToastUtils.show(text);
            }
        });
    }
}
