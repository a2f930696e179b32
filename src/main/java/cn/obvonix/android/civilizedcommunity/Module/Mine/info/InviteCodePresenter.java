/*
 * Shows the user's own invite code and lets the user submit a code typed into codeEdit. onCreate
 * sets up the toolbar and requests GetUserInviteCode with the user's guid. The callback caches the
 * code and shows it in confirmText, and copyInviteCode later reads that cached value. onAddClicked
 * posts the typed code to PostInviteCode, and a successful reply disables the submit button.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.GankPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.VoteContract;
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.InviteBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteCodePresenter extends VoteContract.BasePresenter<GankPojo,InviteBinding> {

    private BaseBottomDialog shareDialog;
    /**
     * Null until the GetUserInviteCode callback succeeds; after that it holds the same value shown
     * in confirmText.
     */
    private String inviteCode;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar,activity);
        Map<String,String> map = new HashMap<>();
        map.put("uguid", UserUtils.getGuid());
        onMapResult(map);
        data.setViewModel(this);
    }

    @Override
    public void onMapResult(final Map<String, String> result) {
        super.onMapResult(result);
        // The result arrives in the ResponseCallback passed here, not in onDataLoaded, which is
        // left empty.
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/UserInfo/GetUserInviteCode";
            }

            @Override
            public Class getResponseClass() {
                return GankPojo.class;
            }

            @Override
            public int getRequestId() {
                return 147;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return result;
            }
        }, new ResponseCallback<GankPojo>() {
            @Override
            public void onSuccess(GankPojo response, int entityType) {
                inviteCode = response.code;
                data.confirmText.setText(response.code);
            }

            @Override
            public void onErrorMessage(String message) {
                // Request failures only put the message on the view; inviteCode stays null, so
                // copying does nothing.
                view.onTextReady(message);
            }
        });
    }

    @Override
    public void onDataLoaded(GankPojo gankPojo) {
    }

    public void onAddClicked() {
        JSONObject jsonObject = new JSONObject();
        // Both puts use literal keys and String values, so the catch is not expected to run; if it
        // did, the object would be posted with whatever fields were already set.
        try {
            jsonObject.put("uguid",UserUtils.getGuid());
            jsonObject.put("code",data.codeEdit.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The code is sent as typed, including when codeEdit is empty; any checking is left to the
        // server's reply.
        postInviteCode(jsonObject);
    }

    private void postInviteCode(final JSONObject jsonObject) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/UserInfo/PostInviteCode";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            // Request type 2, entity type 7 and a JSONObject as raw params are the same settings
            // used by the ClearCircle and PostBackGround posts in MyReleasePresenter.
            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getEntityType() {
                return 7;
            }

            @Override
            public int getRequestId() {
                return 148;
            }

            @Override
            public Object getRawParams() {
                return jsonObject;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int entityType) {
                // When issuccess is false, the server's message is toasted and the button stays
                // usable. On success, cancelText reads 已提交, switches to the dark background and is
                // disabled, so the code cannot be sent twice from this screen.
                if (response.issuccess){
                    ToastUtils.showToast("奖励将后续统一发放,期待惊喜");
                    data.cancelText.setText("已提交");
                    data.cancelText.setBackgroundResource(R.drawable.shape_text_black_shadow);
                    data.cancelText.setEnabled(false);
                }else{
                    ToastUtils.showToast(response.message);
                }
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        });
    }

    public void copyInviteCode() {
        // Copies the cached code. Before the load succeeds, this is null and nothing is copied.
        if (inviteCode == null) {
            return;
        }
        ClipboardUtils.copyText(inviteCode,context);
        ToastUtils.showToast("复制成功");
    }

    public void shareClick() {
        // The dialog is opened with null content each time; the inviteCode field is not passed to
        // it.
        ShareDialog.show(activity).setContent(null).showDialog();
    }
}
