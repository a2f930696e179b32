/*
 * Shows details of a group the user has not joined and sends a join application. initData takes a
 * MessageItemDataPojo from the "data" extra, binds it to the layout and loads the avatar.
 * againClick shows a refusal notice, or opens ApplyGroupDialog when the group does not refuse
 * permanently. The text entered there flows through submitJoinRequest, postJoinGroup and
 * requestPost, which posts it with a loading message. On success a confirmation dialog closes the
 * screen; on error a toast shows the server message. groupData is the state every step reads.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.DialogInterface;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ApplyGroupDialog;
import cn.obvonix.android.civilizedcommunity.databinding.UserAddGroupDetailsBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class UserAddGroupDetailsActivity extends BaseActivity {
    /**
     * Assigned once in initData. againClick and submitJoinRequest dereference it, so the screen
     * must be started with a serializable "data" extra of this type.
     */
    private MessageItemDataPojo groupData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_add_group_details;

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The cast relies on the base activity having inflated getLayoutId's layout with data
        // binding into its binding field.
        UserAddGroupDetailsBinding binding = (UserAddGroupDetailsBinding) this.binding;
        groupData = (MessageItemDataPojo) getIntent().getSerializableExtra("data");
        binding.setMessage(groupData);
        setupToolbar(binding.toolbar);
        // Only http URLs go to the circular Glide loader; otherwise logoImage keeps whatever the
        // layout gives it.
        if (ImageUtils2.isHttpUrl(groupData.GroupAvatar)) {
            GlideImageLoader.loadCircleUrl(this, binding.logoImage, groupData.GroupAvatar);
        }
    }

    /**
     * 申请加入群聊点击响应
     */
    public void againClick(View view) {
        // true表示永久拒绝
        if (groupData.noreceive) {
            DialogUtils.showOkDialog(this, "温馨提示", "该群将永久拒绝您的加群申请", "确认");
        } else {
            // The dialog calls sendClick with the user's text; each send posts a separate join
            // request.
            ApplyGroupDialog dialog = new ApplyGroupDialog();
            dialog.setSendListener(new ApplyGroupDialog.SendListener() {
                @Override
                public void sendClick(String content) {
                    // type 1 is sent as the "type" form field. 17 is the action code that
                    // postJoinGroup maps to the joining message and that also becomes the request
                    // id.
                    int type = 1;
                    submitJoinRequest(type, 17, content);
                }
            }).showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Builds the form fields: group id from groupData, type as a decimal string, the user's text
     * as typed, and the current user's guid from UserUtils.
     */
    private void submitJoinRequest(int type, int action, String desc) {
        Map<String, String> map = new HashMap<>();
        map.put("gid", groupData.Id);
        map.put("type", String.valueOf(type));
        map.put("desc", desc);
        map.put("guid", UserUtils.getGuid());
        postJoinGroup(map, action);
    }

    /**
     * Chooses the loading text from requestType: 17 gives the joining text, 24 the dissolving
     * text, and any other value the quitting text. For example, submitJoinRequest passes 17, so
     * the joining text is shown. The URL is fixed.
     */
    public void postJoinGroup(Map<String, String> params, final int requestType) {
        String url = "http://v2api.example/api/app/Group/PostJoinGroup";
        String loadingMessage;
        if (requestType == 17) {
            loadingMessage = "正在加入...";
        } else if (requestType == 24) {
            loadingMessage = "正在解散...";
        } else {
            loadingMessage = "正在退出...";
        }
        // The literal 2 is handed on as the BaseRequest request type; what it selects is decided
        // inside the request layer.
        requestPost(url, requestType, params, 2, loadingMessage);

    }

    /**
     * Wraps the arguments in anonymous BaseRequest, ResponseCallback and LoadingConfig objects and
     * passes them to RequestHelper.executeWithLoading. The response is parsed as SuperPojo, and
     * requestType comes back as the request id in onSuccess.
     */
    private void requestPost(final String url, final int requestType, final Map<String, String> params, final int postType,
                             final String loadingMessage) {
        BaseRequest request = new BaseRequest() {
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
                return postType;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getRequestId() {
                return requestType;
            }
        };

        ResponseCallback<SuperPojo> mBaseResponse = new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                // A success of any request id leads to the same approval-pending dialog.
                showJoinSuccess(requestId, loadingMessage);
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                // Failures show the message and leave the screen open, so the user can apply
                // again.
                showToast(errorMessage);
            }
        };

        LoadingConfig loadingConfig = new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return loadingMessage;
            }
        };

        RequestHelper.executeWithLoading(this, request, mBaseResponse, loadingConfig);
    }

    /**
     * The confirm button's listener finishes this activity.
     */
    private void showJoinSuccess(int requestId, String loadingMessage) {
        DialogUtils.createConfirmCancelDialog(this, "提示", "入群申请发送成功！\n等待管理员审核", "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UserAddGroupDetailsActivity.this.finish();
            }
        });
    }
}
