/*
 * Copies plain text to the system clipboard; copy and copyToClipboard are other names for
 * copyText.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the clipboard.
 */
public class ClipboardUtils {

    public static void copyText(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The null label leaves the clip unnamed, and the new clip replaces whatever the clipboard
        // held.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void copy(String text, Context context) {
        copyText(text, context);
    }

    public static void copyToClipboard(String text, Context context) {
        copyText(text, context);
    }
}
