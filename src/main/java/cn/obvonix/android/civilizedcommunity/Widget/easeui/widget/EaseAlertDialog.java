/*
 * The resource constructor resolves both strings and hands them to the string constructor, which
 * sets the title and message and wires the buttons. Each button reports true or false together
 * with the same bundle it was given, and a null callback turns both into plain close buttons.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Confirmation dialog that reports the choice, with the caller's bundle, to an AlertDialogUser.
 */
public class EaseAlertDialog extends AlertDialog {

    public EaseAlertDialog(Context context, int titleRes, int msgRes, Bundle user, AlertDialogUser callback, boolean showCancel) {
        this(context, context.getString(titleRes), context.getString(msgRes), user, callback, showCancel);
    }

    public EaseAlertDialog(Context context, String title, String msg, final Bundle user, final AlertDialogUser callback, boolean showCancel) {
        super(context);
        // A null title leaves the dialog untitled.
        if (title != null) {
            setTitle(title);
        }
        setMessage(msg);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onResult(true, user);
                }
            }
        });
        // Without showCancel only OK is offered; leaving the dialog with the back key reports
        // nothing, because no cancel listener is set here.
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.onResult(false, user);
                    }
                }
            });
        }
    }

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }
}
