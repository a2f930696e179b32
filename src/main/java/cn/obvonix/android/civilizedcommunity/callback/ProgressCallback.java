/*
 * Adds a spinner dialog, bound to an activity, to OkGo's BitmapCallback. The dialog is shown in
 * onBefore when the request starts and dismissed in onAfter, whether a bitmap or an exception
 * arrived. Neither hook calls the parent's version.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.Window;

public abstract class ProgressCallback extends com.lzy.okgo.callback.BitmapCallback {
    private ProgressDialog dialog;
    /**
     * The dialog is only built here and is shown later in onBefore. It cannot be dismissed by
     * touching outside.
     */
    public ProgressCallback(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }
    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        // The dialog is shown only if it is not already visible, so repeated onBefore calls still
        // leave a single dialog.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onAfter(@Nullable Bitmap bitmap, @Nullable Exception e) {
        // Both parameters are ignored, so the dialog closes whatever the outcome.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
