/*
 * Shows one candidate's profile, fetched by meeting id, and lets the user either support the
 * candidate or sign a statement. onCreate reads the intent extras TYPE, MID, CONFRID, SUPPORT,
 * JUMP and CANSUPPORT. From them it decides which of the signature, statement and bottom views
 * appear and what the button says, then builds the request with buildParams and passes it to
 * onMapResult. onDataLoaded maps the numeric profile codes to labels. onAddClicked drives the two
 * write paths: postSupport for the support type, and for the sign type a confirm dialog, an image
 * upload, then postSignature and postSign.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PreParePersonnelContract.PreParePersonnelPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.databinding.PersonnelInfoBinding;
import cn.obvonix.android.civilizedcommunity.event.CountHolder2;
import cn.obvonix.android.civilizedcommunity.event.ShareInfoListHolder;
import cn.obvonix.android.civilizedcommunity.event.ShareListHolder;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PcInfoPresenter extends PreParePersonnelPresenter<PCInfoPojo, PersonnelInfoBinding> {
    public static String TYPE_KEY = "TYPE";
    /**
     * These values are compared with the TYPE extra; JUMP_HIDE_BUTTON is compared with the JUMP
     * extra instead.
     */
    public static int TYPE_SUPPORT = 0;
    public static int TYPE_SIGN = 1;
    public static int TYPE_SIGNED = 2;
    public static int JUMP_HIDE_BUTTON = 3;
    /**
     * MID extra, sent as mid in the profile request, the signature post and the support post.
     */
    public String meetingId;
    private PCInfoPojo pcInfo;
    private int type;
    private File signFile;
    /**
     * CONFRID extra, posted as noticeid by both postSignature and postSupport.
     */
    private String confrId;
    /**
     * SUPPORT extra, -1 when absent. The value 1 marks support as already given; a successful
     * postSupport sets it to 1, so onAddClicked skips further support calls.
     */
    private int supportStatus;
    private boolean canSupport;
    private int jumpType;
    /**
     * Built once on first use and reused on later clicks; its listener reads the signature image
     * only when the dialog is confirmed.
     */
    private Dialog signDialog;
    /**
     * Built by buildParams. It stays null when TYPE matches none of the three constants, and that
     * null is still passed to onMapResult.
     */
    private HashMap<String, String> requestParams;
    /**
     * Set only by voteshareEvent from a sticky ShareListHolder.
     */
    private List<NoticePojo.Shareinfo> shareInfoList;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(PCInfoPojo resource) {
        this.pcInfo = resource;
        // The avatar loads only for a non-empty value starting with http; otherwise the view keeps
        // its default.
        if (!TextUtils.isEmpty(resource.avatar) && resource.avatar.startsWith("http")) {
            GlideImageLoader.loadUrlWithAspectRatio(context, data.avatar, resource.avatar);
        }
        data.nameText.setText(resource.realname);
        data.buildText.setText(resource.builddesc);
        // Any sex value other than 0 shows the second label.
        if (resource.sex == 0) {
            data.sexText.setText("男");
        } else {
            data.sexText.setText("女");
        }
        data.ageText.setText(String.valueOf(resource.age) + "岁");
        //1：初中 2:高中 3:大专 4:本科 5:硕士 6:博士
        switch (resource.diploma) {
            case 1:
                data.educationText.setText("初中");
                break;
            case 2:
                data.educationText.setText("高中");
                break;
            case 3:
                data.educationText.setText("大专");
                break;
            case 4:
                data.educationText.setText("本科");
                break;
            case 5:
                data.educationText.setText("硕士");
                break;
            case 6:
                data.educationText.setText("博士");
                break;
        }
        //1：中共党员 2:共青团员 3:民主党派 4:群众 5:其他
        switch (resource.politics) {
            case 1:
                data.appearanceText.setText("中共党员");
                break;
            case 2:
                data.appearanceText.setText("共青团员");
                break;
            case 3:
                data.appearanceText.setText("民主党派");
                break;
            case 4:
                data.appearanceText.setText("群众");
                break;
            case 5:
                data.appearanceText.setText("其他");
                break;
        }

        data.jobText.setText(resource.companyname);
        data.positionText.setText(resource.job);
        data.contentText.setText(resource.reason);
        // The stored signature image is shown only for the signed type and only when issign is 1.
        if (type == TYPE_SIGNED) {
            if (resource.issign == 1) {
                data.signatureView.setImagePath(resource.signurl);
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sticky EventBus events already posted are delivered as soon as this registration
        // happens.
        EventBus.getDefault().register(this);
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        type = activity.getIntent().getIntExtra(TYPE_KEY, -1);
        meetingId = activity.getIntent().getStringExtra("MID");
        confrId = activity.getIntent().getStringExtra("CONFRID");
        supportStatus = activity.getIntent().getIntExtra("SUPPORT", -1);
        jumpType = activity.getIntent().getIntExtra("JUMP", -1);
        canSupport = activity.getIntent().getBooleanExtra("CANSUPPORT",false);
        data.setPersonnel(this);
        // Example: TYPE 0 with CANSUPPORT false hides the signature and statement and shows the
        // support label on the grey background. With CANSUPPORT true and SUPPORT 1, the button
        // shows the already-supported label instead. JUMP 3 also hides the submit button, whatever
        // TYPE is.
        if (type == TYPE_SUPPORT || jumpType == JUMP_HIDE_BUTTON) {
            if (jumpType == JUMP_HIDE_BUTTON) {
                data.submitButton.setVisibility(View.GONE);
            }
            data.signatureView.setVisibility(View.GONE);
            data.statementLayout.setVisibility(View.GONE);
            if (!canSupport){
                data.submitButton.setText("支持");
                data.submitButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }else{
                if (supportStatus == 1) {
                    data.submitButton.setText("已支持");
                    data.submitButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
                }
            }
        } else if (type == TYPE_SIGNED) {
            data.signatureView.setVisibility(View.VISIBLE);
            if (supportStatus == 1 || !canSupport) {
                data.submitButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }
            data.statementLayout.setVisibility(View.GONE);
            data.bottomLayout.setVisibility(View.VISIBLE);
            data.submitButton.setText("已支持");
            data.submitButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
        } else if (type == TYPE_SIGN && !canSupport){
            data.signatureView.setVisibility(View.GONE);
            data.statementLayout.setVisibility(View.GONE);
            data.bottomLayout.setVisibility(View.GONE);
        }
        // Both sign types request the profile with type 1, and the support type with type 0.
        if (type == TYPE_SIGN || type == TYPE_SIGNED) {
            buildParams(1);
        } else if (type == TYPE_SUPPORT) {
            buildParams(0);
        }
        onMapResult(requestParams);
    }

    /**
     * The parameter shadows the type field; it is the request's type value, not the presenter's
     * TYPE extra.
     */
    private void buildParams(int type) {
        requestParams = new HashMap<>();
        requestParams.put("guid", UserUtils.getGuid());
        requestParams.put("mid", meetingId);
        requestParams.put("type", type + "");
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/Conference/GetCandidate";
            }

            @Override
            public Class getResponseClass() {
                return PCInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 62;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });
    }

    /**
     * Forwards the host activity's result to the signature view so that it can pick up the
     * returned signature.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        data.signatureView.onActivityResult(requestCode, resultCode, resultIntent);
    }

    /**
     * Builds the JSON body for the sign post, with type fixed at 3 and ctid carrying the inherited
     * requestId. A JSONException is only printed, and the object filled so far is still posted.
     */
    private void postSignature(final String url) {
        final JSONObject json = new JSONObject();
        try {
            json.put("guid", UserUtils.getGuid());
            json.put("noticeid", confrId);
            json.put("signimg", url);
            json.put("type", 3);
            json.put("mid", meetingId);
            json.put("ctid", requestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postSign(json);

    }

    private void postSign(final JSONObject json) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/Conference/PostSign";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 63;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                return json;
            }

        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo resource, int requestId) {
                // On success it posts CountHolder2(1) and closes the screen. A false issuccess
                // only shows the failure toast and keeps the screen open.
                if (resource.issuccess) {
                    ToastUtils.show("支持成功");
                    EventBus.getDefault().post(new CountHolder2(1));
                    activity.finish();
                } else {
                    ToastUtils.show("提交失败");
                }
            }

            @Override
            public void onErrorMessage(String errMsg) {
                // Errors go to the view's onError2 rather than to a toast.
                view.onError2(errMsg);
            }

        });

    }

    private void postSupport(final String mid) {
        loadWithCallbackAndListener(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/Conference/PostSupport";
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
                return 73;
            }

            @Override
            public Object getRawParams() {
                // Starts from buildGuidMap, which is not defined in this class, and adds mid and
                // noticeid.
                Map<String, String> map = buildGuidMap();
                map.put("mid", mid);
                map.put("noticeid", confrId);
                return map;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo resource, int requestId) {
                // On success the button switches to the supported label and supportStatus becomes
                // 1, which stops onAddClicked from calling postSupport again.
                ToastUtils.show("支持成功");
                data.submitButton.setText("已支持");
                data.submitButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
                supportStatus = 1;
            }

            @Override
            public void onErrorMessage(String errMsg) {
                ToastUtils.show(errMsg);
            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return "正在支持,请稍后";
            }
        });

    }

    /**
     * Nothing happens unless CANSUPPORT was true. The sign type checks, in order, that the
     * statement box is ticked, that a signature exists and that owner authentication passes; only
     * then is the confirm dialog shown. The support type needs supportStatus other than 1 and a
     * passing real-name check.
     */
    public void onAddClicked() {
        if (canSupport) {
            if (type == TYPE_SIGN) {
                //先同意声明,猜有签名
                if (!data.agreeCheckBox.isChecked()) {
                    ToastUtils.show("请先同意发起声明");
                } else {
                    if (data.signatureView.getSignatrueImg() == null || data.signatureView.getSignatrueImg().equals("")) {
                        ToastUtils.show("请签名");
                    } else {
                        // The owner check gets the message and requestId, and its boolean result
                        // decides whether the dialog is shown.
                        boolean isAuth = OwnerAuthUtils.checkOwnerLevel(activity, "该功能暂时只对业主开发,请先完成业主认证", requestId);
                        if (isAuth) {
                            if (signDialog == null) {
                                signDialog = DialogUtils.showSignConfirmDialog(activity, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The signature path is read when the dialog is confirmed,
                                        // not when the dialog is built.
                                        String signatrueImg = data.signatureView.getSignatrueImg();
                                        QiniuUploader.uploadFileByPathWithGeneratedKey(signatrueImg, "signUp", new UploadCallback() {
                                            @Override
                                            public void onUploadError(String imageUrl) {
                                                super.onUploadError(imageUrl);
                                                postSignature(imageUrl);
                                            }

                                            @Override
                                            public void onUploadFinished() {
                                                super.onUploadFinished();
                                                ToastUtils.show("上传图片失败,请重试");
                                            }
                                        });
                                    }
                                });
                            }
                            signDialog.show();

                        }

                    }

                }
            } else if (type == TYPE_SUPPORT && supportStatus != 1) {
                boolean hasLogin = OwnerAuthUtils.checkRealNameAuth(activity);
                if (hasLogin) {
                    //支持接口
                    postSupport(meetingId);
                }
            }
        }
    }


    @Override
    public void release() {
        super.release();
        // Matches the registration made in onCreate.
        EventBus.getDefault().unregister(this);

    }

    //订阅的事件处理
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void shareEvent(ShareInfoListHolder event) {
    }

    public void share() {
        ShareUtils.share(activity);
    }

    //订阅的事件处理
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void voteshareEvent(ShareListHolder event) {
        // Because the subscription is sticky, a ShareListHolder posted before this screen
        // registered still arrives here.
        shareInfoList = event.shareInfos;
    }
}
