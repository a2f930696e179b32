/*
 * Publishes a group notice, uploads images and saves an ad, each reporting to the same view.
 * publish and postToServer go through RequestHelper and parse the reply as SuperPojo. uploadImages
 * goes through QiniuUploader and hands back the hosted URLs. saveAd subscribes to an Rx call on
 * the model. Status text is shown through view.onError2 before the upload and the save begin, and
 * view.onFinish ends both.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupMemberContract;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NoticePresenter extends GroupMemberContract.Presenter {
    private List<String> imageUrls = new ArrayList<>();

    @Override
    public void publish(JSONObject params, int requestId) {
        buildGuidMap();
        postToServer("http://v2api.community.example/api/app/Group/PostNotice", params, requestId);
    }

    /**
     * The caller's params are sent unchanged. requestId is returned through showPublishResult so
     * the view can tell which post answered.
     */
    private void postToServer(final String url, final JSONObject params, final int requestId) {
        // Request type 2 and priority 10 are handed to RequestHelper as they are; success goes to
        // showPublishResult and failure text to onTextReady.
        RequestHelper.execute(context, new BaseRequest() {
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
            public int getPriority() {
                return 10;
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
            public void onSuccess(SuperPojo response, int requestId) {
                view.showPublishResult(response, requestId);
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        });
    }

    @Override
    public void uploadImages(ArrayList<String> pathList) {
        // The progress text goes out before the upload begins; onUploadFinished later calls
        // view.onFinish to end it.
        view.onError2("正在上传图片到服务器");
        QiniuUploader.uploadImages(pathList, "trends", new UploadCallback() {

            // Both overrides call super first, so UploadCallback's own handling still runs before
            // the view is told.
            @Override
            public void onUploadSuccess(List<String> urls) {
                super.onUploadSuccess(urls);
                // The uploaded URLs, not the local paths, are what the view receives.
                view.showUploadedImages(urls);
            }

            @Override
            public void onUploadFinished() {
                super.onUploadFinished();
                view.onFinish();
            }

        });

    }

    @Override
    public void saveAd(JSONObject params) {
        // Both outcomes end with view.onFinish, so the status shown in onStart is closed whether
        // the save succeeds or fails.
        subscriptions.add(model.requestSaveAd(params)
                .subscribe(new ResultSubscriber<String>(context, false) {
                    @Override
                    protected void onSuccess(String message) {
                        onSaved(message);

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("正在保存到服务器");
                    }

                    // Helper local to this subscriber: it shows the server's message, then
                    // finishes.
                    protected void onSaved(String message) {
                        view.showMessage(message);
                        view.onFinish();


                    }

                    @Override
                    protected void onFailure(String message) {
                        view.onTextReady(message);
                        view.onFinish();
                    }
                }));
    }
}
