/*
 * Collects a feedback or group-complaint message with a contact number and optional pictures, then
 * posts it to the server. The commit button checks the phone and the text before calling submit.
 * Submit either posts at once or first uploads the picked images and adds their keys. Both routes
 * end in onMapResult, which hands the built request to the base presenter through setCallback. The
 * submitting flag blocks a second send while one is in flight. Launched with the fromGroup extra,
 * the page becomes a group report form with the phone and picture inputs hidden.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.SearchContract;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityFeedBackLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends SearchContract.BasePresenter<SuperPojo, ContentActivityFeedBackLayoutBinding> implements TextWatcher, View.OnClickListener {
    private static final int REQUEST_IMAGE = 0x65;
    /**
     * Holds the value read from the phone field on the last commit tap.
     */
    private String phoneNumber;
    /**
     * Becomes true when submit starts a send. While it is true, further submits only show a toast.
     * It is cleared by a successful reply, by onLoadFailed and by a failed upload.
     */
    private boolean submitting;
    private List<String> imagePaths = new ArrayList<>();
    private PopupWindow popupWindow;

    @Override
    public void onDataLoaded(SuperPojo superPojo) {
        // Only a reply flagged as successful shows the toast and closes the page.
        if (superPojo.issuccess) {
            ToastUtils.show("提交成功");
            activity.finish();
            submitting = false;
        }
    }

    @Override
    public void onLoadFailedMessage(String message, int code) {
        // Forwards to onLoadFailed with the arguments swapped into its order, so both failure
        // routes reset the form the same way.
        onLoadFailed(code, message);
    }

    @Override
    public void onLoadFailed(int code, String message) {
        // The feedback did not go through (refused, or no answer could be read): the form comes
        // back in place of the page manager's status page, with the reason, and may be sent again.
        submitting = false;
        pageManager.showContent();
        ToastUtils.show(message);
    }

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    @Override
    public void onMapResult(Map params) {
        // The anonymous request captures the map built in submit and returns it unchanged from
        // getRawParams. Any key added before this call, such as the joined image keys, is
        // therefore part of what gets posted.
        super.onMapResult(params);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/UserInfo/PostResponseInfo";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 85;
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
                return params;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setup(data.toolbar, activity);
        // The field is prefilled with the stored user's phone. In group mode the field is hidden,
        // but it still carries that number, and that number is what gets checked and sent.
        data.phoneEditText.setText(CommunityUtils.getUserInfo().phone);
        data.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNumber = data.phoneEditText.getText().toString();
                // Either a mobile or a fixed-line format is accepted. An empty field fails before
                // the format checks run.
                if (TextUtils.isEmpty(data.phoneEditText.getText()) || (!PhoneUtils2.isMobilePhone(phoneNumber) && !PhoneUtils2.isFixedPhone(phoneNumber))) {
                    ToastUtils.show("请输入正确的联系方式");
                } else {
                    if (TextUtils.isEmpty(data.contentEditText.getText())) {
                        ToastUtils.show("请输入内容");
                    } else {
                        // These are the paths currently held by the picker view. A null or empty
                        // list makes submit post without uploading.
                        ArrayList<String> imgPaths = data.picChooseView.getImgPaths();
                        FeedbackActivity.this.submit(imgPaths);
                    }
                }
            }
        });

        if (activity.getIntent().getBooleanExtra("fromGroup", false)) {
            data.phoneLayout.setVisibility(View.GONE);
            data.picChooseView.setVisibility(View.GONE);
            data.contentEditText.setHint("#请在此输入您的举报内容#");
            data.toolbarTitle.setText("群投诉举报");
        }
        // The counter listener is attached only after the setup above has finished.
        data.contentEditText.addTextChangedListener(this);
    }

    public void submit(ArrayList<String> imgPaths) {
        if (submitting) {
            ToastUtils.show("请勿重新提交...");
        } else {
            submitting = true;
            final Map<String, String> params = new HashMap<>();
            // The keys are spelled exactly as they stand here, because the server request reads
            // them under these names.
            params.put("reposecontent", data.contentEditText.getText().toString());
            params.put("mobilephone", data.phoneEditText.getText().toString());
            // This key is always sent empty. The reponsefile key is added only after a successful
            // image upload.
            params.put("reponseruslt", "");
            if (imgPaths == null || imgPaths.size() == 0) {
                onMapResult(params);
                return;
            }
            // A progress message is shown through the view while the images upload. view.onFinish
            // closes it in both upload callbacks.
            view.onError2("正在上传图片到服务器");
            QiniuUploader.uploadImages(imgPaths, "feedback", new UploadCallback() {
                @Override
                public void onUploadFinished() {
                    view.onFinish();
                    // allow a new attempt after a failed upload
                    submitting = false;
                    // The upload error toast appears in addition to the existing comment's reset,
                    // so the user sees why nothing was sent.
                    ToastUtils.show("上传失败");
                }

                @Override
                public void onUploadSuccess(List<String> imageKeys) {
                    super.onUploadSuccess(imageKeys);
                    view.onFinish();
                    // The keys are joined with commas and no trailing comma. For example, keys a,
                    // b and c become "a,b,c", and a single key a stays "a".
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < imageKeys.size(); i++) {
                        String key = imageKeys.get(i);
                        if (imageKeys.size() - 1 == i) {
                            sb.append(key);
                        } else {
                            sb.append(key).append(",");
                        }
                    }
                    params.put("reponsefile", sb.toString());
                    FeedbackActivity.this.onMapResult(params);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker view receives the result, so images chosen in another screen come back into
        // it. this.data is required because the parameter named data hides the binding field.
        this.data.picChooseView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The counter is first set from the old text and then overwritten in afterTextChanged, so
        // it ends on the new length. For example, typing one character into 12 shows "13/500".
        data.counterText.setText(s.length() + "/500");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        data.counterText.setText(s.length() + "/500");
    }
}
