/*
 * Dialog that takes a six-character payment password to pay for a red packet from the wallet
 * balance. A hidden edit text fills six label views. When six characters are entered, the keyboard
 * hides and the encoded password is checked by a request; a successful check triggers the
 * red-packet payment request. Payment success posts a PayResultHolder on the EventBus and closes
 * the dialog, and a payment error also closes it. A separate verify-code request runs a 60-second
 * countdown on the cancel button. setConfig must supply the RedPacketConfig before the view is
 * built, because initView reads it.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.PayWxResult;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SetSecretActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.config.SetScretConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.CountdownUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.VerifyCodeConfig;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketDialogBinding;
import cn.obvonix.android.civilizedcommunity.event.PayResultHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayPasswordDialog extends BaseBottomDialog implements TextWatcher {


    private RedPacketDialogBinding binding;
    /**
     * Six labels, one per password character, filled in order by updateDigits.
     */
    private List<TextView> digitViews;
    private BaseBottomDialog passwordInput;
    /**
     * Countdown started after a verify code arrives; unsubscribed in dismissDialog and onDestroy.
     */
    private rx.Subscription countdownSubscription;
    /**
     * Overwritten with the message of a successful verify-code response.
     */
    private String verifyCode = "8888";
    /**
     * Supplied by setConfig; initView, disableFingerprint and submitRedPacket all read it.
     */
    private RedPacketConfig redPacketConfig;
    private com.wei.android.lib.fingerprintidentify.FingerprintIdentify fingerprintIdentify;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_red_packet;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();

        com.compat.reflect.WindowHelper.setStatusBarDarkIcon(window, true);
        WindowManager.LayoutParams params = window.getAttributes();

        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A positive height from the base class wins; otherwise the window wraps its content, with
        // full width, centered.
        if (getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void initView(View rootView) {
        binding = (RedPacketDialogBinding) android.databinding.DataBindingUtil.bind(rootView);
        // This dialog is its own TextWatcher, so each change in the hidden field reaches
        // onTextChanged.
        binding.codeEditText.addTextChangedListener(this);
        binding.setRedPacketDialogListener(this);

        digitViews = new ArrayList<>();
        digitViews.add(binding.label1);
        digitViews.add(binding.label2);
        digitViews.add(binding.label3);
        digitViews.add(binding.label4);
        digitViews.add(binding.label5);
        digitViews.add(binding.label6);

        String phone = CommunityUtils.getUserInfo().phone;
        // Keeps the first three characters and everything from index 7 on, e.g. 13812345678
        // becomes 138****5678; the phone needs at least seven characters or substring throws.
        String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);

        binding.tipsText.setText(Html.fromHtml("验证码已发送至<font color='#FE5850'>" + maskedPhone + "</font>"));
        binding.stvContent.setLeftText("余额：" + redPacketConfig.result.getPaybalance().balance + "元");
        // The right-hand text warns of insufficient balance only when payusebalance is false.
        if (redPacketConfig.result.getPaybalance().payusebalance) {
            binding.stvContent.setRightText("");
        } else {
            binding.stvContent.setRightText("余额不足");
        }

        binding.confirmButton.setEnabled(false);
        binding.setConfig(redPacketConfig);

        if (!redPacketConfig.fingerprint) {
        }
    }

    /**
     * Builds the dialog against the support fragment manager of the activity on top of
     * ActivityStack; newInstance does the construction.
     */
    public static PayPasswordDialog show() {
        FragmentManager supportFragmentManager = ActivityStack.getInstance().getCurrentActivity()
                .getSupportFragmentManager();
        return newInstance(supportFragmentManager);
    }

    public static PayPasswordDialog newInstance(FragmentManager fm) {
        PayPasswordDialog dialog = new PayPasswordDialog();
        dialog.setFragmentManager(fm);
        return dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the change count is logged, not the characters.
        Logger2.log("CharSequence.count :" + count);
        updateDigits(String.valueOf(s));
    }

    private void updateDigits(String text) {
        char[] chars = text.toCharArray();
        // Labels past the text length are blanked, so deleting a character clears its label;
        // characters beyond the sixth get no label.
        for (int i = 0; i < digitViews.size(); i++) {
            TextView textView = digitViews.get(i);
            if (i >= chars.length) {
                textView.setText("");
            } else {
                textView.setText(String.valueOf(chars[i]));
            }
        }
        // Verification runs whenever the text is exactly six characters long, so deleting and
        // retyping the last character sends the check again.
        if (chars.length == 6) {
            //隐藏输入法
            KeyboardUtils.hideKeyboardFor(getContext(), binding.codeEditText);
            verifyPayPassword(text);
        }
    }

    /**
     * check password
     *
     * @param password plain password, encoded before it is sent
     */
    private void verifyPayPassword(final String password) {
        // Runs with a loading indicator, since the LoadingConfig returns true.
        RequestHelper.executeWithLoading(getContext(), new BaseRequest() {

            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/Pocket/PostPayPwdCompare";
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
                return 155;
            }

            @Override
            public int getEntityType() {
                return 7;
            }

            @Override
            public Object getRawParams() {
                // Sends the user guid and the password encoded by SetScretConfig; the log line
                // prints a mask instead of the value.
                Map<String, String> params = new HashMap<>();
                params.put("guid", UserUtils.getGuid());
                String secretEncode = SetScretConfig.getSecretEncode(password);
                params.put("paypwd", secretEncode);

                Logger2.log("paypwd : ******");
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                // Both outcomes show the server message; only success goes on to the payment
                // request, and a failed check leaves the entered characters in place.
                if (response.issuccess) {
                    PayPasswordDialog.this.showToast(response.message);
                    submitRedPacket();
                } else {
                    PayPasswordDialog.this.showToast(response.message);
                }
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                PayPasswordDialog.this.showToast(errorMessage);
            }

            @Override
            public void onRequestFailed(int status, String errorMessage) {
                super.onRequestFailed(status, errorMessage);
                // Failure text has a retry prompt appended.
                PayPasswordDialog.this.showToast(errorMessage + "请重试..");
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    private void clearInput() {
        // digitViews is null until initView runs, so a setConfig call before the view exists skips
        // the clearing.
        if (digitViews != null) {
            for (TextView digitView : digitViews) {
                digitView.setText("");
            }
            binding.codeEditText.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public PayPasswordDialog setConfig(RedPacketConfig redPacketConfig) {
        this.redPacketConfig = redPacketConfig;
        // Clearing on each new config keeps a previous entry from carrying into the next payment.
        clearInput();
        return this;
    }


    public void onForgotPassword() {
        // Opens SetSecretActivity with a VerifyCodeConfig holding a prompt text and type 2.
        SetSecretActivity.start(getContext(), new VerifyCodeConfig("请通过短信验证后重置钱包支付密码", 2));
    }

    public void showKeyboard() {
        KeyboardUtils.showKeyboard(getContext(), binding.codeEditText);
    }

    public void disableFingerprint() {
        // Rebinding the config pushes the changed flag to the layout, and then the keyboard opens
        // for password entry.
        redPacketConfig.fingerprint = false;
        binding.setConfig(redPacketConfig);
        KeyboardUtils.showKeyboard(getContext(), binding.codeEditText);
    }

    private void requestVerifyCode() {
        RequestHelper.execute(getContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/UserInfo/GetVerifyCode";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 14;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("guid", UserUtils.getGuid());
                // The request carries the guid and the user's phone; on success the reply message
                // is stored in verifyCode and the countdown starts.
                params.put("phone", UserUtils.getPhone());
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                verifyCode = response.message;
                startCountdown();
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
                // Any verify-code failure closes the whole dialog instead of allowing another try.
                dismissDialog();
            }

            @Override
            public void onRequestFailed(int status, String errorMessage) {
                super.onRequestFailed(status, errorMessage);
                ToastUtils.show(errorMessage + "请重试..");
                dismissDialog();
            }
        });

    }

    private void dismissDialog() {
        // Stopping the countdown first keeps its subscriber from updating the cancel button after
        // the dialog goes away.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.dismiss();
        onDestroy();
    }

    private void startCountdown() {
        // Each emitted value is the number of seconds left, shown as "等待(n)" on a disabled cancel
        // button; completion or an error re-enables the button with the resend label.
        countdownSubscription = CountdownUtils.countdownSeconds(60).doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                        binding.cancelButton.setText("再次发送");
                        binding.cancelButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.cancelButton.setText("再次发送");
                        binding.cancelButton.setEnabled(true);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object, so each value is cast to Integer; a
                        // value of any other type would throw ClassCastException.
                        Integer remainingSeconds = (Integer) o;
                        binding.cancelButton.setText("等待(" + remainingSeconds + ")");
                        binding.cancelButton.setEnabled(false);
                    }
                });
    }


    public void submitRedPacket() {
        RequestHelper.execute(getContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.service.example/api/app/Pocket/PostPayRedPocket";
            }

            @Override
            public Class getResponseClass() {
                return PayWxResult.class;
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
                return 131;
            }

            @Override
            public Object getRawParams() {
                // Payment parameters come from the config: pocket and order ids from its result,
                // the object id, the page type as area and the description as title; paytype is
                // fixed at 1.
                Map<String, Object> params = new HashMap<>();
                params.put("guid", UserUtils.getGuid());
                params.put("pocketid", redPacketConfig.result.pocketid);
                params.put("paytype", 1);
                params.put("objectid", redPacketConfig.objId);
                params.put("area", redPacketConfig.pageType);
                params.put("title", redPacketConfig.rpDesc);
                params.put("orderid", redPacketConfig.result.orderid);
                return params;
            }
        }, new ResponseCallback<PayWxResult>() {
            @Override
            public void onSuccess(PayWxResult response, int requestId) {
                // Success is announced on the EventBus with the response and false, then the
                // dialog closes; an error shows a fixed failure toast and closes it too.
                org.greenrobot.eventbus.EventBus.getDefault().post(new PayResultHolder(response, false));
                dismissDialog();
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.show("发红包失败，请重试...");
                dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and cancels fingerprint identification if one was created.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        if (fingerprintIdentify != null) {
            fingerprintIdentify.cancelIdentify();
        }
    }

    public void onSendCodeClick() {
        // Requests a new verify code, which starts the countdown again on success.
        requestVerifyCode();
    }
}
