/*
 * Centered upgrade prompt driven by an UpgradeConfig. create shows the dialog right away in the
 * current activity. setConfig must follow before the view is built, since initView binds config
 * and setConfig reads cancleAble from it. startUpgrade hands the config and activity to the
 * upgrade manager and closes. The close button either dismisses or, when the config is not
 * cancelable, restarts the app.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.support.v4.app.FragmentManager;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UpgradeManager;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.UpgradeConfig;
import cn.obvonix.android.civilizedcommunity.databinding.DialogUpgradeAppBinding;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

import com.compat.reflect.WindowHelper;

public class UpgradeDialog extends BaseBottomDialog {
    private static final String TAG = "AdPriceDialog";

    private DialogUpgradeAppBinding binding;
    private UpgradeConfig config;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_upgrate_app;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowHelper.setStatusBarDarkIcon(window, true);
        attributes.dimAmount = getDimAmount();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            attributes.height = getHeight();
        }else {
            attributes.height=WindowManager.LayoutParams.WRAP_CONTENT;
        }
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public int getDialogStyle() {
        return R.style.BottomDialogNoAnim;
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void initView(View v) {
        binding = DataBindingUtil.bind(v);
        binding.setConfig(config);
        binding.setHandler(this);
    }

    public UpgradeDialog setConfig(UpgradeConfig config) {
        this.config = config;
        // A null config throws here. The same flag also decides what onCloseClick does.
        setCancelable(config.cancleAble);
        return this;
    }

    public static UpgradeDialog create() {
        UpgradeDialog dialog = new UpgradeDialog();
        // show commits a fragment transaction that is applied later on the main thread, so a
        // setConfig chained on the returned dialog still lands before initView.
        dialog.showDialog(ActivityStack.getInstance().getCurrentActivity().getSupportFragmentManager());
        return dialog;
    }

    public void startUpgrade() {
        // The manager receives the config and activity before the dialog closes, so it keeps
        // running after dismissal.
        UpgradeManager.getInstance().setUpgradeConfig(config)
                .setActivity(getActivity())
                .startUpgrade();
        dismiss();
    }

    public void onCloseClick() {
        if (config.cancleAble) {
            dismiss();
        } else {
            // A non-cancelable prompt cannot just be closed. Besides upgrading, restarting the app
            // is the only way out.
            ActivityStack.getInstance().restartApp(UserUtils.getAppContext(), false);
        }
    }
}
