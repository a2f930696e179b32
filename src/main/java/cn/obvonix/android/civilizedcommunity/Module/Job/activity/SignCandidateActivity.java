/*
 * Lets a user back a candidate by drawing a signature, confirming a verification code and
 * submitting the signature. goSignatureClick checks the storage permission and then opens
 * DrawActivity with request 101. onActivityResult stores and previews the returned image path.
 * supportClick requests a code through UserInfoDbHelper, and its listener stores the code and
 * opens VerifyCodeDialog2. onInputComplete compares the typed code and, on a match, calls
 * uploadSignature, which sends the uploaded key with cadateId to the presenter; showResult then
 * closes the screen or offers a retry. The resendingCode flag is shared between sendAgainClick,
 * the code listener and onInputComplete, so a resent code does not open a second dialog.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.CadateApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SimpleActionContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.SignSubmitPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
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
import cn.obvonix.android.civilizedcommunity.databinding.SignCandidateLayoutBinding;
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

public final class SignCandidateActivity extends BaseActivity<SignSubmitPresenter, CadateApi> implements SimpleActionContract.SimpleActionContractView
    , VerifyCodeDialog2.VerifyCodeListener {

  /**
   * Set in initData; every click handler and callback reads its views through this binding.
   */
  private SignCandidateLayoutBinding binding;
  /**
   * Set only by onActivityResult; null means nothing has been drawn yet, which blocks supportClick
   * and showBigImgClick, and the value is the source file for uploadSignature.
   */
  private String signaturePath;
  private File signatureFile;
  /**
   * Holds the text delivered to the listener's onMessage, which is treated as the code itself and
   * compared with the dialog input in onInputComplete.
   */
  private String verifyCode;
  /**
   * Comes from the CADATEID intent extra and is sent as cadateid with the signature.
   */
  private String cadateId;
  private String avatarUrl;
  /**
   * True from sendAgainClick until the next onInputComplete, so that onMessage for a resent code
   * only updates verifyCode.
   */
  private boolean resendingCode = false;

  @Override
  public int getLayoutId() {
    return R.layout.content_activity_sign_candidatelayout;
  }

  @Override
  public void initView() {
    presenter.attach(this, model);
  }

  @Override
  public void onError2(String msg) {
    showMessage(msg);
  }

  @Override
  public void onFinish() {
    hideProgress();
  }

  @Override
  public void onTextReady(String msg) {
    showToast(msg);
  }

  @Override
  public void initData() {
    // Both extras are optional here; without AVATAR no avatar image is loaded.
    cadateId = getIntent().getStringExtra("CADATEID");
    avatarUrl = getIntent().getStringExtra("AVATAR");
    // Inflates the layout from getLayoutId, makes it the content view, and hands this activity to
    // the layout as its candidate variable.
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    binding.setCandidate(this);
    setupToolbar(binding.toolbar);

    if (!TextUtils.isEmpty(avatarUrl)) {
      GlideImageLoader.loadUrlWithAspectRatio(this, binding.avatar, avatarUrl);
    }

    // The tapped link position is ignored; any link in the rules text opens the same declaration
    // page in WBViewActivity, with the title and URL passed in the bundle.
    binding.rulesText.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
      @Override
      public void onClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_TITLE", "文明社区用户发起业主大会声明  ");
        bundle.putString("webview_url", "http://manage.portal.example/xieyi/发起临时业主大会协议/index.html");
        startActivity(WBViewActivity.class, bundle);

      }
    });
  }

  /**
   * Also re-run by the retry button in showResult. The upload is keyed under the "signatrue"
   * prefix, and the submission is built in the callback from the key it receives, adding cadateid
   * and signimg to the getUserJson fields.
   */
  private void uploadSignature() {
    onError2("");
    QiniuUploader.uploadImageIfNeeded(signaturePath, "signatrue", new UploadCallback() {
      @Override
      public void onUploadError(String key) {
        super.onUploadError(key);
        onFinish();
        JSONObject objectParams = getUserJson();
        // If a put throws, the finally block still submits whatever fields were already set.
        try {
          objectParams.put("cadateid", cadateId);
          objectParams.put("signimg", key);
        } catch (JSONException e) {
          e.printStackTrace();
        } finally {
          presenter.submit(objectParams);
        }
      }
    });
  }

  /**
   * Keeps the switch and the signature area in step; supportClick reads the same switch state.
   */
  public void setSupportClick(View view) {
    if (binding.switchButton.isSwitchOpen()) {
      binding.switchButton.closeSwitch();
      binding.signatureLayout.setVisibility(View.GONE);
    } else {
      binding.switchButton.openSwitch();
      binding.signatureLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Checks run in this order: the switch must be open, then a signature must exist, and only then
   * is a code requested; each failed check shows its own toast.
   */
  public void supportClick(View view) {
    if (binding.switchButton.isSwitchOpen()) {
      if (signaturePath != null) {
        onError2("正在请求验证码...");
        UserInfoDbHelper.requestVerifyCode(this);
        // Only onMessage is acted on; the other three callbacks are left empty.
        UserInfoDbHelper.setListener(new UserInfoDbHelper.Listener() {
          @Override
          public void onResult(BasePojo result) {

          }

          @Override
          public void onUserInfo(UserInfoPojo userInfo) {

          }

          @Override
          public void onUserList(List<UserInfoPojo> list) {

          }

          @Override
          public void onMessage(String msg) {
            onFinish();
            showToast("获取验证码成功！");
            verifyCode = msg;
            // A resent code reuses the dialog that is already open
            if (!resendingCode) {
              // The false flag marks a first showing; onInputComplete re-shows the dialog with
              // true after a wrong code.
              VerifyCodeDialog2.newInstance().setup(SignCandidateActivity.this,
                  SignCandidateActivity.this, false)
                  .showDialog(getSupportFragmentManager());
            }

          }
        });
      } else {
        onTextReady("请先签名！");
      }

    } else {
      onTextReady("先支持才能投票哟！");
    }

  }

  @Override
  public void onInputComplete(String inputString) {
    // Cleared first, so the next code request opens a dialog again.
    resendingCode = false;
    // Requires an exact string match; on a mismatch a fresh dialog is shown with the flag set to
    // true.
    if (verifyCode.equals(inputString)) {

      uploadSignature();
    } else {
      onTextReady("验证码不正确，请重新输入");
      VerifyCodeDialog2.newInstance().setup(SignCandidateActivity.this,
          SignCandidateActivity.this, true)
          .showDialog(getSupportFragmentManager());
    }
  }

  @Override
  public void sendAgainClick(View view) {
    // The new code arrives through the listener registered in supportClick; because the flag is
    // set, that listener only replaces verifyCode and leaves the open dialog alone.
    UserInfoDbHelper.requestVerifyCode(this);
    resendingCode = true;
  }

  /**
   * If the permission is missing, PermissionGen requests it with code 300, and its answer arrives
   * in one of the two annotated methods below.
   */
  public void goSignatureClick(View view) {
    if (ContextCompat
        .checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      PermissionGen.with(this)
          .addRequestCode(300)
          .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .request();
    } else {
      startActivityForResult(DrawActivity.class, 101);
    }
  }

  /**
   * The code 300 must match the request in goSignatureClick; a grant continues to the drawing
   * screen with request 101.
   */
  @PermissionSuccess(requestCode = 300)  private void onPermissionGranted() {
    startActivityForResult(DrawActivity.class, 101);
  }

  /**
   * A denial calls needPermission again with the same code and permission.
   */
  @PermissionFail(requestCode = 300)   private void onPermissionDenied() {
    Logger2.log("contact fail", new Object[0]);
    PermissionGen.needPermission(this, 300, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Only result code 100 on request 101 with data is accepted; any other result leaves the
    // current signature as it was. The path is read from the "signatrue" extra.
    if (resultCode == 100 && requestCode == 101 && data != null) {
      signaturePath = data.getStringExtra("signatrue");
      signatureFile = new File(signaturePath);
      GlideImageLoader.loadFile(appContext, binding.signatureIcon, signatureFile);
    }
    // Runs for every result, so other request codes still reach the base handling.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Does nothing until a signature has been drawn.
   */
  public void showBigImgClick(View view) {
    if (signaturePath != null) {
      BigImagePagerActivity.startWithType(this, signaturePath, 1);
    }
  }

  @Override
  public void showResult(BasePojo result) {
    // Status 200 shows a confirmation whose button closes the current activity through
    // ActivityStack; any other status offers a retry that re-uploads and resubmits, and the cancel
    // button has no listener.
    if (result.status == 200) {

      DialogUtils.showConfirmDialog(SignCandidateActivity.this, "提示", "提交签名成功!",
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              ActivityStack.getInstance().finishCurrentActivity();
              dialog.dismiss();
            }
          });
    } else {
      DialogUtils.showTwoButtonDialog(SignCandidateActivity.this, "失败", "提交签名失败!\n是否重试", "确定", "取消",
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              uploadSignature();
              dialog.dismiss();
            }
          }, null);

    }
  }

  @Override
  public void onBackPressed() {
    // Runs after the default back handling and deletes the signature folder under external
    // storage; leaving through the success dialog does not pass through here.
    super.onBackPressed();
    // Clean up the saved signature images
    FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/coo/signature");
  }
}
