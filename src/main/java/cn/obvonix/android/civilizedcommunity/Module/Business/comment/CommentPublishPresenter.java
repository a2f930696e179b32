/*
 * Lets the user write a comment, with optional pictures, on a business named by the "cname" extra
 * and identified by the "bid" extra. submitComment checks the text length and the isPosting flag.
 * It then uploads any chosen images through QiniuUploader and writes the returned URLs into the
 * picked image records. validateAndPost turns those records into a JSON array, and
 * postCommentRequest sends the array with the text. On success the new comment is rebuilt as a
 * BusinessDetailsCommentPojo, posted on the default EventBus and the activity finishes; on a
 * server error the message is shown and posting is allowed again.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.comment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UploadImgPojo;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCommercialCommentBinding;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentPublishPresenter extends BaseFragment<ActivityCommercialCommentBinding> implements TextWatcher {
    private ImagePicker imagePickerHelper;
    /**
     * Read from the "bid" extra in initView and sent as commercialid; it is null when the extra is
     * missing.
     */
    private String businessId;
    /**
     * Set once a publish starts, so a second tap shows a toast instead of sending again. It is
     * cleared in onErrorMessage and when the image upload fails, because success finishes the
     * activity.
     */
    private boolean isPosting=false;

    @Override
    public void initView() {
        ToolbarUtils.setupToolbar(binding.toolbar, activity);
        binding.setHandler(this);
        String cname = activity.getIntent().getStringExtra("cname");
        businessId = activity.getIntent().getStringExtra("bid");
        binding.titleText.setText("商家店名："+cname);
        // Registered after the title is set; this fragment's own watcher methods keep the counter
        // current.
        binding.etContent.addTextChangedListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Shown as length/500; for example, 37 characters give "37/500". Nothing here limits the
        // length of the text field.
        binding.tvCounter.setText(s.length() + "/500");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        binding.tvCounter.setText(s.length() + "/500");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the picture chooser view, without checking the request code
        // here.
        binding.multiPicChooseView.onActivityResult(requestCode, resultCode, data);
    }

    public void submitComment() {
        // Ten characters is the minimum, and it is checked before the posting flag. For example, 9
        // characters always give the length toast, even while a post is in progress.
        if (binding.etContent.getText().length() < 10) {
            showToast("不能少于10个字");
        } else if (isPosting){
            showToast("正在发布中，请勿重复发布");
        }else {
            // Final so that the upload callback can fill it; with no pictures it stays empty and
            // is sent as an empty array.
            final List<UploadImgPojo> pojos = new ArrayList<>();
            ArrayList<String> imgPaths = binding.multiPicChooseView.getImgPaths();
            // With pictures, the loading dialog and isPosting are set before the upload starts, so
            // taps during the upload are refused.
            if (imgPaths.size() > 0) {
                LoadingDialogManager.show(context);
                isPosting=true;
                pojos.addAll(binding.multiPicChooseView.getUploadImgPojos());
                QiniuUploader.uploadImages(imgPaths, "CommercialCommentImage", new UploadCallback() {
                    @Override
                    public void onUploadSuccess(List<String> qiniuUrl) {
                        super.onUploadSuccess(qiniuUrl);
                        // Pairs URLs with records by index, so it relies on the uploader returning
                        // URLs in the same order and number as imgPaths and the records. For
                        // example, three paths give URLs 0 to 2, written into records 0 to 2.
                        for (int i = 0; i < qiniuUrl.size(); i++) {
                            UploadImgPojo uploadImgPojo = pojos.get(i);
                            uploadImgPojo.img = qiniuUrl.get(i);
                            pojos.set(i, uploadImgPojo);
                        }
                        validateAndPost(pojos);
                    }

                    @Override
                    public void onUploadFinished() {
                        // This callback is handled as the failure path: it closes the dialog,
                        // allows posting again and shows a failure toast.
                        LoadingDialogManager.dismiss();
                        isPosting=false;
                        showToast("上传失败");
                    }
                });
            }else {
                validateAndPost(pojos);
                isPosting=true;
            }
        }
    }

    private void validateAndPost(List<UploadImgPojo> pojos) {
        String comment = binding.etContent.getText().toString();
        // submitComment already requires at least 10 characters, so this empty check only takes
        // effect if the text is cleared while images upload.
        if (TextUtils.isEmpty(comment)) {
            showToast("评论内容不能为空");
        } else {
            // fastjson serializes the records, and the string is parsed again into an org.json
            // array because the request params are built with org.json. If that parse fails, the
            // empty array created above is sent instead.
            String jsonString = JSONArray.toJSON(pojos).toString();
            org.json.JSONArray img=new org.json.JSONArray();
            try {
                img = new org.json.JSONArray(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            postCommentRequest(comment, img);
        }
    }

    private void postCommentRequest(final String content, final org.json.JSONArray imgs) {
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community-app.example/api/app/Commercial/PostComment";
            }

            @Override
            public Class getResponseClass() {
                // The response body is parsed into a single reply record, which onSuccess reads
                // below.
                return BusinessDetailsCommentPojo.CommentsPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 179;
            }

            @Override
            public Object getRawParams() {
                // A failed put is only printed, so the object is still sent with whatever keys
                // were added before the failure.
                JSONObject ob = new JSONObject();
                try {
                    ob.put("commercialid", businessId);
                    ob.put("parentid", "");
                    ob.put("content", content);
                    ob.put("imgs", imgs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return ob;
            }
        };

        RequestHelper.executeWithLoading(context, request, new ResponseCallback<BusinessDetailsCommentPojo.CommentsPojo>() {


            @Override
            public void onSuccess(BusinessDetailsCommentPojo.CommentsPojo response, int requestId) {
                showToast("评论成功！");
                // Only avatar, nickname, content and imgs come from the response. cmttime is the
                // local clock in milliseconds as a string, not a time from the server.
                BusinessDetailsCommentPojo commentPojo=new BusinessDetailsCommentPojo();
                commentPojo.avatar= response.avatar;
                commentPojo.nickname=response.nickname;
                commentPojo.content=response.content;
                try {
                    commentPojo.imgs=response.imgs;
                }catch (Exception e){
                    e.printStackTrace();
                }
                commentPojo.cmttime= String.valueOf(System.currentTimeMillis());
                // Posted before finish, so subscribers on the default bus receive the new comment.
                // isPosting stays set because the screen is closing.
                org.greenrobot.eventbus.EventBus.getDefault().post(commentPojo);
                activity.finish();
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                showToast(errorMessage);
                // Clearing the flag after a server error lets the user tap publish again.
                isPosting=false;
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }
}
