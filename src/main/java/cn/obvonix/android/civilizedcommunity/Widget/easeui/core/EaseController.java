/*
 * Eager singleton whose dispatcher turns each non-empty batch of received messages into one
 * onAction call per registered listener.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.core;

import android.os.Handler;
import android.os.Looper;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyActionListener;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.listener.ActionListenerRegistry;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Hands received chat messages on to the screens registered with ActionListenerRegistry.
 */
public class EaseController {

    private static final EaseController INSTANCE = new EaseController();

    private final MessageDispatcher messageDispatcher = new MessageDispatcher();

    public static EaseController getInstance() {
        return INSTANCE;
    }

    public MessageDispatcher getMessageDispatcher() {
        return messageDispatcher;
    }

    public static class MessageDispatcher {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        /**
         * The SDK delivers on its own thread; listeners are told on the main thread.
         */
        public void dispatch(List<EMMessage> messages) {
            // Null or empty batches post nothing, so listeners are not woken when there are no new
            // messages.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // One post is made per batch, whatever its size.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The listener list is read when the runnable runs on the main thread, not
                    // when it was posted, and listeners get only the signal, not the messages.
                    for (CmntyActionListener listener : ActionListenerRegistry.getListeners()) {
                        listener.onAction();
                    }
                }
            });
        }
    }
}
