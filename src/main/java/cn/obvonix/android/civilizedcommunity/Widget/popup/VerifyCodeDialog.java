/*
 * Asks the server to send a verification code to a phone number, then shows a full-screen popup
 * where the user types the four digits on a twelve-key keypad. The first show builds the view and
 * sends the request; later calls only redisplay the same popup. Each key press fills the next slot
 * of the digits list, which the layout observes through data binding, and deleteDigit clears the
 * last filled slot. Once the fourth digit is in, the joined code goes to the
 * OnCodeEnteredListener. A successful request starts a 60-second countdown that keeps the resend
 * text disabled, and resend does nothing while that countdown is running.
 */
package cn.obvonix.android.civilizedcommunity.Widget.popup;

import android.databinding.ObservableArrayList;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.CountdownUtils;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ItemKeybordV3Binding;
import cn.obvonix.android.civilizedcommunity.databinding.PopInputVerifycodeBinding;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;

public class VerifyCodeDialog {

    private PopInputVerifycodeBinding binding;
    /**
     * Four slots, one per digit, with "" marking an empty slot. Changes reach the layout through
     * setItems.
     */
    private ObservableArrayList<String> digits;
    /**
     * Index of the next slot to fill, from 0 to 4, where 4 means the code is complete. Slots are
     * only filled and cleared at the end, so this also counts the filled slots.
     */
    private int digitIndex;
    public FragmentActivity activity;
    private String phone;
    private int countdownSeconds;
    private boolean canResend;

    private PopupWindow popup;
    private OnCodeEnteredListener listener;

    /**
     * Keypad labels in grid order, three per row: 1 to 9, then a blank key, 0 and *. onKeyPressed
     * ignores the blank key.
     */
    private String[] keys=new String[]{"1","2","3","4","5","6","7","8","9","","0","*"};
    /**
     * Created over the content layout with requestVerifyCode as its retry action. It is reset
     * before each first-time request and started when that request succeeds.
     */
    private PageManager countdown;
    /**
     * The running countdown, if any. startCountdown replaces it, and resend checks it to refuse a
     * second request.
     */
    private Subscription countdownSubscription;

    public VerifyCodeDialog(FragmentActivity activity) {
        this.activity = activity ;
    }

    /**
     * popup stays non-null once created, so the view is built and the code requested only on the
     * first call. Every call then centres the popup over the activity's decor view unless it is
     * already showing.
     */
    public void show() {
        if (popup == null){
            initView();
            requestVerifyCode();
        }
        if (!popup.isShowing()){
            popup.showAtLocation(activity.getWindow().getDecorView(),Gravity.CENTER,0,0);
        }
    }

    private void initView() {
        View view = View.inflate(activity, R.layout.pop_input_verifycode, null);
        binding = DataBindingUtil.bind(view);
        // This must run after binding is assigned, because the keypad adapter is installed on
        // binding.recyclerView.
        initKeyboard();

        popup = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setOutsideTouchable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setBackgroundDrawable(new ColorDrawable(0x0));


        // The four empty slots must exist before onKeyPressed or deleteDigit call set on them.
        digits = new ObservableArrayList<>();
        digitIndex = 0;
        digits.add("");
        digits.add("");
        digits.add("");
        digits.add("");

        countdown = PageManager.create(binding.contentLayout, new Runnable() {
            @Override
            public void run() {
                requestVerifyCode();
            }
        });

        // A phone passed to setPhone before the first show takes priority; otherwise the logged-in
        // user's phone is used.
        if (TextUtils.isEmpty(phone)) {
            phone = CommunityUtils.getUserInfo().phone;
        }
        // Keeps the first three characters and everything from index 7 on, so 12345678901 becomes
        // 123****8901. This assumes the phone has at least seven characters.
        String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        binding.phoneText.setText(Html.fromHtml("验证码已发送至<font color='#FE5850'>" + maskedPhone+"</font>"));

        // Exposes the digit list and this dialog to the layout's binding expressions.
        binding.setItems(digits);
        binding.setHandler(this);
    }

