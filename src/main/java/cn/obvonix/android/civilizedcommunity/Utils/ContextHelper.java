package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;

/**
 * Holds the application context for code that is handed some other context.
 */
public class ContextHelper {
    private static ContextHelper instance;
    private final Context context;

    private ContextHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ContextHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ContextHelper(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
