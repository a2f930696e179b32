/*
 * Bottom dialog that shows a data-bound prompt built from a DialogConfigPojo and routes its
 * confirm and cancel clicks to a DialogCallback2. The caller sets the config and callback and then
 * calls showDialog; initView hands the config to the binding, so setConfig has to come before the
 * view is built. The three create methods return preset configs and leave it to the caller to pass
 * one to setConfig.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.DialogConfigPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.callback.DialogCallback2;
import cn.obvonix.android.civilizedcommunity.databinding.GotoSignatureDialogBinding;

public class SignatureDialog extends BaseBottomDialog {
    /**
     * Fixed fragment tag used by showDialog.
     */
    private static final String      TAG        = "CmntySignatureDialog";
    private static       SignatureDialog INSTANCE   = null;
    private GotoSignatureDialogBinding binding;
    private DialogConfigPojo     config;
    private DialogCallback2 callback;




    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_goto_singnature;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // The dialog is set as the binding's click handler, and the config is passed to the
        // binding only here.
        binding = DataBindingUtil.bind(v);
        binding.setClickHandler(this);
        binding.setDialogConfig(config);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is full width and centered. A non-positive getHeight() falls back to
        // wrap content.
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.CENTER;

        // Changes to the copied attributes take effect only once written back with setAttributes.
        window.setAttributes(params);
    }

    public void onConfirmClicked() {
        // 回调允许时才通知确认
        if (callback != null && callback.isCancelable()) {
            // With no callback, or one whose isCancelable() is false, confirm does nothing and the
            // dialog stays open.
            callback.onConfirm(this);
        }
    }

    public void onCancelClicked() {
        // 如果callback为空或不是拦截模式，默认点击取消按钮时隐藏对话框
        if (callback != null) {
            // 如果是拦截模式，则会回调 onDismissed 方法，否则自动消失
            if (callback.shouldIntercept()) {
                callback.onDismissed(this);
            } else {
                // Without interception the dialog dismisses itself and onDismissed is not called.
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    public void setCallback(DialogCallback2 callback) {
        this.callback = callback;
    }


    @Override
    public void showDialog(FragmentManager fm) {
        // Shows through the given FragmentManager under the fixed tag.
        show(fm, TAG);
    }

    public void setConfig(DialogConfigPojo config) {
        this.config = config;
    }

    /**
     * 支持其他功能提示框配置
     */
    public DialogConfigPojo createTipConfig() {
        // Each call returns a new config; the dialog's own config is not changed.
        DialogConfigPojo config = new DialogConfigPojo();
        config.title.set("温馨提示");
        config.content.set("您的小区正在发起成立业主大会");
        config.content2.set("是否现在去前往支持?");
        config.leftMsg.set("再看看");
        config.rightMsg.set("去支持");
        return config;
    }

    /**
     * 认领联合发起人提示框配置
     */
    public DialogConfigPojo createAuthorizeConfig() {
        DialogConfigPojo config = new DialogConfigPojo();
        config.title.set("温馨提示");
        config.content.set("认领联合发起人将会公开您的姓名、身份证号、楼栋号、房产证等信息，是否确认认领？");
        config.content2.set("");
        config.leftMsg.set("取消");
        config.rightMsg.set("确定");
        return config;
    }

    /**
     * 申请提示提示框配置
     */
    public DialogConfigPojo createSubmitNoticeConfig() {
        DialogConfigPojo config = new DialogConfigPojo();
        config.title.set("温馨提示");
        // The line breaks and leading spaces in the tip string are kept as written.
        String tip = "提交申请时请确保业主签名人数\n" +
                "     占小区总户数的20%以上,\n" +
                "      否则有退回申请的可能。 \n";
        config.content.set(tip);
        config.content2.set("");
        config.leftMsg.set("取消");
        config.rightMsg.set("确定");
        return config;
    }

}