    public void retryRequest(){
        requestVerifyCode();
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()){
            popup.dismiss();
        }
    }

    /**
     * The phone is read each time a request builds its params. A change after the first show
     * therefore affects later requests but not the masked number already displayed.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Resets the page manager, then posts the phone number with no loading indicator.
     */
    public void requestVerifyCode() {
        countdown.reset();
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.community.example/api/app/UserInfo/GetVerifyCode";
                    }

                    @Override
                    public Class getResponseClass() {
                        return SuperPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 59;
                    }

                    @Override
                    public Object getRawParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("phone", phone);
                        return params;
                    }
                }, new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo result, int requestId) {
                        ToastUtils.show("获取验证码成功");
                        // Only the success path starts the 60-second countdown that disables
                        // resend.
                        startCountdown(60);
                        countdown.start();
                    }

                    // Left empty, so nothing is shown on this path; onError below produces the
                    // toasts.
                    @Override
                    public void onErrorMessage(String msg) {
                    }

                    @Override
                    public void onError(String message, int statusCode) {
                        super.onError(message, statusCode);
                        // A 204 response containing the send-interval message is treated as a code
                        // already sent: the page manager starts, but no countdown begins here. Any
                        // other error message is shown as is.
                        if (statusCode == 204 && message.contains("验证码发送时间间隔为1分钟")) {
                            ToastUtils.show("验证码已发送至手机");
                            countdown.start();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                },
                new LoadingConfig() {

                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public String getLoadingMessage() {
                        return "获取验证码中,请稍后";
                    }
                });
    }

    /**
     * Cancels any live countdown first, so two subscriptions never write to resendText at once.
     * Each tick shows the seconds left and disables the text; completion or an error re-enables
     * it.
     */
    private void startCountdown(int totalSeconds) {
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        countdownSubscription = CountdownUtils.countdownSeconds(totalSeconds).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                // This assumes the countdown stream emits Integer values; the cast would fail on
                // any other type.
                updateCountdown((Integer) o);
            }

            @Override
            public void onCompleted() {
                countdownSeconds =0;
                canResend = true;
                binding.resendText.setText("再次发送" );
                binding.resendText.setEnabled(true);
            }

            @Override
            public void onError(Throwable throwable) {
                canResend = false;
                binding.resendText.setText("再次发送" );
                binding.resendText.setEnabled(true);
            }

            public void updateCountdown(Integer seconds) {
                countdownSeconds = seconds;
                canResend = false;
                binding.resendText.setText("再次发送(" + seconds+")");
                binding.resendText.setEnabled(false);
            }
        });
    }

    public void resend() {
        // Once the countdown completes, the subscription is unsubscribed and a new request is
        // allowed.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) return;
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.community.example/api/app/UserInfo/GetVerifyCode";
                    }

                    @Override
                    public Class getResponseClass() {
                        return SuperPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 59;
                    }

                    @Override
                    public Object getRawParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("phone", phone);
                        // Unlike the first request, this one adds sendtype "1" and shows a loading
                        // dialog.
                        params.put("sendtype", "1");
                        return params;
                    }
                }, new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo result, int requestId) {
                        // A successful resend restarts the countdown but does not start the page
                        // manager.
                        startCountdown(60);
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        ToastUtils.show(msg);
                    }
                },
                new LoadingConfig() {

                    @Override
                    public boolean shouldShowLoading() {
                        return true;
                    }

                    @Override
                    public String getLoadingMessage() {
                        return "获取验证码中,请稍后";
                    }
                });
    }

    /**
     * Skips "" and "X". Any other value fills the next slot while fewer than four are filled. Once
     * four are filled, every further press skips the write but joins the digits and calls the
     * listener again. Example: pressing 1, 2, 3, 4 delivers "1234" on the fourth press.
     */
    public void onKeyPressed(String value) {
        // This if has no braces, so it governs the whole if block below, and both tests must pass.
        if (!value.equals(""))
        if (!value.equals("X")) {
            if (digitIndex <= 3) {
                digits.set(digitIndex, value);
                digitIndex++;
            }

            if (digitIndex == 4) {
                StringBuffer buffer = new StringBuffer();
                for (String val : digits) {
                    buffer.append(val);
                }

                if (listener!=null)
                    listener.onCodeEntered(buffer.toString());
            }

        }
    }

    /**
     * Hands the code to the listener once all four digits are in.
     */
    public void confirm() {
        // Joins the slots in order, so slots 5, 0, 3, 9 give "5039". Nothing happens before the
        // fourth digit or when no listener is set.
        if (digitIndex == 4 && listener != null) {
            StringBuilder code = new StringBuilder();
            for (String val : digits) {
                code.append(val);
            }
            listener.onCodeEntered(code.toString());
        }
    }

    public void deleteDigit() {
        // With nothing filled this returns at once, so digitIndex never drops below 0.
        if (digitIndex == 0) {
            return;
        }

        // Steps back first, so the slot cleared is the last filled one. Example: with index 3,
        // slot 2 is cleared and the index becomes 2.
        digitIndex--;
        digits.set(digitIndex, "");
    }

    /**
     * The twelve keys in a three-column vertical grid make four rows. Each cell receives its label
     * and this dialog as its listener, so the item layout can call back into the dialog.
     */
    private void initKeyboard() {
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<String, RecyclerView.ViewHolder>(activity, keys) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = inflater.inflate(R.layout.item_keybord_v3, parent, false);
                return new KeyViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String key = items.get(position);
                KeyViewHolder viewHolder = (KeyViewHolder) holder;
                viewHolder.bind(key, VerifyCodeDialog.this);
            }
        });

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * Holds one key cell's binding, so rebinding a recycled cell only swaps its label and
     * listener.
     */
    class KeyViewHolder extends RecyclerView.ViewHolder {

        private final ItemKeybordV3Binding binding;

        KeyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(String key, VerifyCodeDialog handler) {
            binding.setText(key);
            binding.setListener(handler);
        }
    }

    /**
     * Returns false before the first show, because popup is only created then.
     */
    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }


    public void setListener(OnCodeEnteredListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the four slots joined in slot order.
     */
    public interface OnCodeEnteredListener {
        void onCodeEntered(String code);
    }
}
