/*
 * Shows a layout bound to this dialog as its listener, at full width, centred, with dark status
 * bar icons, and at full height unless getHeight() is positive. close only dismisses it.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.PropertyVoteDialogBinding;
import com.compat.reflect.WindowHelper;

/**
 * 物业投票弹窗
 */

public class PropertyVoteDialog extends BaseBottomDialog {


    @Override
    public void initView(View targetView) {
        super.initView(targetView);
        PropertyVoteDialogBinding binding = DataBindingUtil.bind(targetView);
        // Passes this dialog to the layout as its listener, which gives the layout access to
        // public methods such as close.
        binding.setPropertyVoteListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_property_vote;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        WindowHelper.setStatusBarDarkIcon(window, true);
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A positive getHeight() overrides the default of filling the screen height.
        if (getHeight() > 0)
            params.height = getHeight();
        else
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void close() {
        dismiss();
    }
}
