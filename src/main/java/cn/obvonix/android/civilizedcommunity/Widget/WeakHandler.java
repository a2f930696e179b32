package cn.obvonix.android.civilizedcommunity.Widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holds the listener weakly, so queued messages do not keep it alive. Once it is collected,
 * messages are dropped silently, so callers must keep their own strong reference.
 */
public class WeakHandler extends Handler {

    /**
     * Callback interface for you to handle messages handling
     *
     */
    public interface MessageListener {
        void onMessage(Message msg);
    }

    private WeakReference<MessageListener> listenerRef;

    /**
     * Constructs reference to message callback
     *
     * @param frag
     *            Referenced message callback
     */
    public WeakHandler(MessageListener frag) {
        super();
        listenerRef = new WeakReference<>(frag);
    }

    /**
     * Constructs reference to message callback
     *
     * @param loop
     *            Thread we want to handle in
     * @param frag
     *            Referenced message callback
     */
    public WeakHandler(Looper loop, MessageListener frag) {
        super(loop);
        listenerRef = new WeakReference<>(frag);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener listener = listenerRef.get();
        if (listener != null) {
            listener.onMessage(msg);
        }
    }
}
