/*
 * Bottom dialog for typing a four-digit verification code on an on-screen keypad and for asking
 * that a code be sent. Keys from the grid built by initKeyboard are bound with this dialog as
 * their listener. appendDigit and deleteDigit fill the four slots of codeDigits, which the layout
 * shows through setValues, and the joined code goes to the listener once all four slots are
 * filled. Both send paths, resendCode and sendVerifyCode, start a 60-second countdown on success.
 * startCountdown drives tvSendAgain's text, its enabled state and the canResend flag, and
 * onDestroyView stops the countdown.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.DialogInputVerifycodeV2Binding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemKeybordV2Binding;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class VerifyCodeDialog3 extends BaseBottomDialog {
    private String phone;
    private DialogInputVerifycodeV2Binding binding;
    /**
     * Twelve labels for the three-column keypad, in adapter order: 1-9, then a blank, 0 and *.
     */
    private String[] keyLabels = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "*"};
    /**
     * Number of filled slots, from 0 to 4; it is also the index of the next slot to fill.
     */
    private int digitCount = 0;
    private boolean keepState;
    /**
     * Four slots, one per digit, each "" while empty; the list is created in initView.
     */
    private ObservableArrayList<String> codeDigits;
    /**
     * Whether 语音验证码 may ask for a code: true before any code is asked for and once a
     * countdown has run out (or was cut off with the view); false from a request until then.
     */
    private boolean canResend = true;
    /**
     * Seconds left in the running countdown, or 0 when none is running.
     */
    public int countdown = 0;
    /**
     * The running countdown, if any; each startCountdown replaces it and onDestroyView ends it.
     */
    private Subscription subscription;
    private PageManager pageManager;
    private OnCodeCompleteListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_verifycode_v2;
    }

    @Override
    public void initView(View view) {
        binding = DataBindingUtil.bind(view);
        // PageManager wraps llContent and is given resendCode as its runnable; resendCode itself
        // switches it to loading and back.
        pageManager = PageManager.create(binding.llContent, new Runnable() {
            public void run() {
                VerifyCodeDialog3.this.resendCode();
            }
        });
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                VerifyCodeDialog3.this.dismissDialog();
            }
        });
        initKeyboard();
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VerifyCodeDialog3.this.dismissDialog();
            }
        });
        // This path goes through resendCode, which does not check canResend; the flag is cleared
        // at once, before any reply arrives.
        binding.tvSendAgain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VerifyCodeDialog3.this.resendCode();
                VerifyCodeDialog3.this.canResend = false;
            }
        });
        // With no phone set, the logged-in user's phone is used. The masking below needs at least
        // 7 characters.
        if (TextUtils.isEmpty(phone)) {
            phone = CommunityUtils.getUserInfo().phone;
        }
        // Example: "13812345678" gives "138****5678".
        String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        binding.tvPhone.setText(Html.fromHtml("验证码已发送至" + "<font color='#FE5850'>" + maskedPhone + "</font>"));
        // initView creates a new list and resets the count each time, so reopening the dialog
        // starts with four empty slots.
        codeDigits = new ObservableArrayList();
        digitCount = 0;
        codeDigits.add("");
        codeDigits.add("");
        codeDigits.add("");
        codeDigits.add("");
        // This view uses sendVerifyCode, the path guarded by canResend.
        binding.rlYuyin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VerifyCodeDialog3.this.sendVerifyCode();
            }
        });
        binding.setValues(codeDigits);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean result = false;
                // Key code 4 is KeyEvent.KEYCODE_BACK; other keys return false and keep their
                // default handling.
                if (keyCode != 4) {
                    return result;
                }
                VerifyCodeDialog3.this.dismissDialog();
                return true;
            }
        });
    }

    public void onResume() {
        super.onResume();
        if (this.countdown <= 0) {
        }
    }

    /**
     * Sends only while canResend is true (no code asked for yet, or the last countdown has run
     * out), with a blocking loading dialog; success starts a 60-second countdown.
     */
    private void sendVerifyCode() {
        if (this.canResend) {
            RequestHelper.executeWithLoading(getActivity(), new BaseRequest() {
                public String getUrl() {
                    return "http://api.example/api/app/UserInfo/GetVerifyCode";
                }

                public Class getResponseClass() {
                    return SuperPojo.class;
                }

                public int getRequestId() {
                    return 59;
                }

                public Object getRawParams() {
                    Map<String, String> map = new HashMap();
                    // Same request id as resendCode, with sendtype 1 added to the parameters.
                    map.put("phone", VerifyCodeDialog3.this.phone);
                    map.put("sendtype", "1");
                    return map;
                }
            }, new ResponseCallback<SuperPojo>() {
                public void onSuccess(SuperPojo response, int seq) {
                    VerifyCodeDialog3.this.startCountdown(60);
                }

                // An error only shows the message and leaves canResend true, so another request
                // may be made at once.
                public void onErrorMessage(String msg) {
                    ToastUtils.show(msg);
                }
            }, new LoadingConfig() {
                public boolean shouldShowLoading() {
                    return true;
                }

                public String getLoadingMessage() {
                    return "获取验证码中,请稍后";
                }
            });
        }
    }

    private void initKeyboard() {
        // Each key is bound with its label and with this dialog as listener, so the item layout
        // can call back into this dialog.
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<String, RecyclerView.ViewHolder>(getActivity(), this.keyLabels) {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = this.inflater.inflate(R.layout.item_keybord_v2, parent, false);
                return new KeyViewHolder(v);
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((KeyViewHolder) holder).bindDigit(this.items.get(position), VerifyCodeDialog3.this);
            }
        });
        // Orientation 1 is vertical, which gives four rows of three keys.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
    }

    public void appendDigit(String digit) {
        // Blank labels and "X" are ignored. Example: tapping 1, 2, 3 and 4 fills the slots in
        // order and reports "1234".
        if (!digit.equals("") && !digit.equals("X")) {
            if (this.digitCount <= 3) {
                this.codeDigits.set(this.digitCount, digit);
                this.digitCount++;
            }
            if (this.digitCount == 4) {
                StringBuffer stringBuffer = new StringBuffer();
                Iterator it = this.codeDigits.iterator();
                while (it.hasNext()) {
                    stringBuffer.append((String) it.next());
                }
                if (this.listener != null) {
                    this.listener.onCodeComplete(stringBuffer.toString());
                }
            }
        }
        Logger2.log(String.valueOf(this.digitCount));
    }

    public void deleteDigit() {
        // Does nothing when no digit has been entered; otherwise it empties the last filled slot,
        // so "123" becomes "12" with digitCount 2.
        if (this.digitCount != 0) {
            this.digitCount--;
            this.codeDigits.set(this.digitCount, "");
            Logger2.log(String.valueOf(this.digitCount));
        }
    }

    public void setOnCodeListener(OnCodeCompleteListener listener) {
        this.listener = listener;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Unlike sendVerifyCode, this ignores canResend, shows loading through pageManager instead of
     * a blocking dialog, and sends only the phone.
     */
    public void resendCode() {
        this.pageManager.showLoading();
        RequestHelper.executeWithLoading(getActivity(), new BaseRequest() {
            public String getUrl() {
                return "http://api.example/api/app/UserInfo/GetVerifyCode";
            }

            public Class getResponseClass() {
                return SuperPojo.class;
            }

            public int getRequestId() {
                return 59;
            }

            public Object getRawParams() {
                Map<String, String> params = new HashMap();
                params.put("phone", VerifyCodeDialog3.this.phone);
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            public void onSuccess(SuperPojo response, int seq) {
                ToastUtils.show("获取验证码成功");
                VerifyCodeDialog3.this.startCountdown(60);
                VerifyCodeDialog3.this.pageManager.showSuccess();
            }

            public void onErrorMessage(String msg) {
            }

            // Every error returns pageManager to its content. The toast is skipped only for a 204
            // whose message contains the interval text checked here.
            public void onError(String errMessage, int errCode) {
                super.onError(errMessage, errCode);
                if (errCode == 204 && errMessage.contains("验证码发送时间间隔为1分钟")) {
                    VerifyCodeDialog3.this.pageManager.showSuccess();
                } else {
                    ToastUtils.show(errMessage);
                    VerifyCodeDialog3.this.pageManager.showSuccess();
                }
            }
        }, new LoadingConfig() {
            public boolean shouldShowLoading() {
                return false;
            }

            public String getLoadingMessage() {
                return "获取验证码中,请稍后";
            }
        });
    }

    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    private void startCountdown(int countdown) {
        // Any earlier countdown is stopped first so that only one subscription updates
        // tvSendAgain.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        this.subscription = countdownObservable(countdown).doOnSubscribe(new Action0() {
            public void call() {
            }
        }).subscribe(new rx.Subscriber() {
            public void onNext(Object value) {
                updateCountdown((Integer) value);
            }

            // Completion allows sending again: countdown returns to 0, canResend to true, and the
            // button text loses its number.
            public void onCompleted() {
                VerifyCodeDialog3.this.countdown = 0;
                VerifyCodeDialog3.this.canResend = true;
                VerifyCodeDialog3.this.binding.tvSendAgain.setText("再次发送");
                VerifyCodeDialog3.this.binding.tvSendAgain.setEnabled(true);
            }

            public void onError(Throwable e) {
                VerifyCodeDialog3.this.canResend = false;
                VerifyCodeDialog3.this.binding.tvSendAgain.setText("再次发送");
                VerifyCodeDialog3.this.binding.tvSendAgain.setEnabled(true);
            }

            // Runs on each tick. With a start of 60 the button reads 再次发送(60) down to 再次发送(0) and
            // stays disabled until onCompleted enables it.
            public void updateCountdown(Integer countdown) {
                VerifyCodeDialog3.this.countdown = countdown.intValue();
                VerifyCodeDialog3.this.canResend = false;
                VerifyCodeDialog3.this.binding.tvSendAgain.setText("再次发送(" + countdown + ")");
                VerifyCodeDialog3.this.binding.tvSendAgain.setEnabled(false);
            }
        });
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
            // the dialog shown again starts without a countdown, so a code may be asked for
            this.canResend = true;
        }
        super.onDestroyView();
    }

    @NonNull
    private Observable<Integer> countdownObservable(final int time) {
        final int startValue;
        // A negative time is clamped to 0, which gives a single value, 0, followed by completion.
        if (time < 0) {
            startValue = 0;
        } else {
            startValue = time;
        }
        // interval(0, 1s) emits its first tick at once, so a start of 60 runs for 60 seconds.
        // Ticks are observed on the main thread, where the views are updated.
        return Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Long, Integer>() {
            public Integer call(Long tick) {
                // Each tick is subtracted from the start value, so a start of 60 shows 60 first
                // and 0 last, which is startValue + 1 values.
                return Integer.valueOf(startValue - tick.intValue());
            }
        }).take(startValue + 1);
    }

    public void showWithState(FragmentManager manager, boolean keepState) {
        // Pending transactions run first, so an earlier add or dismiss of this fragment takes
        // effect before the dialog is shown.
        manager.executePendingTransactions();
        super.showDialog(manager);
        this.keepState = keepState;
    }

    /**
     * Adds the dialog to the manager each time; a fragment not added (or dismissed) has no dialog
     * to show yet.
     */
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    public interface OnCodeCompleteListener {
        void onCodeComplete(String str);
    }

    class KeyViewHolder extends RecyclerView.ViewHolder {
        private final ItemKeybordV2Binding binding;

        KeyViewHolder(View v) {
            super(v);
            this.binding = DataBindingUtil.bind(v);
        }

        public void bindDigit(String digit, VerifyCodeDialog3 listener) {
            this.binding.setText(digit);
            this.binding.setListener(listener);
        }
    }
}
