/*
 * Offers payment choices for a RedPacketConfig that setConfig supplies before showing. initView
 * disables the balance option when config.result.getPaybalance().payusebalance is false and shows
 * the formatted balance. payWithBalance hands over to PayPasswordDialog when a pay password
 * exists, and otherwise offers to open SetSecretActivity. submit posts a payment request; on
 * success it posts a PayResultHolder on EventBus, launches WxPayLauncher with the returned PayReq
 * and closes. In the fingerprint prompt, each callback except the unregistered-fingerprint toast
 * ends in PayPasswordDialog.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.PayWxResult;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SetSecretActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PayUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.FingerprintDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.VerifyCodeConfig;
import cn.obvonix.android.civilizedcommunity.databinding.PayTypeSelectDialogBinding;
import cn.obvonix.android.civilizedcommunity.event.PayResultHolder;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import com.compat.reflect.WindowHelper;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包支付方式选择弹窗
 */

public class PayTypeDialog extends BaseBottomDialog {

    private FingerprintIdentify fingerprint;
    /**
     * The activity passed to create for this instance.
     */
    private AppCompatActivity hostActivity;
    /**
     * Read by initView, both payment paths and the request body, so it must be set before the view
     * is bound.
     */
    private RedPacketConfig config;
    private BaseBottomDialog payDialog;

    @Override
    public int getDialogStyle() {
        return R.style.BottomDialogNoAnim;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_type_select;

    }


