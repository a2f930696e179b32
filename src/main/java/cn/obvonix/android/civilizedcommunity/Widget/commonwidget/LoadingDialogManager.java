/*
 * Keeps one loading dialog in a static field that the whole app shares. show reuses that dialog
 * while it is still live, and otherwise builds a new one from the loading layout. dismiss and hide
 * both close the dialog and clear the field, so the next show builds a fresh one.
 */
package cn.obvonix.android.civilizedcommunity.Widget.commonwidget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.joor.ProgressDialog2;

public class LoadingDialogManager {

    private static ProgressDialog2 dialog;

    public static ProgressDialog2 show(Context context){
        Activity owner = dialog == null ? null : dialog.getOwnerActivity();
        // A dialog is dropped if it is no longer showing, or if its owner activity is finishing or
        // being recreated for a configuration change. The next dialog is then bound to the given
        // context.
        if (dialog != null && (!dialog.isShowing() || owner != null && (owner.isFinishing() || owner.isChangingConfigurations()))) {
            dialog = null;
        }
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.show_loading_dialog, null);
            DataBindingUtil.bind(view);
            view.setOnClickListener(null);
            dialog = new ProgressDialog2(context);
            dialog.setup();
            dialog.setContentView(view);
        }
        dialog.show();
        return dialog;
    }

    public static void dismiss(){
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void hide() {
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
