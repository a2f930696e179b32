/*
 * Posts a comment on an item identified by the CODE intent extra. onCreate wires a close button
 * and a commit button. The commit handler rejects empty text, builds the JSON body and a local
 * AdvicePojo.Result copy of the comment, then calls submitComment. When the server reports
 * success, the local copy is broadcast on EventBus and the screen closes.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo;
import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightSearchContract;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCommentsBinding;
import cn.obvonix.android.civilizedcommunity.event.AdviceHolder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentPresenter extends RightSearchContract.Presenter<BasePojo, ActivityCommentsBinding> {

    /**
     * The item code taken from the CODE extra; it is sent as code in every comment request.
     */
    private String code;
    private JSONObject requestJson;
    /**
     * Local copy of the comment being sent. It is rebuilt on each commit and broadcast only after
     * a successful response.
     */
    private AdvicePojo.Result commentResult;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(BasePojo basePojo) {

    }

    /**
     * Passes the body to the base presenter's onJsonResult first, then posts it to the comment
     * endpoint.
     */
    public void submitComment(final JSONObject json) {
        super.onJsonResult(json);
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app/Suggest/PostComment";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 13;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getEntityType() {
                return 7;
            }

            @Override
            public Object getRawParams() {
                return json;
            }
        };

        loadWithCallback(request, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int id) {

                // Nothing happens when issuccess is false: no toast, and the screen stays open.
                if (data.issuccess) {
                    ToastUtils.show("评论成功!");
                    // Sends an AdviceHolder wrapping the local comment to subscribers of the
                    // default EventBus before the activity finishes.
                    EventBus.getDefault().post(new AdviceHolder(commentResult));
                    activity.finish();
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                // Request errors are shown through the view.
                view.onTextReady(msg);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        code = activity.getIntent().getStringExtra("CODE");
        data.tvClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        data.btnCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks the raw text, so whitespace-only input passes this check.
                if (TextUtils.isEmpty(data.etContent.getText().toString())) {
                    ToastUtils.show("请输入内容!");
                } else {
                    requestJson = new JSONObject();
                    try {
                        requestJson.put("code", code);
                        requestJson.put("cmntyid", AppCacheUtils.CmntyPrefs.getCmntyId());
                        requestJson.put("content", data.etContent.getText().toString());
                        requestJson.put("uguid", UserUtils.getUserGuid());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    commentResult = new AdvicePojo.Result();
                    UserInfoPojo userInfo = CommunityUtils.getUserInfo();
                    commentResult.commentator = userInfo.getRealname();
                    commentResult.comment = data.etContent.getText().toString();
                    // The comment time is the current epoch milliseconds as a string, for example
                    // "1700000000000", not a formatted date.
                    commentResult.commenttime = String.valueOf(System.currentTimeMillis());
                    commentResult.avatar = userInfo.getAvatar();
                    submitComment(requestJson);
                }
            }
        });
    }
}