    private static final String TAG = "RedPacketDialog";

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        WindowHelper.setStatusBarDarkIcon(window, true);
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0)
            params.height = getHeight();
        else
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public PayTypeDialog setConfig(RedPacketConfig data) {
        config = data;
        return this;
    }


    @Override
    public void initView(View targetView) {
        PayTypeSelectDialogBinding binding = DataBindingUtil.bind(targetView);
        binding.setPayTypeSelectListener(this);
        // When payusebalance is false, the balance row is disabled and gets a right-hand text. The
        // balance line below is filled in either way.
        if(!config.result.getPaybalance().payusebalance){
            binding.optionTwoView.setRightText("\u4f59\u989d\u4e0d\u8db3");
            binding.optionTwoView.setEnabled(false);
        }
        // The number format comes from the formatdouble string resource, so the decimal places
        // shown are set there, not in this code.
        String balanceString = String.format(getResources().getString(R.string.formatdouble), config.result.getPaybalance().balance);
        binding.optionTwoView.setLeftBottomText("\u5269\u4f59\uff1a" + balanceString + "\u5143" );
    }


    /**
     * 余额支付
     */
    public void payWithBalance() {
        // issetpaypwd picks the route. True opens PayPasswordDialog with the same config and
        // closes this dialog. False leaves this dialog open under a prompt.
        if (config.result.issetpaypwd) {
            // PayPasswordDialog is shown before closeDialog, so getFragmentManager() is read while
            // this dialog is still attached.
            PayPasswordDialog.show()
                    .setConfig(config)
                    .setFragmentManager(getFragmentManager())
                    .showDialog();
            closeDialog();
        } else {
            // The cancel listener is null, so declining leaves this dialog and its options in
            // place.
            DialogUtils.showTwoButtonDialog(getActivity(),
                    "\u6e29\u99a8\u63d0\u793a",
                    "\u60a8\u6682\u672a\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u4e0d\u80fd\u4f7f\u7528\u94b1\u5305\u4f59\u989d\u652f\u4ed8",
                    "\u53bb\u8bbe\u7f6e",
                    "\u53d6\u6d88",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The activity comes from hostActivity, not from getActivity(),
                            // so it is the activity this dialog was created with.
                            SetSecretActivity.start(hostActivity, new VerifyCodeConfig("\u8bf7\u901a\u8fc7\u77ed\u4fe1\u9a8c\u8bc1\u540e\u8bbe\u7f6e\u94b1\u5305\u652f\u4ed8\u5bc6\u7801", 1));
                            closeDialog();
                        }
                    },
                    null);
        }
    }

    /**
     * 显示是否使用指纹支付  ---
     * 1-确定,进行指纹验证
     * 2-取消,直接使用密码
     */
    private void showFingerprintPrompt() {
        // Three routes end in PayPasswordDialog: fingerprint verified, fingerprint cancelled
        // (which first sets config.fingerprint to false), and this prompt's cancel button. Each
        // then closes this dialog.
        DialogUtils.showTwoButtonDialog(
                getContext(),
                "\u6e29\u99a8\u63d0\u793a",
                "\u7cfb\u7edf\u8bc6\u522b\u5230\u60a8\u7684\u8bbe\u5907\u652f\u6301\u6307\u7eb9\u652f\u4ed8\uff0c\n\u662f\u5426\u7acb\u523b\u53bb\u8bbe\u7f6e\uff1f",
                "\u53bb\u8bbe\u7f6e",
                "\u53d6\u6d88",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When fingerprint.isRegisteredFingerprint() is false, the only result is a toast: no password
                        // dialog opens and this dialog stays up.
                        if (!fingerprint.isRegisteredFingerprint()) {
                            showToast("\u8bf7\u5148\u5230\u7cfb\u7edf\u8bbe\u7f6e\u9875\u9762\uff0c\u5f55\u5236\u6307\u7eb9\u4fe1\u606f");
                        } else {
                            // The verification dialog opens on top. This dialog stays open until
                            // one of the two callbacks below runs.
                            FingerprintDialog.show(hostActivity)
                                    .setCallback(new FingerprintDialog.FingerprintCallback() {
                                        @Override
                                        public void onVerified() {
                                            PayPasswordDialog.show()
                                                    .setConfig(config)
                                                    .showDialog();
                                            closeDialog();
                                        }

                                        @Override
                                        public void onCancelled() {
                                            showToast("\u6307\u7eb9\u5339\u914d\u51fa\u9519\uff0c\u4f7f\u7528\u5bc6\u7801\u652f\u4ed8\uff01");
                                            // The flag is cleared before the config reference is
                                            // handed to PayPasswordDialog, so that dialog receives
                                            // the same object with fingerprint now false.
                                            config.fingerprint = false;
                                            PayPasswordDialog.show()
                                                    .setConfig(config)
                                                    .showDialog();
                                            closeDialog();
                                        }
                                    })
                                    .showDialog();
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PayPasswordDialog.show()
                                .setConfig(config)
                                .showDialog();
                        closeDialog();
                    }
                });
    }

    /**
     * 微信支付
     */
    public void submit() {
        postPayRequest();
    }

    private void postPayRequest() {
        // The body reads config.result.pocketid and orderid, so this must not run before
        // setConfig.
        RequestHelper.execute(getContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.community.example/api/app/Pocket/PostPayRedPocket";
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
                return 141;
            }

            @Override
            public Object getRawParams() {
                // The body carries guid, pocketid, a fixed paytype of 2, and orderid. If a put
                // threw, the catch only prints, and the partly filled object is still returned and
                // sent.
                JSONObject object = new JSONObject();
                try {
                    object.put("guid", UserUtils.getGuid());
                    object.put("pocketid", config.result.pocketid);
                    object.put("paytype",2);
                    object.put("orderid",config.result.orderid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }
        }, new ResponseCallback<PayWxResult>() {
            @Override
            public void onSuccess(PayWxResult data, int id) {
                // The PayResultHolder(data, true) event goes to EventBus before WxPayLauncher.pay
                // is called with getActivity() and the returned PayReq. The dialog closes last, so
                // getActivity() is read while it is still attached.
                PayResultHolder holder = new PayResultHolder(data,true);
                EventBus.getDefault().post(holder);
                PayUtils.WxPayLauncher.pay(getActivity(), data.getPayReq());
                closeDialog();
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                // Errors only toast, and the dialog stays open so another option can be chosen.
                ToastUtils.show(errorMessage);
            }
        });
    }


    /**
     * Every path in this class that hands off to another screen or payment step ends here.
     */
    public void closeDialog() {
        dismiss();
        onDestroy();
    }

    /**
     * Binds to whichever activity ActivityStack reports as current. Through create, that activity
     * also becomes hostActivity.
     */
    public static PayTypeDialog newInstance() {
        AppCompatActivity currentActivity = ActivityStack.getInstance()
                .getCurrentActivity();
        return create(currentActivity);
    }

    /**
     * The fragment manager comes from the given activity, and that activity also becomes this
     * dialog's hostActivity.
     */
    public static PayTypeDialog create(AppCompatActivity context) {
        PayTypeDialog dialog = new PayTypeDialog();
        dialog.hostActivity = context;
        dialog.setFragmentManager(dialog.hostActivity.getSupportFragmentManager());
        return dialog;
    }

}
