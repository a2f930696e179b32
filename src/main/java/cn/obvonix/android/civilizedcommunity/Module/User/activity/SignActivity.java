/*
 * Phone and SMS-code sign-in screen that can switch into binding a phone after WeChat login.
 * getVerifyClick checks the number and asks the presenter for a code; a successful reply in
 * showSuperResult starts a 60-second countdown on the code button. loginClick checks phone and
 * code, then either binds or verifies through the presenter, and showUserInfo ends the flow by
 * stopping the countdown and closing the screen. The intent extra type picks the layout tweaks and
 * where back navigation leads, and showLoginComplete turns on bind mode, which changes both the
 * form and what loginClick sends.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.User.common.LoginContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.LoginRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.LoginPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.push.PushManager;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.CountdownUtils;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.databinding.SignActivityBinding;

import com.lzy.okgo.OkGo;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public final class SignActivity extends BaseActivity<LoginPresenter, LoginRepository>
        implements LoginContract.View2 {

    private SignActivityBinding binding;
    /**
     * Holds the message of the last code request that succeeded.
     */
    private String tipMessage = "";
    /**
     * Set by wxAuthClick and by a normal login; if it is still false when back is pressed with
     * type 1, the activity stack is unwound to the map screen.
     */
    private boolean wxAuthorized;
    private boolean codeRequested;
    /**
     * Read from the intent extra type with default 0; only 1 and 3 change the layout or
     * navigation.
     */
    private int type;

    /**
     * Null when no countdown runs; it is unsubscribed on back, on login success and on delClick so
     * the button stops updating.
     */
    private Subscription countdownSubscription;

    private String phone = "";
    private UserInfoPojo userInfo;
    /**
     * Turned on by showLoginComplete; from then on loginClick binds the phone instead of verifying
     * a code login.
     */
    private boolean bindPhoneMode;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_signlayout;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);

        setupToolbar(binding.toolbar);

        // Opens the registration agreement in the web view screen, passing title and URL in a
        // Bundle.
        binding.rulesText.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
            @Override
            public void onClick(int clickTime) {
                Bundle bundle = new Bundle();
                bundle.putString("webview_TITLE", "用户注册协议");
                bundle.putString("webview_url", "http://manage.community.example/xieyi/用户注册协议/index.html");
                startActivity(WBViewActivity.class,bundle);
            }
        });

        // A null or empty cached phone gives "", so the phone field is prefilled only when user
        // info holds a number.
        if (!TextUtils.isEmpty(CommunityUtils.getUserInfo().phone)) {
            phone = CommunityUtils.getUserInfo().phone;
        } else {
            phone = "";
        }
        binding.setPhone(phone);
        type = getIntent().getIntExtra("type", 0);
        // Type 3 moves the input area 50dp from the top, hides the logo and shows the submit text.
        if (type == 3) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ScreenUtils.dpToPx(50.0F), 0, 0);
            binding.inputArea.setLayoutParams(layoutParams);
            binding.logoView.setVisibility(View.GONE);
            binding.submitText.setVisibility(View.VISIBLE);
        }

        presenter.setFromType(type);
    }

    protected boolean useTitleBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        if (bindPhoneMode)
            onTextReady("未绑定手机,微信授权信息将不会保存");
        if (type == 1 && !wxAuthorized) {
            wxAuthorized = false;
            ActivityStack.getInstance().finishActivitiesUntil(MapActtivity.class);
        } else if (type == 3) {
            goToMap();
        }
    }

    public void goToMap() {
        startActivity(MapActtivity.class);
    }

    @Override
    public void onTextReady(String content) {
        showToast(content);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onError2(String error) {
        showToast(error);
    }

    @Override
    public void showSuperResult(SuperPojo superPojo) {
        // Both the success flag and status 200 are needed: a reply with issuccess true but status
        // 500 starts no countdown and only shows its message.
        if (superPojo.issuccess && superPojo.status == 200) {
            this.tipMessage = superPojo.message;
            startCountdown();
            Logger2.log("_pojo    :" + superPojo.message);
        } else {
            onTextReady(superPojo.message);
        }
    }

    @Override
    public void showUserInfo(UserInfoPojo userInfo, int status) {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        ToastUtils.show("登录成功");
        PushManager.checkUserInfo();
        // Only type 1 opens the map before closing; any other type just closes this screen.
        if (type == 1) {
            goToMap();
        }
        finish();
    }

    @Override
    public void showLoginComplete() {
        // Reshapes the form for binding: shows the title, hides QQ login, rules, logo and
        // invitation code, and relabels the submit button as confirm.
        bindPhoneMode = true;
        binding.titleText.setVisibility(View.VISIBLE);
        binding.qqLoginView.setVisibility(View.GONE);
        binding.rulesText.setVisibility(View.GONE);
        binding.logoView.setVisibility(View.GONE);
        binding.editInvitationCode.setVisibility(View.GONE);
        binding.btnSignin.setText("确定");
    }

    private void saveUserGuid(UserInfoPojo userInfoPojo) {
        AppCacheUtils.UserPrefs.setUserGuid(userInfoPojo.guid);
    }


    /**
     * Each value the countdown emits is shown on the button as a retry label with the button
     * disabled; on completion or error the button is enabled again with resend text.
     */
    private void startCountdown() {
        countdownSubscription = CountdownUtils.countdownSeconds(60)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        binding.getCodeButton.setText("再次发送");
                        binding.getCodeButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.getCodeButton.setText("再次发送");
                        binding.getCodeButton.setEnabled(true);
                    }

                    @Override
                    public void onNext(Object object) {
                        // The subscriber is raw, so values arrive as Object and must be cast back
                        // to Integer.
                        Integer second = (Integer) object;
                        binding.getCodeButton.setText("重试(" + second + ")");
                        binding.getCodeButton.setEnabled(false);
                    }
                });
    }


    /**
     * An empty field and a malformed number get different toasts; the countdown starts only later,
     * when the presenter reports success through showSuperResult.
     */
    public void getVerifyClick(View v) {
        String phone = binding.editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
        } else if (!PhoneUtils2.isPhoneNumber(phone)) {
            showToast("手机号码格式有误");
        } else {
            codeRequested = true;
            presenter.requestPhoneCode(phone);
            binding.editCode.requestFocus();
        }
    }

    public void loginClick(View v) {
        String phone = binding.editPhone.getText().toString().trim();
        String code = binding.editCode.getText().toString();

        if (TextUtils.isEmpty(phone) || !PhoneUtils2.isPhoneNumber(phone)) {
            showToast("手机号码格式有误");
        } else if (TextUtils.isEmpty(code) || code.length() < 4) {
            showToast("验证码个数有误");
        } else {
            // The phone is saved to preferences before the request, whatever its outcome.
            AppCacheUtils.UserPrefs.setUserPhone(phone);
            if (bindPhoneMode) {
                presenter.bindWechat(phone, code);
            } else {
                // Marks the user as authorized so that a later back press with type 1 does not
                // unwind to the map; the invitation code may be empty.
                wxAuthorized = true;
                String invitationCode = binding.editInvitationCode.getText().toString();
                presenter.requestVerifyCode(phone, code, invitationCode);
            }
        }
    }

    public void wxAuthClick(final View v) {
        wxAuthorized = true;
    }


    public void delClick(View v) {
        // Cancels pending OkGo requests under this tag, then resets the code button, stops the
        // countdown and clears the phone so it can be typed again.
        OkGo.getInstance().cancelTag(String.valueOf(14));
        binding.getCodeButton.setText("获取验证码");
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        binding.setPhone("");
        binding.editPhone.setFocusable(true);
        binding.editPhone.setFocusableInTouchMode(true);
        binding.editPhone.setEnabled(true);
        binding.editPhone.requestFocus();
        binding.getCodeButton.setEnabled(true);
    }
}
