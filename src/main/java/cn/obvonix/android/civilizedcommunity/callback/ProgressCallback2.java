/*
 * OkGo string callback that shows a spinner dialog with a fixed message while a request runs:
 * onBefore shows it if not already visible and onAfter dismisses it if visible. The dialog is
 * built once per callback instance from the given activity, which must stay alive for the request.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.Nullable;
import android.view.Window;

/**
 * 进度对话框回调
 */
public abstract class ProgressCallback2 extends com.lzy.okgo.callback.StringCallback {
    private final ProgressDialog progressDialog;

    public ProgressCallback2(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        // Window features must be requested before the dialog is first shown, so this is set in
        // the constructor.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);//touch events outside of the window will not be dismissed
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        super.onBefore(request);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onAfter(@Nullable String result, @Nullable Exception e) {
        super.onAfter(result, e);

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
