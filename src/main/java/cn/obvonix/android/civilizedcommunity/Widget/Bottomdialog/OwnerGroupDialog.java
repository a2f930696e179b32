/*
 * Shows an owner-group prompt only the first time, gated by a preference flag; after that it opens
 * the owner-group details screen directly. setData must supply the activity, title and content
 * first, because both paths pass them to ActivityNavigator.openOwnerGroupDetails. The layout calls
 * onConfirm or onCancel through the bound callback. Both close the dialog and then notify the
 * optional DismissListener.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.DialogLayoutCmntyOwnerGroupBinding;
import com.compat.reflect.WindowHelper;

public class OwnerGroupDialog extends BaseBottomDialog {
    private String title;
    private String content;
    private FragmentActivity activity;
    private DialogLayoutCmntyOwnerGroupBinding binding;

    @Override
    public void initView(View v) {
        super.initView(v);
        binding = DataBindingUtil.bind(v);
        binding.setCallback(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_cmnty_owner_group;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        WindowHelper.setStatusBarDarkIcon(win, true);
        params.dimAmount = this.getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Falls back to WRAP_CONTENT, so the prompt sizes to its content instead of filling the
        // screen.
        if (this.getHeight() > 0)
            params.height = this.getHeight();
        else
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
    }

    /**
     * Returns false when the dialog was shown and true when the details screen was opened instead.
     * The first-in flag is cleared before showing, so every later call skips the dialog.
     */
    public boolean showIfAllowed(FragmentManager fm) {
        if (AppCacheUtils.OwnerDialogPrefs.isOwnerDialogFirstIn()) {
            AppCacheUtils.OwnerDialogPrefs.clearOwnerDialogFirstIn();
            super.showDialog(fm);
            return false;
        } else {
            ActivityNavigator.openOwnerGroupDetails(activity, title, content);
            return true;
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    private DismissListener listener;

    public void onConfirm() {
        dismiss();
        if (listener != null)
            listener.onDismiss();
    }

    /**
     * Cancel still opens the details screen before closing, whereas confirm only closes.
     */
    public void onCancel() {
        ActivityNavigator.openOwnerGroupDetails(activity, title, content);
        dismiss();
        if (listener != null)
            listener.onDismiss();
    }

    public void setData(FragmentActivity activity, String title, String content) {
        this.activity = activity;
        this.title = title;
        this.content = content;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }
}
