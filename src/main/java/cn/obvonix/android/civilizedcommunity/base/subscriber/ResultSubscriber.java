/*
 * Adapts an RxJava Subscriber for screens. onStart may show a ProgressDialog, and onNext forwards
 * each value to onSuccess. onCompleted and onError both dismiss the dialog, and onError also turns
 * the Throwable into a message for onFailure. The dialog field is the state shared between onStart
 * and dismiss.
 */
package cn.obvonix.android.civilizedcommunity.base.subscriber;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import cn.obvonix.android.civilizedcommunity.callback.CooException;

import java.io.IOException;

import rx.Subscriber;

/**
 * Subscriber for server calls: shows a loading dialog when asked, hands the value to onSuccess and
 * a readable message to onFailure.
 */
public abstract class ResultSubscriber<T> extends Subscriber<T> {
    private final Context context;
    private final boolean showLoading;
    private ProgressDialog dialog;

    public ResultSubscriber() {
        // With no context and no loading flag, onStart never creates a dialog.
        this(null, false);
    }

    public ResultSubscriber(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        // Only a live Activity can host the dialog; any other context skips it.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("加载中,请稍后");
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        e.printStackTrace();
        String message;
        // The message is the server's text for CooException, a fixed network message for
        // IOException, and otherwise getMessage(), which can be null.
        if (e instanceof CooException) {
            message = ((CooException) e).getMsgDes();
        } else if (e instanceof IOException) {
            message = "网络连接失败,请检查网络";
        } else {
            message = e.getMessage();
        }
        onFailure(message);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    protected abstract void onSuccess(T t);

    protected void onFailure(String message) {
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
