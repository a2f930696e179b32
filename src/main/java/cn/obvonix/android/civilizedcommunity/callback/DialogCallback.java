/*
 * Extends JsonCallback so that a spinner dialog shows while a request runs. The dialog is built
 * when the callback is constructed, shown in onBefore and dismissed in onAfter. In both hooks the
 * parent's handling runs first.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.Nullable;
import android.view.Window;

import java.lang.reflect.Type;

public abstract class DialogCallback<T> extends JsonCallback<T> {

    private ProgressDialog dialog;

    /**
     * Both constructors call this. It binds the dialog to the given activity, and the dialog
     * cannot be dismissed by touching outside it.
     */
    private void initDialog(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }

    public DialogCallback(Activity activity, Class<T> clazz) {
        super(clazz);
        initDialog(activity);
    }

    public DialogCallback(Activity activity, Type type) {
        super(type);
        initDialog(activity);
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        super.onBefore(request);
        // The isShowing check stops a repeated onBefore from showing the dialog a second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onAfter(@Nullable T jsonCommentBean, @Nullable Exception e) {
        super.onAfter(jsonCommentBean, e);
        // Only a dialog that is showing gets dismissed, so onAfter does nothing when the dialog
        // never appeared.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
