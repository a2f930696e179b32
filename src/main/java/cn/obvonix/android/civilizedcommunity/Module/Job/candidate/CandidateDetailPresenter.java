/*
 * Drives a candidate detail screen in one of three modes read from the launching Intent:
 * candidate, signed or confirm. onCreate hides widgets by mode, builds the query map and registers
 * the GetCandidate request through onMapResult; when the PCInfoPojo arrives, onDataLoaded fills
 * the text fields, mapping numeric codes to Chinese labels. In signed mode the user draws a
 * signature in DrawActivity under request code 102, onSignResult previews and uploads it, and
 * confirmSign checks the agreement box and asks for confirmation before submitSign posts it to
 * PostSign. The query map is a static field, so it is shared by every instance and rebuilt on each
 * onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.GenericContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCadateInfolayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.CountHolder2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CandidateDetailPresenter extends GenericContract.GenericContractPresenter<PCInfoPojo,ActivityCadateInfolayoutBinding> {



    /**
     * Mode values read from PUBLIC_TYPE_EXTRA; only TYPE_SIGNED keeps the signature, checkbox and
     * bottom widgets visible.
     */
    public static final int TYPE_CANDIDATE = 0;
    public static final int TYPE_SIGNED = 1;
    public static final int TYPE_CONFIRM = 2;
    public static final String PUBLIC_TYPE_EXTRA = "PUBLICTYPE";
    /**
     * Static, so every instance shares one map; putParams replaces it rather than adding to it.
     */
    public static Map<String, String> params;
    public String meetingId;
    private Dialog signDialog;
    /**
     * Set together by onSignResult and cleared together by onAddClicked; confirmSign uses this one
     * as the sign that a signature exists.
     */
    private File signatureFile;
    private int publicType;
    private String signaturePath;
    /**
     * Upload object key built from the signature path; it is what gets sent as signimg, not the
     * local path.
     */
    private String signatureName;
    /**
     * Taken from the CONFRID extra and sent as noticeid when signing.
     */
    private String confrId;




    @Override
    protected View getContentView() {
        return this.data.llContent;
    }

    @Override
    public void onDataLoaded(PCInfoPojo pojo) {
        // In candidate mode the post code picks the role text; a post outside 1 to 5 leaves tvDan
        // unchanged.
        if (publicType == TYPE_CANDIDATE) {
            if (pojo.post == 1) {
                data.tvDan.setText("报名担任业主代表");
            } else if (pojo.post == 2) {
                data.tvDan.setText("报名担任街道（乡镇）代表");
            } else if (pojo.post == 3) {
                data.tvDan.setText("报名担任社区（居委会、村）代表");
            } else if (pojo.post == 4) {
                data.tvDan.setText("报名担任建设单位代表");
            } else if (pojo.post == 5) {
                data.tvDan.setText("报名担任筹备组组长");
            }
            data.llUt.setVisibility(View.GONE);
        } else {
            // Signed and confirm modes always show the committee candidate label, whatever post
            // is.
            data.tvDan.setText("报名担任业委会候选人");
        }
        data.tvJob.setText(pojo.job);
        data.tvPeople.setText(pojo.reason);
        data.tvName.setText(pojo.realname);
        data.tvRoommun.setText(pojo.builddesc);
        // Only 0 maps to male; every other value, including unexpected codes, shows female.
        if (pojo.sex == 0) {
            data.tvSex.setText("男");
        } else {
            data.tvSex.setText("女");
        }

        // Politics codes 1 to 5 map to labels; any other code leaves tvStatus with its previous
        // text.
        switch (pojo.politics) {
            case 1:
                data.tvStatus.setText("中共党员");
                break;
            case 2:
                data.tvStatus.setText("共青团员");
                break;
            case 3:
                data.tvStatus.setText("民主党派");
                break;
            case 4:
                data.tvStatus.setText("群众");
                break;
            case 5:
                data.tvStatus.setText("其他");
                break;
            default:
        }
        // Diploma codes 1 to 6 map to education levels; in candidate mode onCreate has already
        // hidden tvUtText, so this only shows in the other modes.
        switch (pojo.diploma) {
            case 1:
                data.tvUtText.setText("初中");
                break;
            case 2:
                data.tvUtText.setText("高中");
                break;
            case 3:
                data.tvUtText.setText("大专");
                break;
            case 4:
                data.tvUtText.setText("本科");
                break;
            case 5:
                data.tvUtText.setText("硕士");
                break;
            case 6:
                data.tvUtText.setText("博士");
                break;
            default:
                break;
        }
        data.tvAge.setText(String.valueOf(pojo.age));
        // The avatar is loaded only when non-empty and starting with "http", which also admits
        // https URLs; anything else keeps the layout's default image.
        if (!TextUtils.isEmpty(pojo.avatar) && pojo.avatar.startsWith("http")) {
            GlideImageLoader.loadCircleUrl(context, data.ivAvatar, pojo.avatar);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A missing extra falls back to TYPE_CANDIDATE.
        publicType = activity.getIntent().getIntExtra(PUBLIC_TYPE_EXTRA, TYPE_CANDIDATE);
        meetingId = activity.getIntent().getStringExtra("MID");
        confrId = activity.getIntent().getStringExtra("CONFRID");
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        if (publicType == TYPE_CANDIDATE) {
            data.tvUtText.setVisibility(View.GONE);
            data.tvTitle.setText("候选人详情");
            data.tvSignname.setVisibility(View.GONE);
            data.llSignature.setVisibility(View.GONE);
            data.llCheck.setVisibility(View.GONE);
            data.llBottom.setVisibility(View.GONE);
            data.tvRecommend.setText("自荐理由");
        } else {
            if (publicType == TYPE_CONFIRM) {
                data.tvSignname.setVisibility(View.GONE);
                data.llSignature.setVisibility(View.GONE);
                data.llCheck.setVisibility(View.GONE);
                data.llBottom.setVisibility(View.GONE);
            }
        }
        // the confirm view requests its data with type 1
        if (publicType == TYPE_CONFIRM) {
            putParams(1);
        } else {
            // Example: TYPE_CANDIDATE sends type=0 and TYPE_SIGNED sends type=1, so signed and
            // confirm screens query with the same type.
            putParams(publicType);
        }
        // Must run after putParams, because it registers the request with the map just stored in
        // params.
        onMapResult(params);
        // Hands this presenter to the binding, which is how the layout reaches the public click
        // methods below.
        data.setPresenter(this);
    }

    private void putParams(int type) {
        // Writes the static field through this, so it overwrites the map for all instances.
        this.params = new HashMap<>();
        this.params.put("guid", UserUtils.getGuid());
        this.params.put("mid", this.meetingId);
        this.params.put("type", String.valueOf(type));
    }

    /**
     * Builds the PostSign body with a fixed type of 3 plus user, notice, meeting and community
     * ids; a JSONException is only printed, and the request is still sent with whatever fields
     * were added.
     */
    private void submitSign(String imgPath) {
        JSONObject params = new JSONObject();
        try {
            params.put("guid", UserUtils.getGuid());
            params.put("noticeid", confrId);
            params.put("signimg", imgPath);
            params.put("type", 3);
            params.put("mid", meetingId);
            params.put("ctid", AppCacheUtils.CmntyPrefs.getCmntyId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postSign(params);
    }

    private void postSign(final JSONObject params) {
        // Sent as request 63 with request type 2, and the raw JSON object as its body.
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://backend.example/api/app/Conference/PostSign";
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
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo pojo, int requestId) {
                // On success a CountHolder2(1) event is posted before the activity closes; on
                // failure the screen stays open so the user can retry.
                if (pojo.issuccess) {
                    ToastUtils.show("支持成功");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder2(1));
                    activity.finish();
                } else {
                    ToastUtils.show("提交失败");
                }
            }

            @Override
            public void onErrorMessage(String rawError) {
                view.onTextReady(rawError);
            }
        });
    }


    /**
     * Calls super first, then registers the GetCandidate request as id 62 with priority 10,
     * passing the map itself as the raw parameters.
     */
    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://backend.example/api/app/Conference/GetCandidate";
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
     * Accepts only result code 100 for request code 102 with a non-null Intent; anything else
     * leaves the current signature untouched.
     */
    public void onSignResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 100 && requestCode == 102 && data != null) {
            // The extra key "signatrue" must match the key the drawing screen writes, spelling
            // included.
            signaturePath = data.getStringExtra("signatrue");
            signatureFile = new File(signaturePath);
            this.data.ivEdit.setVisibility(View.VISIBLE);
            this.data.tvSignature.setVisibility(View.GONE);
            GlideImageLoader.loadFile(context, this.data.ivEdit, signatureFile);
            signatureName = QiniuUploader.buildObjectKey(signaturePath, "Signatrue");
            // The upload starts as soon as the signature is chosen, before the user confirms;
            // submitSign later sends only the key.
            QiniuUploader.uploadFile(signatureFile, signatureName);
        }
    }


    /**
     * Clears any earlier signature and restores the placeholder before reopening the drawing
     * screen, unlike goSignatureClick, which keeps the current one.
     */
    public void onAddClicked() {
        signaturePath = null;
        signatureFile = null;
        this.data.tvSignature.setVisibility(View.VISIBLE);
        this.data.ivEdit.setVisibility(View.GONE);
        navigateForResult(DrawActivity.class, 102);
    }

    public void goSignatureClick() {
        navigateForResult(DrawActivity.class, 102);
    }


    /**
     * Does nothing until a signature has been drawn.
     */
    public void showBigImgClick() {
        if (signaturePath != null) {
            BigImagePagerActivity.startWithType(activity, signaturePath, 1);
        }
    }

    /**
     * Checks in order: agreement box, then signature, then confirmation dialog, showing a message
     * for the first check that fails.
     */
    public void confirmSign() {
        if (!data.checkBox.isChecked()) {
            view.onTextReady("请先同意发起声明");
        } else if (signatureFile != null && !signatureFile.equals("")) {
            // The dialog is built once and reused; its listener reads signatureName when clicked,
            // so a redrawn signature still sends the latest key.
            if (signDialog == null) {
                signDialog = DialogUtils.showSignConfirmDialog(activity, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitSign(signatureName);
                    }
                });
            }
            signDialog.show();
        } else {
            view.onTextReady("请签名");
        }
    }
}
