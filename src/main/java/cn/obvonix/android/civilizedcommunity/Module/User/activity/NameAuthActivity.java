/*
 * Collects a real name and ID-card number, plus two previewed ID-card photos, and submits
 * real-name verification through NameAuthPresenter. initView() binds the layout with this activity
 * as its handler object. Unless the screen was opened for registration, it then redirects or
 * prefills based on the cached user's isauth. autoclick() validates the input and calls
 * presenter.requestPhotoAuth(). The presenter reports back through the PhotoAuthContract.View2
 * callbacks, ending in showNameAuthStatus(). A pass saves the verified data, according to the
 * ISREGISTER and briefauth extras, and closes the screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.NameAuthStatus;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.AuthRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.NameAuthPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.MediaCaptureUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.NameAutolayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class NameAuthActivity extends BaseActivity<NameAuthPresenter, AuthRepository> implements PhotoAuthContract.View2 {
    /**
     * Flips the agreement checkbox; autoclick() refuses to submit until it is checked.
     */
    public void selectCheck(View view) {
        if (binding.agreeCheckBox.isChecked()) {
            binding.agreeCheckBox.setChecked(false);
        } else {
            binding.agreeCheckBox.setChecked(true);
        }
    }

    /**
     * Shared extra key for start(), startBrief() and initView(); missing means false.
     */
    private static final String REGISTER_EXTRA = "ISREGISTER";
    private NameAutolayoutBinding binding;
    private ImagePicker imagePicker;

    /**
     * idCard and realName are set by autoclick() and read later in onAuthPassed(), so a pass
     * always saves the values from the most recent submit.
     */
    private String idCard;
    private String frontPhotoPath, backPhotoPath;
    private String realName;
    private boolean hasSubmitted, hasVerified, hasPendingAuth;
    /**
     * Passed to imagePicker.pickImages() and used again in the callback to decide which preview
     * slot receives the picked file.
     */
    private final int LEFT_PHOTO_TYPE = 1;
    private final int RIGHT_PHOTO_TYPE = 2;
    private boolean isRegister = false;

    public static void start(Context context, boolean isRegister) {
        Intent intent = new Intent(context, NameAuthActivity.class);
        intent.putExtra(REGISTER_EXTRA, isRegister);
        context.startActivity(intent);
    }

    /**
     * Adds briefauth. When it is true, a pass skips saving the user record and opening the
     * follow-up screen, and only closes this one.
     */
    public static void startBrief(Context context, boolean isRegister, boolean briefauth) {
        Intent intent = new Intent(context, NameAuthActivity.class);
        intent.putExtra(REGISTER_EXTRA, isRegister);
        intent.putExtra("briefauth", briefauth);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_autolayout;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Exposes this activity to layout expressions, which is how click methods such as
        // autoclick() and selectCheck() are reached.
        binding.setUser(this);
        setupToolbar(binding.toolbar);
        // Must exist before any photo pick, and onActivityResult() forwards picker results to it.
        imagePicker = ImagePicker.from(this);

        // Registration skips the cached-user lookup entirely, so the form starts empty.
        isRegister = getIntent().getBooleanExtra(REGISTER_EXTRA, false);
        if (!isRegister) {
            UserInfoPojo userInfo = UserInfoDbHelper.getCurrentUser();
            // Without a cached user there is no status redirect and no prefill.
            // For isauth, 2 closes the screen once the pending dialog is confirmed. 4 shows the
            // rejection and prefills the form. 1 and 3 forward to community verification and
            // close. Anything else just prefills.
            if (userInfo == null) {
                // nothing to redirect or prefill
            } else if (userInfo.isauth == 2) {
                DialogUtils.showConfirmDialog(this, "提示", "您正在进行实名认证中，请耐心审查结果.", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            } else if (userInfo.isauth == 4) {
                DialogUtils.showMessageDialog(this, "您提交的实名认证信息审查不通过，请重新填写认证信息！");
                // Each field is prefilled only when the cached value is non-empty, so blank cache
                // entries never overwrite what the layout shows.
                if (!TextUtils.isEmpty(userInfo.realname)) binding.nameEdit.setText(userInfo.realname);
                if (!TextUtils.isEmpty(userInfo.idcard)) binding.codeEdit.setText(userInfo.idcard);
            } else if (userInfo.isauth == 1 || userInfo.isauth == 3) {
                Bundle bundle = new Bundle();
                // As in the identity screen, the community fields come from super.userInfo rather
                // than the cached UserInfoPojo.
                bundle.putString("CMNTY_ID", super.userInfo.getString("CMNTY_ID"));
                bundle.putString("CMNTY_NAME", super.userInfo.getString("CMNTY_NAME"));
                startActivity(CmntyIdnfyAct.class, bundle);
                finish();
            } else {
                if (!TextUtils.isEmpty(userInfo.realname)) binding.nameEdit.setText(userInfo.realname);
                if (!TextUtils.isEmpty(userInfo.idcard)) binding.codeEdit.setText(userInfo.idcard);
            }
        }

        // Any tapped link opens the privacy agreement page in the web view; the link type argument
        // is ignored.
        binding.rulesText.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
            @Override
            public void onClick(int type) {
                Bundle bundle = new Bundle();
                bundle.putString("webview_TITLE", "文明社区用户实名认证隐私保密协议  ");
                bundle.putString("webview_url", "http://manage.civicapp.example/xieyi/实名隐私协议/index.html");
                startActivity(WBViewActivity.class, bundle);

            }
        });


    }

    /**
     * 加载demo图片
     */
    private void loadDemoImages() {
        GlideImageLoader.loadUrlWithAspectRatio(
                this,
                binding.photoAfterImage,
                "http://img.civicapp.example//img/shenfenzhen/demoIMG_27741.jpg");
        GlideImageLoader.loadUrlWithAspectRatio(
                this,
                binding.photoBeforeImage,
                "http://img.civicapp.example//img/shenfenzhen/demoIMG_27742.jpg");
    }

    @Override
    public void onError2(String message) {
        // Shows presenter errors as a dialog rather than a toast.
        showMessageDialog(message, false);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void autoclick(View view) {
        // Checks run in order: name, then ID number, then agreement, and the first failure toasts
        // and returns. For example, an empty name with a valid ID number shows only the name
        // message.
        realName = binding.nameEdit.getText().toString();
        if (TextUtils.isEmpty(realName) || !PhoneUtils2.isValidName(realName)) {
            showToast("请填写正确的姓名信息");
            return;
        }

        idCard = binding.codeEdit.getText().toString();
        if (TextUtils.isEmpty(idCard) || !PhoneUtils2.isValidIdCard(idCard)) {
            showToast("请填写正确的身份证号信息");
            return;
        }

        if (!binding.agreeCheckBox.isChecked()) {
            showToast("请阅读实名认证隐私保护协议");
            return;
        }

        // Starts from the base user JSON. Because of the finally block, the request is sent even
        // if a put throws, carrying whichever fields were added before it.
        JSONObject paramJson = getUserJson();
        try {
            paramJson.put("realname", realName.toString());
            paramJson.put("idcard", idCard);
            // The community id comes from the cached community prefs, not from super.userInfo.
            paramJson.put("ctid", AppCacheUtils.cmntyPrefs.getCmntyId());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.requestPhotoAuth(paramJson);
            Logger2.debug(frontPhotoPath + "------------------->", new Object[0]);
        }
    }


    @Override
    public void photobefore(View view) {
        // The "before" image slot is the front of the card, and photoafter() fills the back.
        pickPhoto(LEFT_PHOTO_TYPE);
    }

    @Override
    public void photoafter(View view) {
        pickPhoto(RIGHT_PHOTO_TYPE);
    }

    /**
     * 选择照片
     *
     * @param type
     */
    private void pickPhoto(final int type) {
        imagePicker.pickImages(type, true, this, new FileSelectCallback() {
            @Override
            public void onStringSelectedAt(String imagePath, int pos) {
                super.onUriSelectedAt(MediaCaptureUtils.outputUri, pos);
                switch (type) {
                    case LEFT_PHOTO_TYPE:
                        // Stores the path, previews the file, hides the hint text and shows the
                        // container holding the clear button.
                        frontPhotoPath = imagePath;
                        GlideImageLoader.loadFile(appContext, binding.photoBeforeImage, new File(frontPhotoPath));
                        binding.leftText.setVisibility(View.GONE);
                        ((View) binding.leftButton.getParent()).setVisibility(View.VISIBLE);
                        break;

                    case RIGHT_PHOTO_TYPE:
                        backPhotoPath = imagePath;
                        GlideImageLoader.loadFile(appContext, binding.photoAfterImage, new File(backPhotoPath));
                        binding.rightText.setVisibility(View.GONE);
                        ((View) binding.rightButton.getParent()).setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            // Picker results return through the activity result, so the picker only sees them if
            // they are forwarded here.
            imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void showNameAuthStatus(NameAuthStatus status) {
        // Status 1 means passed. Status 3 means the data is already verified and offers an appeal
        // call. Any other status shows the server's reason as a toast.
        if (status.authstatus == 1) {  // 1: 认证通过
            onAuthPassed(status);
        } else if (status.authstatus == 3) { // 已被认证
            DialogUtils.showTwoButtonDialog(this, "温馨提示", "该信息已被认证,如有异议您可以进行申诉", "去申诉", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PhoneUtils.dial(NameAuthActivity.this, "0000-00000000");
                }
            }, null);
        } else {
            onTextReady(status.reason);
        }
    }

    /**
     * A registration pass also updates userPrefs. Without briefauth, the verified data is saved,
     * the cached user is marked isauth 1, and a ProfileInfo event is posted. The follow-up screen
     * then gets the first community id, or "" when cmnytids is null or empty; for example, [a, b]
     * passes a. The screen closes in every case.
     */
    private void onAuthPassed(NameAuthStatus status) {
        showToast("认证成功！");
        if (isRegister) {
            AppCacheUtils.userPrefs.updateUserInfo(idCard, realName);
        }

        if (!getIntent().getBooleanExtra("briefauth", false)) {
            OwnerAuthUtils.saveAuthedUserInfo(idCard, realName);
            UserInfoPojo userInfo = CommunityUtils.getUserInfo();
            userInfo.idcard = idCard;
            userInfo.realname = realName;
            userInfo.isauth = 1;
            CommunityUtils.saveUserInfo(userInfo);
            EventBus.getDefault().post(new ProfileInfo(5, 2));
            ActivityNavigator.openRecomSucceedFast(this, 15, status.cmnytids == null || status.cmnytids.size() == 0 ? "" : status.cmnytids.get(0), status.isfast);
        }

        finish();
    }

    /**
     * 跳过
     *
     * @param view
     */
    public void jumpClick(View view) {
        // The screen closes only when the user confirms the skip; the second button does nothing.
        DialogUtils.showTwoButtonDialog(this, "提示", "跳过实名认证将无法进行小区认证,是否跳过?", "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, null);
    }

    public void backClick(View view) {
        // Each demo handler opens one fixed sample card image full screen.
        BigImagePagerActivity.startSingle(this, "http://img.civicapp.example//img/shenfenzhen/demoIMG_27741.jpg");
    }

    public void frontClick(View view) {
        BigImagePagerActivity.startSingle(this, "http://img.civicapp.example//img/shenfenzhen/demoIMG_27742.jpg");
    }

    /**
     * Puts the front slot back to its empty look: hint visible, clear-button container hidden,
     * placeholder image restored.
     */
    public void ibLeftClick(View view) {
        binding.leftText.setVisibility(View.VISIBLE);
        ((View) binding.leftButton.getParent()).setVisibility(View.GONE);
        binding.photoBeforeImage.setImageResource(R.mipmap.shenfenzhezheng);
    }

    /**
     * Same reset for the back slot, using the back-side placeholder.
     */
    public void ibRightClick(View view) {
        binding.rightText.setVisibility(View.VISIBLE);
        ((View) binding.rightButton.getParent()).setVisibility(View.GONE);
        binding.photoAfterImage.setImageResource(R.mipmap.shenfenzhengfan);
    }
}
