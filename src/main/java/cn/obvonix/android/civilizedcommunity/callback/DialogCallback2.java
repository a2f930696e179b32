/*
 * Abstract callback for a SignatureDialog: subclasses must handle confirmation, while dismissal
 * does nothing, cancelling is allowed and interception is off by default.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;

/**
 * 返回SignatureDialog的回调
 */
public abstract class DialogCallback2 {

    public void onDismissed(SignatureDialog dialog) {
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean shouldIntercept() {
        return false;
    }

    public abstract void onConfirm(SignatureDialog dialog);
}
