/*
 * Shows one incoming request, read from the intent's "data" extra, and lets the user accept or
 * reject it. A PayloadType of 5 sends the answer to the group confirm endpoint, keyed by the group
 * id and the sender's guid. Every other type goes to the friend confirm endpoint, keyed by friend
 * code, with status "1" to accept or "2" to reject. Both paths go through sendConfirmRequest. On
 * success it posts a PageHolder carrying the outcome and payload type, shows a toast and finishes
 * the activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.OtherContract;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ApplyGroupDialog;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.UserAddFriendDetailsBinding;
import cn.obvonix.android.civilizedcommunity.event.PageHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class FriendRequestPresenter extends OtherContract.Presenter {


    private UserAddFriendDetailsBinding detailsBinding;
    private MessageItemDataPojo message;
    private int friendStatus;

    @Override
    public void onCreate() {
        super.onCreate();
        // The inherited binding is cast to this layout's binding type and fails for any other
        // layout.
        detailsBinding = (UserAddFriendDetailsBinding) binding;
        ToolbarUtils.initToolbar(detailsBinding.toolbar, activity);


        // The "data" extra must be present, because the next lines dereference message with no
        // null check and would throw NullPointerException.
        message = (MessageItemDataPojo) activity.getIntent().getSerializableExtra("data");
        detailsBinding.setFriend(this);
        detailsBinding.setMessage(message);
        friendStatus = message.friendStatus;

        // Status 0 labels the button "拒绝" (reject), 1 labels it "已同意" (agreed), and any other
        // value labels it "已拒绝" (rejected).
        detailsBinding.secondaryButton.setText(friendStatus == 0 ? "拒绝" : friendStatus == 1 ? "已同意" : "已拒绝");
        // Sex 0 shows "男" (male); every other value, including unknown ones, shows "女" (female).
        detailsBinding.sexText.setText(message.Sex == 0 ? "男" : "女");

    }


    public void accept() {
        // Unlike reject, accept does not check friendStatus, so it sends a request whatever the
        // current status is.
        if (message.PayloadType == 5) {

            Map<String, Object> map = new HashMap<>();
            map.put("groupid", message.Id);
            map.put("guid", UserUtils.getGuid());
            map.put("fromguid", message.FromGuid);
            // isagree is sent as an integer 1, while the friend endpoint below receives its status
            // as a string.
            map.put("isagree", 1);
            map.put("desc", "");

            sendConfirmRequest("http://api.community.example/api/app/Group/ConfirmGroup", map, 118, true);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("guid", UserUtils.getGuid());
            map.put("status", String.valueOf(1));
            map.put("friendcode", message.Id);
            sendConfirmRequest("http://api.community.example/api/app/UserInfo/ConfirmFriend", map, 111, true);

        }
    }

    /**
     * Does nothing unless the request is still pending (friendStatus 0), so the button is inert
     * once the request has been answered.
     */
    public void reject() {
        if (friendStatus == 0) {

            if (message.PayloadType == 5) {
                // For a group request nothing is sent straight away; the request goes out only
                // when the dialog's send callback delivers the typed reason and the noReceive
                // choice.
                new ApplyGroupDialog().setReasonListener(new ApplyGroupDialog.ReasonSendListener() {
                    @Override
                    public void sendClick(String desc, boolean noReceive) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("groupid", message.Id);
                        map.put("guid", UserUtils.getGuid());
                        map.put("fromguid", message.FromGuid);
                        map.put("desc", desc);
                        map.put("isagree", 0);
                        map.put("noreceive", noReceive);
                        sendConfirmRequest("http://api.community.example/api/app/Group/ConfirmGroup", map, 118, false);


                    }
                }, true).showDialog(activity.getSupportFragmentManager());
            } else {

                Map<String, Object> map = new HashMap<>();
                map.put("guid", UserUtils.getGuid());
                // Status "2" is the reject counterpart of the "1" that accept sends to the same
                // endpoint with the same parameters.
                map.put("status", String.valueOf(2));
                map.put("friendcode", message.Id);

                sendConfirmRequest("http://api.community.example/api/app/UserInfo/ConfirmFriend", map, 111, false);
            }
        }
    }

    /**
     * Callers pass request id 118 for group requests and 111 for friend requests; accepted only
     * selects the event code, where true posts PageHolder(1, type) and false posts PageHolder(2,
     * type).
     */
    private void sendConfirmRequest(final String url, final Map<String, Object> params, final int requestId, final boolean accepted) {
        RequestHelper.execute(activity, new BaseRequest() {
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
                return 2;
            }

            @Override
            public int getRequestId() {
                return requestId;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int requestId) {
                // The payload type goes with the event, so receivers can tell a group answer from
                // a friend answer.
                EventBus.getDefault().post(new PageHolder(accepted ? 1 : 2, message.PayloadType));
                ToastUtils.show("操作成功");
                activity.finish();
            }

            @Override
            public void onErrorMessage(String text) {
                ToastUtils.show(text);
            }
        });
    }
}
