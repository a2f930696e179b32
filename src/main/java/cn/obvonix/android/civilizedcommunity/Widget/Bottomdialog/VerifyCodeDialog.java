/*
 * Four-digit verification dialog with its own on-screen keypad. setup stores the config, fills in
 * the phone from user info when it is missing, and requests a code, or only toasts when
 * Logger2.debug is set. It then creates the four empty digit slots, and initView binds the slots,
 * the config and the keypad. Key taps fill the slots in order. On the fourth digit the joined
 * input is compared with config.verifyCode: a match notifies the listener and closes after 300 ms,
 * and a mismatch clears the slots. A successful send starts a 60-second countdown that keeps the
 * resend text disabled until it ends.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.VerifyCodeConfig;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.DialogVerifyCodeBinding;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VerifyCodeDialog extends BaseBottomDialog implements ItemClickListener<String> {
    private OnVerifyListener listener;
    private DialogVerifyCodeBinding binding;
    /**
     * Four slots, added in setup. onItemClick and onKeyDelete index into them, so setup must run
     * before any key press.
     */
    private ObservableArrayList<String> codeDigits = new ObservableArrayList<>();
    private VerifyCodeConfig config;
    /**
     * Number of filled slots, from 0 to 4. It is also the index of the next slot to fill.
     */
    private int digitCount = 0;
    /**
     * Kept so dismissSafely can stop the countdown before the dialog goes away.
     */
    private Subscription timerSubscription;

    @Override
    public boolean shouldCloseOnBack() {
        return false;
    }

    public static VerifyCodeDialog create() {
        VerifyCodeDialog dialog = new VerifyCodeDialog();
        // Shown immediately. A setup chained on the result still runs before initView, because the
        // fragment transaction is applied later.
        dialog.showDialog(ActivityStack.getInstance().getCurrentActivity().getSupportFragmentManager());
        return dialog;
    }

    @Override
    public int getDialogStyle() {
        return R.style.BottomDialogNoAnim;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_verifycode;
    }

    @Override
    public void initView(View v) {
        binding = DataBindingUtil.bind(v);
        binding.setCodeList(codeDigits);
        binding.setConfig(config);
        binding.setHandler(this);
        setupKeyboard();
        // Shows the masked phone from config.getSubPhone, with the number set in a colored font
        // span.
        binding.phoneText.setText(Html.fromHtml("验证码已发送至<font color='#FE5850'>" + config.getSubPhone() + "</font>"));
        // Non-cancelable configs install a key listener that swallows the back key.
        if (!config.cancleAble) {
            getDialog().setOnKeyListener(keyListener);
        }
    }

    private void setupKeyboard() {
        // Keypad labels come from config.getKeys, laid out in a three-column vertical grid. The
        // dialog is registered as the adapter's footer bind listener.
        SimpleBindingAdapter<String> keyAdapter = new SimpleBindingAdapter<>(getContext(), config.getKeys(),
                R.layout.item_keybord_verify);
        keyAdapter.setFooterBindListener(this);
        binding.recyclerView.setAdapter(keyAdapter);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }

    public void onClose() {
        // When the config is not cancelable, closing also finishes the host activity.
        dismissSafely();
        if (!config.cancleAble) {
            getActivity().finish();
        }
    }

    public void resendCode() {
        // Empties the slots before requesting a new code. The countdown restarts only if the send
        // succeeds.
        clearInput();
        sendCode();
    }

    @Override
    public void onItemClick(int position, String data) {
        // Blank and "*" keys are ignored, and so is any input once all four slots are filled.
        // After keys 1, 2 and 3, digitCount is 3, so key 4 fills slot 3. digitCount then becomes 4
        // and the comparison runs on "1234".
        if (data.equals("") || data.equals("*") || digitCount == 4) {
            return;
        }
        codeDigits.set(digitCount, data);
        digitCount++;
        Logger2.log(codeDigits.toString());
        if (digitCount == 4) {
            StringBuilder userInput = new StringBuilder();
            for (String code : codeDigits) {
                userInput.append(code);
            }
            if (config.verifyCode.equals(userInput.toString())) {
                ToastUtils.showToast("验证码匹配成功！");
                // Dismissal is posted 300 ms later on a Handler for the calling thread's looper,
                // so the listener below is notified while the dialog is still open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissSafely();
                    }
                }, 300);
                if (listener != null) {
                    listener.onVerified();
                }
            } else {
                ToastUtils.showToast("验证码错误，请重新输入！");
                // A wrong code resets to the first slot, so the user re-enters all four digits.
                clearInput();
            }
        }
    }

    public void onKeyDelete(int position, String data) {
        // Removes the last filled digit. With three digits it clears slot 2 and leaves digitCount
        // at 2. Nothing happens when no digit is filled.
        if (digitCount == 0) {
            return;
        }
        digitCount--;
        codeDigits.set(digitCount, "");
        Logger2.log(codeDigits.toString());
    }

    private void clearInput() {
        for (int i = 0; i < codeDigits.size(); i++) {
            codeDigits.set(i, "");
        }
        digitCount = 0;
    }

    public VerifyCodeDialog setListener(OnVerifyListener listener) {
        this.listener = listener;
        return this;
    }

    public VerifyCodeDialog setup(VerifyCodeConfig config) {
        this.config = config;
        // Writes the fallback phone into the passed config itself, so the caller's object changes.
        if (TextUtils.isEmpty(this.config.phone)) {
            this.config.phone = CommunityUtils.getUserInfo().phone;
        }
        // With Logger2.debug set, no code is requested, so config.verifyCode must already hold the
        // expected value.
        if (!Logger2.debug) {
            sendCode();
        } else {
            showToast("测试使用默认8888");
        }
        codeDigits.add("");
        codeDigits.add("");
        codeDigits.add("");
        codeDigits.add("");
        return this;
    }

    private KeyListener keyListener = new KeyListener();

    // Swallows the back key so a non-cancelable dialog stays open
    private class KeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true consumes the event. Only the back key with a repeat count of 0 is
            // caught, and every other key passes through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    }

    private void startCountdown() {
        // Counts from 60 down to 0, showing each number on the resend text and keeping it
        // disabled. Completion or an error re-enables the text.
        timerSubscription = countdown(60)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new rx.Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        updateCountdown((Integer) o);
                    }

                    @Override
                    public void onCompleted() {
                        binding.resendText.setText("再次发送");
                        binding.resendText.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.resendText.setText("再次发送");
                        binding.resendText.setEnabled(true);
                    }

                    void updateCountdown(Integer count) {
                        binding.resendText.setText("再次发送(" + count + ")");
                        binding.resendText.setEnabled(false);
                    }
                });
    }

    /**
     * Stops the countdown first, so no later tick writes to the binding after dismissal.
     */
    public void dismissSafely() {
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        super.dismiss();
    }

    @NonNull
    private Observable<Integer> countdown(int maxSeconds) {
        // Negative input is clamped to 0, which yields a single emission of 0.
        if (maxSeconds < 0)
            maxSeconds = 0;
        final int startValue = maxSeconds;

        // interval emits its first tick with no delay. Mapping start minus tick gives 60, 59 and
        // so on, and take(maxSeconds + 1) stops after 0, which is 61 values for an input of 60.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increment) {
                        return startValue - increment.intValue();
                    }
                })
                .take(maxSeconds + 1);
    }

    private void sendCode() {
        // Requests a code for the current user id and config.phone on the io scheduler, and
        // handles the reply on the main thread.
        ServiceApi.getInstance()
                .getVerifyCodeByGuid(UserUtils.getUserId(), config.phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<SuperPojo>(getContext(), false) {
                    @Override
                    protected void onSuccess(SuperPojo superPojo) {
                        // On success the countdown starts and the server message is stored as the
                        // expected code. Otherwise the message is only toasted, and the resend
                        // text keeps its current state.
                        if (superPojo.issuccess) {
                            ToastUtils.showToast("获取验证码成功！");
                            startCountdown();
                            config.verifyCode = superPojo.message;
                            return;
                        }
                        ToastUtils.showToast(superPojo.message);
                    }
                });
    }

    public interface OnVerifyListener {
        void onVerified();
    }
}
