/*
 * Asks the user to confirm a name for the id in params.second and limits the attempts per day,
 * keeping the count in PreferenceHelper. onCreate rebuilds remainingChances from the cached count
 * and timestamp, and initView prefills the edit text with params.first. confirm sends the entered
 * text after a length check. Each server answer rewrites the cache entry with the new count and
 * the current time: a true flag calls onAuthSuccess and dismisses, and a false one costs an
 * attempt. setParams and setCallback must both be called before the dialog is shown.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.FlagPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.QucikAuthActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.NamedTriple;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.ObservableInfo;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.DialogLayoutQuickAuthBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickAuthDialog extends BaseBottomDialog {

    private static final String TAG = "QuickAuthDialog";
    /**
     * setParams must be called before the dialog is created. onCreate reads params.second as the
     * cache key and initView reads params.first.
     */
    private NamedTriple params;
    /**
     * Kept in a field because the response handler in submitAuth updates topTipsText long after
     * initView has finished.
     */
    private DialogLayoutQuickAuthBinding binding;
    /**
     * Invoked only from the response handler: onAuthSuccess for a true flag, and onAuthError for
     * any request error.
     */
    private QuickAuthCallback callback;
    /**
     * Lowered by one for each false flag. submitAuth refuses to send anything while it is 0.
     */
    private int remainingChances;
    private PreferenceHelper cache;
    /**
     * Created fresh in onCreate and passed to the layout as its callback.
     */
    private ObservableInfo config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = new ObservableInfo();
        cache = PreferenceHelper.getInstance(getContext());
        // 缓存格式: 剩余次数&&时间戳
        String stored = cache.getString(params.second);
        // A null entry means no attempt is recorded for this key, which gives the full 3 chances
        // in the else branch. Otherwise the text is split on && into a count and a millisecond
        // timestamp.
        if (stored != null) {
            long now = System.currentTimeMillis();
            // hours is now minus the stored timestamp, in whole hours, truncated toward zero.
            // Example: stored 3.5 hours ago gives 3.
            long hours = (now - Long.valueOf(stored.split("&&")[1])) / 1000 / 60 / 60;
            // Example: a stored entry with count 1 written 5 hours ago gives count 1 and hours 5,
            // so 1 chance remains. Count 0 from 5 hours ago gives 0. Any entry 24 or more hours
            // old gives 3.
            int count = Integer.valueOf(stored.split("&&")[0]);
            Logger2.log(
                    "\u6bd4\u8f03\u7684\u6642\u9593 \uff1a  " + hours
            );
            // The stored count is kept only if it is positive and hours is below 24. Once hours
            // reaches 24 the user gets 3 attempts again; otherwise the user is locked out with 0.
            if (count > 0 && hours < 24) {
                remainingChances = count;
            } else if (hours >= 24) {
                remainingChances = 3;
            } else {
                remainingChances = 0;
            }
        } else {
            remainingChances = 3;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_quick_auth;
    }

    @Override
    public void initView(View targetView) {
        super.initView(targetView);
        binding = DataBindingUtil.bind(targetView);
        binding.setDialogController(this);
        binding.setCallback(config);
        binding.editText.setText(params.first);
        // Moves the cursor to the end of the prefilled text, so typing continues after it.
        binding.editText.setSelection(binding.editText.getText().length());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0)
            params.height = getHeight();
        else
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void confirm() {
        // The error tip is hidden before each attempt and shown again only by a false flag.
        binding.topTipsText.setVisibility(View.INVISIBLE);
        submitAuth(String.valueOf(binding.editText.getText()));
    }

    public void openAuthPage() {
        super.dismiss();
        // Dismisses first, then opens the full authentication page with params.second and
        // params.third.
        QucikAuthActivity.start(
                getActivity(),
                params.second,
                params.third
        );
    }

    public static QuickAuthDialog create() {
        AppCompatActivity activity = ActivityStack.getInstance().getCurrentActivity();
        QuickAuthDialog dialog = new QuickAuthDialog();
        dialog.setFragmentManager(activity.getSupportFragmentManager());
        return dialog;
    }

    private void submitAuth(final String keyword) {
        // Text shorter than 2 characters is rejected with a toast and never reaches the chance
        // check; an empty field has length 0.
        if (keyword.length() < 2)
            ToastUtils.show("\u8bf7\u5148\u5c06\u5b9e\u540d\u8865\u5145\u5b8c\u6574\u5728\u8fdb\u884c\u64cd\u4f5c\uff01");
        else {
            // At 0 chances nothing is sent: a toast shows and the dialog closes.
            if (remainingChances == 0) {
                ToastUtils.show("\u8be5\u5c0f\u533a\u4eca\u65e5\u5feb\u901f\u8ba4\u8bc1\u6b21\u6570\u5df2\u4f7f\u7528\u5b8c\u6bd5\uff0c\u8bf7\u4e8e24\u5c0f\u65f6\u540e\u518d\u8bd5\uff01");
                dismiss();
            } else {
                RequestHelper.execute(
                        getContext(),
                        new BaseRequest() {
                            @Override
                            public String getUrl() {
                                return "https://api.community.example/api/app/UserInfo/PostRapidlyAuth";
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
                            public Class getResponseClass() {
                                return FlagPojo.class;
                            }

                            @Override
                            public int getRequestId() {
                                return 77;
                            }

                            @Override
                            public Object getRawParams() {
                                JSONObject object = new JSONObject();
                                try {
                                    // Sends params.second as cmntyid, together with the user guid
                                    // and the entered keyword.
                                    object.put("cmntyid", params.second);
                                    object.put("guid", UserUtils.getGuid());
                                    object.put("keyword", keyword);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return object;
                            }

                        }, new ResponseCallback<FlagPojo>() {
                            @Override
                            public void onSuccess(FlagPojo data, int id) {
                                // A true flag ends the flow with remainingChances unchanged, but
                                // the cache below is still rewritten with the current time.
                                if (data.flag) {
                                    callback.onAuthSuccess();
                                    dismiss();
                                } else {
                                    // Example: with 3 chances, a false flag leaves 2, shows the
                                    // tip with 2 and stores 2 with the current time. At 1, a false
                                    // flag stores 0, so the next confirm within 24 hours shows the
                                    // limit toast.
                                    remainingChances--;
                                    binding.topTipsText.setVisibility(View.VISIBLE);
                                    binding.topTipsText.setText("\u4fe1\u606f\u5339\u914d\u9519\u8bef\uff0c\u5269\u4f59" + remainingChances + "\u6b21\u673a\u4f1a");
                                }
                                // The timestamp is refreshed on every answer, so the 24-hour
                                // window in onCreate counts from the last answered attempt, not
                                // the first.
                                cache.putString(params.second, remainingChances +
                                        "&&" +
                                        System.currentTimeMillis()
                                );
                            }

                            @Override
                            public void onErrorMessage(String errorMessage) {
                                // A request error costs no chance and leaves the cache untouched.
                                callback.onAuthError(errorMessage);
                            }
                        });
            }

        }
    }

    public QuickAuthDialog setCallback(QuickAuthCallback callback) {
        this.callback = callback;
        return this;
    }

    public QuickAuthDialog setParams(NamedTriple params) {
        this.params = params;
        return this;
    }

    public interface QuickAuthCallback {
        void onAuthSuccess();

        void onAuthError(String errorMsg);
    }
}
