/*
 * Binds a phone number for the current user. codeClick asks the server to send a verification code
 * for the user id and typed number. GoClick validates the number and code, has the server check
 * the code, and on success returns the number to the caller as the activity result. The presenter
 * is attached, but its view callbacks are empty; both requests report through their own
 * subscribers.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.VerifyRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.IdentityAuthPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;
import cn.obvonix.android.civilizedcommunity.databinding.BindPhoneLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类说明：绑定手机界面
 */

public final class BindPhoneActivity extends BaseActivity<IdentityAuthPresenter, VerifyRepository> implements VerifyContract.View2 {

    /**
     * Extra key under which the verified phone number is put in the result intent.
     */
    public static String PHONE_KEY = "PHONE_NUBER";
    /**
     * Passed to setResult as the result code when the code check succeeds.
     */
    public static final int REQUEST_CODE = 200;

    public static int MAX_LENGTH = 14;

    private BindPhoneLayoutBinding binding;

    /**
     * Kept in a field so the asynchronous success callback can put it in the result; a second
     * click before the first reply replaces it.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_bind_phonelayout;
    }

    @Override
    public void initData() {
        (presenter).attach(this, model);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setUser(this);
        setupToolbar(binding.toolbar);

    }

    /**
     * These presenter callbacks do nothing on this screen.
     */
    @Override
    public void onError2(String text) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTextReady(String text) {
    }

    /**
     * The code is checked for the typed phone; the phone then goes back to the settings screen
     * (result REQUEST_CODE, extra PHONE_KEY), which saves it with the profile.
     */
    @Override
    public void GoClick(View view) {
        // Both inputs are trimmed so surrounding spaces do not fail the phone check or count
        // toward the code length.
        phone = binding.editUsername.getText().toString().trim();
        String code = binding.editCode.getText().toString().trim();
        if (!PhoneUtils2.isPhoneNumber(phone)) {
            showToast("手机号码格式有误");
            return;
        }
        // Only a lower bound is checked: "123" is rejected here, while any code of four or more
        // characters is left to the server.
        if (code.length() < 4) {
            showToast("验证码个数有误");
            return;
        }
        // The reply passes through the shared scheduler and result transformers. A failure reaches
        // onFailure, whose message is shown as a toast, and the screen stays open.
        ServiceApi.getInstance().checkVerifyCode(phone, code)
                .compose(ObservableSchedulers.getTransformer())
                .compose(ResultTransformer.Companion.create())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        // The caller receives the number that was validated at click time and then
                        // this screen closes.
                        setResult(REQUEST_CODE, new Intent().putExtra(PHONE_KEY, phone));
                        finish();
                    }

                    @Override
                    protected void onFailure(String message) {
                        showToast(message);
                    }
                });
    }

    @Override
    public void codeClick(View view) {
        // This local shadows the field, so requesting a code does not change what GoClick later
        // returns.
        String phone = binding.editUsername.getText().toString().trim();
        if (!PhoneUtils2.isPhoneNumber(phone)) {
            showToast("手机号码格式有误");
            return;
        }
        // The request runs on the io scheduler and its result is observed on the main thread,
        // where the toast can be shown.
        ServiceApi.getInstance().getVerifyCodeByGuid(UserUtils.getUserId(), phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<SuperPojo>(this, false) {
                    @Override
                    protected void onSuccess(SuperPojo superPojo) {
                        // When issuccess is false, the server's own message is shown instead of
                        // the success text.
                        showToast(superPojo.issuccess ? "获取验证码成功！" : superPojo.message);
                    }
                });
    }
}
