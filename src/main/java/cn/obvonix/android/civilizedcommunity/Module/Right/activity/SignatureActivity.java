/*
 * Lets a user sign in support of an owners' meeting action: the type extra picks the title, and
 * the user must turn the support switch on and draw a signature before confirming with a
 * verification code. The drawing path returns from DrawActivity in onActivityResult; supportClick
 * requests a code that arrives through the UserInfoDbHelper listener into expectedCode, and
 * onInputComplete compares the typed code with it. A match runs uploadSignature, which sends type,
 * id and image through presenter.load, and showData then closes the screen or offers a retry.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.SignatureApi;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.SignatureSubmitPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.FileUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.SignatureBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;

import java.io.File;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持业主大会
 */
public final class SignatureActivity extends BaseActivity<SignatureSubmitPresenter, SignatureApi> implements RightListContract.View,VerifyCodeDialog2.VerifyCodeListener {
    private SignatureBinding binding;
    /**
     * Path of the drawn signature; it stays null until DrawActivity returns, and supportClick and
     * showBigImgClick both stop while it is null.
     */
    private String signaturePath;
    private File signatureFile;
    /**
     * Read from the type extra, -1 when absent; it picks the title and is sent as type in the
     * submit JSON.
     */
    private int signType;

    //验证码
    private String expectedCode;
    /**
     * Set by sendAgainClick so the next onMessage only refreshes expectedCode without opening
     * another code dialog; onInputComplete clears it.
     */
    private boolean resendRequested = false;


