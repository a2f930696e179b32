package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.support.v4.app.DialogFragment;

/**
 * Confirmation dialog held by MineFragment, which only dismisses it when its view goes away.
 */
public class ConfirmDialog extends DialogFragment {
}
