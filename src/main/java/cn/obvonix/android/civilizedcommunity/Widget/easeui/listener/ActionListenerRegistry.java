package cn.obvonix.android.civilizedcommunity.Widget.easeui.listener;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens that want to hear about incoming chat messages; EaseController's dispatcher calls
 * onAction on each of them.
 */
public class ActionListenerRegistry {

    private static final List<CmntyActionListener> LISTENERS = new ArrayList<>();

    public static synchronized void register(CmntyActionListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static synchronized void unregister(CmntyActionListener listener) {
        LISTENERS.remove(listener);
    }

    public static synchronized List<CmntyActionListener> getListeners() {
        return new ArrayList<>(LISTENERS);
    }
}
