/*
 * Builds the app's dialogs. Most AlertDialog methods end in the private show, which takes a title,
 * a message, a positive button, an optional negative button and a cancelable flag, then creates
 * the dialog and shows it. The many public names differ only in the defaults they pass (OK,
 * CANCEL, TIP or fixed red-packet texts). The frameless center dialogs hold a custom layout. The
 * last two methods open app flows: entering a community and the owner-auth bottom dialog.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.OwnerAuthDialog;

/**
 * Builds and shows the app's AlertDialogs. The show and create methods that return an AlertDialog
 * show it before returning (showing it again is harmless); createCenterDialog, createDialog,
 * showSignConfirmDialog and createSingleChoiceDialog return a dialog for the caller to show.
 * A null listener lets the button just close the dialog.
 */
public class DialogUtils {
    /**
     * Default button labels and title that are passed to show when a method takes no text for
     * them.
     */
    private static final String OK = "确定";
    private static final String CANCEL = "取消";
    private static final String TIP = "提示";

    private static AlertDialog show(Context context, String title, String message,
                                    String positive, DialogInterface.OnClickListener positiveListener,
                                    String negative, DialogInterface.OnClickListener negativeListener,
                                    boolean cancelable) {
        // cancelable decides whether the back key and a touch outside close the dialog; with false
        // only a button can.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, positiveListener);
        // The negative button is added only for a non-null label, which is how the one-button
        // variants leave it out.
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener);
        }
        AlertDialog dialog = builder.create();
        // Showing here means the context must be able to show windows, typically a running
        // Activity; an application context cannot hold a dialog.
        dialog.show();
        return dialog;
    }

    public static AlertDialog showTwoButtonDialog(Context context, String title, String message, String positive,
                                                  String negative, DialogInterface.OnClickListener positiveListener,
                                                  DialogInterface.OnClickListener negativeListener) {
        // Mind the parameter order: both labels come first and then both listeners, while show
        // takes each label together with its listener.
        return show(context, title, message, positive, positiveListener, negative, negativeListener, true);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, String positive,
                                                String negative, DialogInterface.OnClickListener positiveListener,
                                                DialogInterface.OnClickListener negativeListener) {
        // Same dialog as showTwoButtonDialog; showChoiceDialog, showConfirm and the seven-argument
        // showDialog below are further aliases.
        return showTwoButtonDialog(context, title, message, positive, negative, positiveListener, negativeListener);
    }

    public static AlertDialog showChoiceDialog(Context context, String title, String message, String positive,
                                               String negative, DialogInterface.OnClickListener positiveListener,
                                               DialogInterface.OnClickListener negativeListener) {
        return showTwoButtonDialog(context, title, message, positive, negative, positiveListener, negativeListener);
    }

    public static AlertDialog showConfirm(Context context, String title, String message, String positive,
                                          String negative, DialogInterface.OnClickListener positiveListener,
                                          DialogInterface.OnClickListener negativeListener) {
        return showTwoButtonDialog(context, title, message, positive, negative, positiveListener, negativeListener);
    }

    public static AlertDialog showDialog(Context context, String title, String message, String positive,
                                         String negative, DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener) {
        return showTwoButtonDialog(context, title, message, positive, negative, positiveListener, negativeListener);
    }

    /** One button. */
    public static AlertDialog showDialog(Context context, String title, String message, String positive,
                                         DialogInterface.OnClickListener listener) {
        // By overload, the five-argument showDialog is this one-button form and the seven-argument
        // one is the two-button form.
        return show(context, title, message, positive, listener, null, null, true);
    }

    /** The positive button with the given text and a cancel button. */
    public static AlertDialog createConfirmCancelDialog(Context context, String title, String message, String positive,
                                                        DialogInterface.OnClickListener listener) {
        // The second button is always CANCEL with no listener. The positive label comes from the
        // caller, so the same call serves any action, such as the enter button of
        // showEnterCommunityDialog.
        return show(context, title, message, positive, listener, CANCEL, null, true);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, String positive,
                                                DialogInterface.OnClickListener listener) {
        return createConfirmCancelDialog(context, title, message, positive, listener);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                DialogInterface.OnClickListener listener) {
        // For example, showConfirmDialog(ctx, t, m, l) shows OK and CANCEL, with l on OK;
        // showNamedConfirmDialog and showAction are aliases of createConfirmCancelDialog.
        return createConfirmCancelDialog(context, title, message, OK, listener);
    }

    public static AlertDialog showNamedConfirmDialog(Context context, String title, String message, String positive,
                                                     DialogInterface.OnClickListener listener) {
        return createConfirmCancelDialog(context, title, message, positive, listener);
    }

    public static AlertDialog showAction(Context context, String title, String message, String positive,
                                         DialogInterface.OnClickListener listener) {
        return createConfirmCancelDialog(context, title, message, positive, listener);
    }

    /** One button that closes the dialog. */
    public static AlertDialog showOkDialog(Context context, String title, String message, String button) {
        // No listener and no negative label: one button that only closes the dialog.
        // showTipWithButton, showAlert and the showTip overloads all pass through here.
        return show(context, title, message, button, null, null, null, true);
    }

    public static AlertDialog showTipWithButton(Context context, String title, String message, String button) {
        return showOkDialog(context, title, message, button);
    }

    public static AlertDialog showAlert(Context context, String title, String message, String button) {
        return showOkDialog(context, title, message, button);
    }

    public static AlertDialog showTip(Context context, String title, String message, String button) {
        return showOkDialog(context, title, message, button);
    }

    public static AlertDialog showTip(Context context, String title, String message) {
        return showOkDialog(context, title, message, OK);
    }

    public static AlertDialog showTip(Context context, String message) {
        // The title falls back to TIP when the caller gives only a message, as
        // showMessageDialog(context, message) and showMessage also do.
        return showOkDialog(context, TIP, message, OK);
    }

    public static AlertDialog showTipDialog(Context context, String title, String message) {
        return showOkDialog(context, title, message, OK);
    }

    public static AlertDialog showTitledDialog(Context context, String title, String message) {
        return showOkDialog(context, title, message, OK);
    }

    public static AlertDialog showTitledDialog(Context context, String title, String message, boolean cancelable) {
        // The only one-button form where the caller chooses cancelable.
        return show(context, title, message, OK, null, null, null, cancelable);
    }

    public static AlertDialog createTitledDialog(Context context, String title, String message) {
        return showOkDialog(context, title, message, OK);
    }

    public static AlertDialog showMessageDialog(Context context, String title, String message) {
        return showOkDialog(context, title, message, OK);
    }

    public static AlertDialog showMessageDialog(Context context, String message) {
        return showOkDialog(context, TIP, message, OK);
    }

    public static AlertDialog showMessage(Context context, String message) {
        return showMessageDialog(context, message);
    }

    public static AlertDialog showRedPacketNoticeDialog(Context context) {
        // Fixed title, message and button texts; there is no listener, so the button only closes
        // the dialog.
        return showOkDialog(context, "温馨提示", "有红包可以领取哦！", "知道了");
    }

    public static AlertDialog showRedPacketTipDialog(Context context, boolean canReceive) {
        // Returns null when canReceive is false, so a caller must check for null before using the
        // result.
        return canReceive ? showRedPacketNoticeDialog(context) : null;
    }

    /** Not shown; the caller shows it. */
    public static AlertDialog createSingleChoiceDialog(Context context, String title, int checkedItem,
                                                       DialogInterface.OnClickListener listener, String[] items) {
        // The listener fires on each row tap, with the row index as which. No buttons are added,
        // and a tap does not close the dialog by itself. A checkedItem of -1 selects no row.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, checkedItem, listener)
                .create();
    }

    /** A dialog without title or frame that holds the given layout, centred. Not shown. */
    public static Dialog createCenterDialog(int layoutRes, Context context) {
        // Inflating with a null parent drops the root's layout_width and layout_height, so the
        // dialog window decides the size.
        return createCenterViewDialog(LayoutInflater.from(context).inflate(layoutRes, null), context);
    }

    public static Dialog createCenterViewDialog(View view, Context context) {
        Dialog dialog = new Dialog(context);
        // The feature has to be requested before setContentView; Android throws if a feature is
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // getWindow can return null, hence the check. Without the transparent background, the
        // window's default frame would show around the layout.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * The signature confirmation dialog (layout dialog_sign): tv_commit calls listener with
     * BUTTON_POSITIVE and closes, tv_cel closes. Not shown.
     */
    public static Dialog showSignConfirmDialog(Context context, final DialogInterface.OnClickListener listener) {
        // The layout must hold views with the ids tv_cel and tv_commit, or findViewById returns
        // null and setting the listener fails.
        final Dialog dialog = createCenterDialog(R.layout.dialog_sign, context);
        dialog.findViewById(R.id.tv_cel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The dialog itself is passed as the DialogInterface with BUTTON_POSITIVE, so
                    // a shared OnClickListener can treat it like an AlertDialog's positive button.
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                // It is dismissed after the listener has run, so the listener can still read the
                // dialog's views.
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public static Dialog createDialog(Context context, DialogInterface.OnClickListener listener) {
        // An alias of showSignConfirmDialog.
        return showSignConfirmDialog(context, listener);
    }

    public static void dismissDialog(DialogFragment dialog) {
        // isAdded skips a fragment that was never shown or is already removed.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity
        // has saved its state.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /** Asks before entering the community; entering makes it the current one. */
    public static AlertDialog showEnterCommunityDialog(final AppCompatActivity activity, final String cmntyId,
                                                       final String cmntyName, SearchCmntyPojo pojo) {
        // The message joins a fixed prefix with cmntyName, and the cancel button only closes the
        // dialog.
        return createConfirmCancelDialog(activity, "温馨提示", "是否进入" + cmntyName, "进入",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The name is saved to the community prefs first, and then
                        // openMainActivity is called with the id; cancelling does neither.
                        AppCacheUtils.CmntyPrefs.setCmntyName(cmntyName);
                        ActivityNavigator.openMainActivity(activity, cmntyId);
                    }
                });
    }

    /** The owner identity bottom dialog for the community (the quick-auth path). */
    public static void showMessageBottomDialog(AppCompatActivity activity, String cmntyId, boolean callbackEnabled) {
        // A new OwnerAuthDialog each call; the community id and the callback flag are set before
        // showDialog receives the activity's support fragment manager.
        OwnerAuthDialog dialog = new OwnerAuthDialog();
        dialog.setCommunityId(cmntyId);
        dialog.setCallbackEnabled(callbackEnabled);
        dialog.showDialog(activity.getSupportFragmentManager());
    }
}
