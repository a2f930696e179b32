/*
 * A bottom dialog for entering a four-digit verification code on an on-screen keypad, with a
 * resend countdown and a voice-code request. Callers create it with newInstance and call a setup
 * overload before it is shown, because initView binds the digit slots and uses the listener that
 * setup stores. Key presses fill codeDigits through inputDigit and deleteDigit, and a full code is
 * handed to the listener. Resending is left to the listener, while startCountdown runs a 60-second
 * timer and sets the sending flag, which holds back both the resend button and the voice request.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.InputVerifyCodeDialogBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemKeybordBinding;
import cn.obvonix.android.civilizedcommunity.event.CountHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class VerifyCodeDialog2 extends BaseBottomDialog {


    private InputVerifyCodeDialogBinding binding;
    private rx.Subscription subscription;
    /**
     * After setup this always holds four entries, one per code slot, with an empty string in any
     * unfilled slot; the layout binds to this list.
     */
    private ObservableArrayList<String> codeDigits;
    private VerifyCodeListener listener;
    private Activity activity;
    private String phone;
    /**
     * Keypad labels, laid out three per row by the grid in initKeyboard, which gives the rows 1-3,
     * 4-6, 7-9 and a bottom row of blank, 0 and *; inputDigit ignores the blank key.
     */
    private String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "",
            "0", "*"};
    /**
     * Number of filled slots, from 0 to 4; it is also the index of the next slot to fill.
     */
    private int inputCount = 0;
    /**
     * True while a countdown is running; requestCode does nothing while it is set.
     */
    private boolean sending = false;
    private boolean sendAutomatically = false;

    public static VerifyCodeDialog2 newInstance() {

        return new VerifyCodeDialog2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_verifycode;
    }

    @Override
    public void initView(View view) {
        binding = DataBindingUtil.bind(view);
        binding.setItems(codeDigits);
        // Cancelling, for example with the back key, goes through closeDialog so the countdown
        // stops as well.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                closeDialog();
            }
        });
        initKeyboard();
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        binding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only starts the countdown here; actually sending the code again is up
                // to the listener.
                sending = true;
                startCountdown();
                listener.sendAgainClick(v);
            }
        });
        // When the four-argument setup supplied no phone, the stored phone of the current user is
        // used.
        if (TextUtils.isEmpty(phone)) {
            phone = UserInfoDbHelper.getCurrentPhone();
        }
        // The phone must have at least 7 characters. Characters 3 to 6 are masked, e.g.
        // "13812345678" becomes "138****5678".
        // Only the four characters starting at index 3 are masked.
        String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        binding.tvPhone.setText(Html.fromHtml("验证码已发送至<font color='#FE5850'>" + maskedPhone + "</font>"));
        // When the code was not sent automatically the countdown starts at once; otherwise the
        // resend row is hidden and no countdown runs until a voice request succeeds.
        if (!sendAutomatically) {
            sending = true;
            startCountdown();
        } else {
            binding.rlResend.setVisibility(View.GONE);
        }
        binding.rlVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode();
            }
        });
    }

    private void requestCode() {
        // A voice code is requested only while no countdown is running. The countdown starts, and
        // a CountHolder(1) event is posted, only once the request succeeds.
        if (!sending) {


            ServiceApi.getInstance().getVerifyCode(1, phone)
                    .compose(ObservableSchedulers.getTransformer())
                    .compose(ResultTransformer.Companion.getResponseTransformer())
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            ToastUtils.showToast("发送成功,请注意听取验证码");
                            startCountdown();
                            EventBus.getDefault().post(new CountHolder(1));
                        }
                    });
        }
    }


    private void initKeyboard() {
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<String, RecyclerView.ViewHolder>(activity, keys) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new KeyViewHolder(inflater.inflate(R.layout.item_keybord, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String s = items.get(position);
                ((KeyViewHolder) holder).bind(s, VerifyCodeDialog2.this);
            }
        });
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }

    public void inputDigit(String digit) {
        // Pressing 1, 2, 3 and 4 fills slots 0 to 3, raises inputCount to 4 and passes 1234 to
        // onInputComplete. Later digits are ignored until deleteDigit frees a slot, and filling
        // that slot again reports the code again.
        if (!digit.equals("") && !digit.equals("X")) {
            if (inputCount <= 3) {
                codeDigits.set(inputCount, digit);
                inputCount++;
                // Once the fourth digit is in, the code is reported to the listener.
                if (inputCount == 4) {
                    StringBuffer sb = new StringBuffer();
                    for (String code : codeDigits) {
                        sb.append(code);
                    }
                    listener.onInputComplete(sb.toString());
                }
            }
        }
        Logger2.log(codeDigits.toString());
    }

    /**
     * Clears the last filled slot; with no filled slots nothing happens.
     */
    public void deleteDigit() {
        if (inputCount != 0) {
            inputCount--;
            codeDigits.set(inputCount, "");
            Logger2.log(codeDigits.toString());
        }
    }

    /**
     * Uses the same masking as initView, so the phone needs at least seven characters; binding
     * must already exist, since only its tvPhone is checked for null.
     */
    public void setPhoneText(String phone) {
        String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        if (null != binding.tvPhone)
            binding.tvPhone.setText(Html.fromHtml("验证码已发送至<font color='#FE5850'>" + maskedPhone + "</font>"));
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public VerifyCodeDialog2 setup(Activity activity, VerifyCodeListener listener, boolean sendAutomatically) {
        this.listener = listener;
        // Each setup overload resets the four empty slots and the count, so a reused dialog starts
        // with an empty code.
        codeDigits = new ObservableArrayList<>();
        inputCount = 0;
        codeDigits.add("");
        codeDigits.add("");
        codeDigits.add("");
        codeDigits.add("");
        this.activity = activity;
        this.sendAutomatically = sendAutomatically;
        return this;
    }

    public VerifyCodeDialog2 setup(Activity activity, VerifyCodeListener listener, boolean sendAutomatically, String phone) {
        this.listener = listener;
        codeDigits = new ObservableArrayList<>();
        inputCount = 0;
        codeDigits.add("");
        codeDigits.add("");
        codeDigits.add("");
        codeDigits.add("");
        this.activity = activity;
        this.sendAutomatically = sendAutomatically;
        this.phone = phone;
        return this;
    }

    /**
     * Shorthand for a dialog whose countdown starts as soon as it opens.
     */
    public VerifyCodeDialog2 setup(Activity activity, VerifyCodeListener listener) {
        return setup(activity, listener, false);
    }

    private void startCountdown() {
        // Any running countdown is stopped first, so only one timer updates the resend label at a
        // time.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = countdownObservable(60)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Each tick shows the seconds left and keeps the resend button disabled,
                        // running from 再次发送(60) down to 再次发送(0); after that onCompleted enables
                        // the button again.
                        showCountdown((Integer) o);
                    }

                    @Override
                    public void onCompleted() {
                        sending = false;
                        binding.tvResend.setText("再次发送");
                        binding.tvResend.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        sending = false;
                        binding.tvResend.setText("再次发送");
                        binding.tvResend.setEnabled(true);
                        sending = false;
                    }

                    public void showCountdown(Integer num) {
                        sending = true;
                        binding.tvResend.setText("再次发送(" + num + ")");
                        binding.tvResend.setEnabled(false);
                    }
                });
    }

    private void closeDialog() {
        // no countdown has been started when the code was sent automatically
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.dismiss();
    }


    // Emits the remaining seconds, counting down from start to 0, once per second
    @NonNull
    private Observable<Integer> countdownObservable(final int start) {
        // A negative start is clamped to 0, which makes the stream emit a single 0.
        int s = start < 0 ? 0 : start;

        // The first tick comes at once, so a start of 3 emits 3, 2, 1 and 0 at 0, 1, 2 and 3
        // seconds, and take(s + 1) completes the stream right after the 0.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Object, Integer>() {
                    @Override
                    public Integer call(Object tick) {
                        return remaining((Long) tick);
                    }

                    public Integer remaining(Long tick) {
                        return s - tick.intValue();
                    }
                })
                .take(s + 1);
    }

    /**
     * Holds one keypad key; bind gives the item binding its label and this dialog as its listener.
     */
    class KeyViewHolder extends RecyclerView.ViewHolder {
        private final ItemKeybordBinding binding;

        KeyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(String url, VerifyCodeDialog2 dialog) {
            binding.setText(url);
            binding.setListener(dialog);
        }
    }

    /**
     * onInputComplete receives the four slots joined in order; sendAgainClick receives the resend
     * view that was tapped.
     */
    public interface VerifyCodeListener {
        public void onInputComplete(String code);

        public void sendAgainClick(View v);
    }

    ResponseCallback<SuperPojo> callback = new ResponseCallback<SuperPojo>() {
        @Override
        public void onSuccess(SuperPojo response, int requestId) {

        }

        @Override
        public void onErrorMessage(String errorMsg) {

        }
    };

    private void postVerifyCode(final String code) {
        RequestHelper.execute(
                activity,
                new BaseRequest(
                ) {
                    @Override
                    public String getUrl() {
                        return "https://v2api.community.example/api/app/UserInfo/PostPhoneAndCode";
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
                        Map params = new HashMap<>();
                        params.put("verifycode", code);
                        return params;
                    }
                },
                callback);
    }

}