    /**
     * Null id or decrat are put as empty strings, so both extras exist when the screen is launched
     * through here.
     */
    public static void start(Context context, String id, String decrat, int type) {
        Intent intent = new Intent(context, SignatureActivity.class);
        intent.putExtra("id", id == null ? "" : id);
        intent.putExtra("decrat", decrat == null ? "" : decrat);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }


    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        String decrat = getIntent().getStringExtra("decrat");
        if (decrat != null) {
            binding.decratText.setText(decrat);
        }
        setupToolbar(binding.toolbar);
        // Types 1 to 4 each set a title; any other value, including the -1 default, leaves the
        // layout's own title text.
        signType = getIntent().getIntExtra("type", -1);
        if (signType == 1) {
            binding.titleText.setText("支持发起业主大会");
        } else if (signType == 2) {
            binding.titleText.setText("支持成立业主大会");
        } else if (signType == 3) {
            binding.titleText.setText("首次业主大会签名");
        } else if (signType == 4) {
            binding.titleText.setText("支持候选人");
        }
        // Any tapped link index opens the privacy agreement in WBViewActivity, because which is
        // never checked.
        binding.rulesText.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
            @Override
            public void onClick(int which) {
                Bundle bundle = new Bundle();
                bundle.putString("webview_TITLE", "隐私协议");
                bundle.putString("webview_url", "http://share.example/ysxy.html");
                startActivity(WBViewActivity.class, bundle);
            }
        });

    }

    @Override
    public void onError2(String text) {
        showLoadingDialog();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }


    public void loadMoreClick(View view) {
        // The arrow's rotation doubles as the expand state: at 180 the text is expanded, so a tap
        // collapses it to 8 lines and resets the arrow; otherwise it expands to 1000 lines and
        // flips the arrow.
        if (view.getRotation() == 180) {
            view.setRotation(0);
            binding.decratText.setMaxLines(8);
        } else {
            view.setRotation(180);
            binding.decratText.setMaxLines(1000);
        }
    }

    public void setSupportClick(View view) {
        // Switch and signature area stay in step: turning support on shows the signature layout,
        // turning it off hides it.
        if (binding.switchButton.isSwitchOpen()) {
            binding.switchButton.closeSwitch();
            binding.signatureLayout.setVisibility(View.GONE);
        } else {
            binding.switchButton.openSwitch();
            binding.signatureLayout.setVisibility(View.VISIBLE);
        }
    }

    public void supportClick(View view) {
        if (!binding.switchButton.isSwitchOpen()) {
            onTextReady("先支持才能投票哟！");
        } else if (signaturePath == null) {
            onTextReady("请先签名！");
        } else {
            //取验证码
            UserInfoDbHelper.requestVerifyCode(this);
            // Only onMessage is used: it stores the delivered code as expectedCode and, unless a
            // resend is pending, opens the code dialog with false as its flag.
            UserInfoDbHelper.setListener(new UserInfoDbHelper.Listener() {
                @Override
                public void onUserList(List<UserInfoPojo> list) {

                }


                @Override
                public void onUserInfo(UserInfoPojo info) {

                }

                @Override
                public void onMessage(String message) {
                    expectedCode = message;
                    if (!resendRequested) {
                        VerifyCodeDialog2.newInstance().setup(SignatureActivity.this, SignatureActivity.this, false).showDialog(getSupportFragmentManager());
                    }

                }

                @Override
                public void onResult(BasePojo newUserPojo) {
                }
            });
        }
    }

    @Override
    public void onInputComplete(String code) {
        resendRequested = false;
        Logger2.debug("verify code entered");
        if (expectedCode.equals(code)) {
            uploadSignature();
        } else {
            onTextReady("验证码不正确，请重新输入");
            VerifyCodeDialog2.newInstance().setup(SignatureActivity.this,this,true).showDialog(getSupportFragmentManager());
        }
    }


    /**
     * onError2 here only opens the loading dialog. The submit body is built in the callback's
     * onUploadError override, which hides progress, adds type, id and img to getUserJson's object
     * and calls presenter.load in finally, so the request goes out even if a put throws
     * JSONException.
     */
    private void uploadSignature() {
        onError2("正在上传图片,请稍后");
        QiniuUploader.uploadImageIfNeeded(signaturePath, "signatrue", new UploadCallback() {
            @Override
            public void onUploadError(final String img) {
                super.onUploadError(img);

                onFinish();
                JSONObject jsonObject = getUserJson();
                try {
                    jsonObject.put("type", signType);
                    jsonObject.put("id", getIntent().getStringExtra("id"));
                    jsonObject.put("img", img);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    presenter.load(jsonObject);
                }
            }
        });
    }

    @Override
    public void sendAgainClick(View v) {
        UserInfoDbHelper.requestVerifyCode(this);
        resendRequested = true;
    }


    public void goSignatureClick(View view) {
        // Drawing needs WRITE_EXTERNAL_STORAGE: without it a request with code 300 is made and the
        // granted handler opens DrawActivity; with it DrawActivity opens at once under request
        // code 101.
        int hasStoragePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.with(this)
                    .addRequestCode(300)
                    .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request();
        } else {
            startActivityForResult(DrawActivity.class, 101);
        }
    }

    //6.0以上运行时权限
    @PermissionSuccess(requestCode = 300)
    private void onPermissionGranted() {
        startActivityForResult(DrawActivity.class, 101);
    }


    /**
     * Runs when request 300 is denied; it logs and calls needPermission for the same permission
     * and code.
     */
    @PermissionFail(requestCode = 300)
    private void onPermissionDenied() {
        Logger2.debug("contact fail");
        PermissionGen.needPermission(this, 300,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 100 for request 101 with data counts as a finished drawing; the path is
        // read from the signatrue extra and previewed in signatureIcon. super runs for every
        // result.
        if (resultCode == 100 && requestCode == 101 && data != null) {
            signaturePath = data.getStringExtra("signatrue");
            signatureFile = new File(signaturePath);

            GlideImageLoader.loadFile(this, binding.signatureIcon, signatureFile);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showBigImgClick(View view) {
        if(signaturePath != null){
            BigImagePagerActivity.startWithType(this, signaturePath, 1);
        }
    }

    @Override
    public void showData(BasePojo basePojo) {
        // Status 200 shows a success dialog whose button finishes the current activity; any other
        // status offers a retry that reruns uploadSignature, uploading and submitting again, while
        // the cancel button has no listener.
        if (basePojo.status == 200) {
            DialogUtils.showConfirmDialog(this, "提示", "提交签名成功!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityStack.getInstance().finishCurrentActivity();
                    dialog.dismiss();
                }
            });
        } else { //提交失败时询问是否重试
            DialogUtils.showTwoButtonDialog(this, "失败", "提交签名失败!\n是否重试",
                    "确定","取消",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            uploadSignature();
                            dialog.dismiss();
                        }
                    },null);
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, deletes the coo/signature folder under external
        // storage.
        super.onBackPressed();
        FileUtils.deleteDir(Environment.
                getExternalStorageDirectory() + "/coo/signature");
    }

}
