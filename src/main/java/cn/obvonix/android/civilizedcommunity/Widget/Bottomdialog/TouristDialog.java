/*
 * A full-screen, centred tourist-account notice; its layout is bound to this dialog as the
 * listener and closes it through close(). onStart applies the base class's dim amount and uses
 * getHeight when it is positive, otherwise MATCH_PARENT. CmntyClaimDialog opens it when the claim
 * option with index 4 is tapped.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.DialogCmntyTouristBinding;
import com.compat.reflect.WindowHelper;

/**
 * @describe: 游客账户弹框
 */
public class TouristDialog extends BaseBottomDialog {

    @Override
    public void initView(View v) {
        super.initView(v);
        DialogCmntyTouristBinding binding = DataBindingUtil.bind(v);
        binding.setListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cmnty_tourist;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Asks WindowHelper for dark status-bar icons on this dialog's window before the layout
        // parameters are applied.
        WindowHelper.setStatusBarDarkIcon(win, true);
        params.dimAmount = this.getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (this.getHeight() > 0)
            params.height = this.getHeight();
        else
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
    }

    public void close() {
        dismiss();
    }
}
