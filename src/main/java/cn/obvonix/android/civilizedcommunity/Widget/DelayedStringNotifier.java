/*
 * Debounces text: each non-empty postText stores the text and restarts a delay, and only when the
 * delay passes without another post does the runnable send a message whose handling hands the
 * latest text to the listener.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

/**
 * 延迟延迟字符串通知者
 * <p>
 * 在延时完成后使用监听接口 {@link Listener} 来获取最新的值
 */
public class DelayedStringNotifier implements WeakHandler.MessageListener{

    /**
     * One runnable instance is reused so removeCallbacks can cancel the previous pending post.
     */
    private DispatchRunnable dispatchTask = new DispatchRunnable();
    private WeakHandler handler;
    private String pendingText;
    private int delayMillis = 500;
    private Listener listener;

    public DelayedStringNotifier(Looper looper) {
        handler = new WeakHandler(looper, this);
    }

    public void postText(String text) {
        // Null or empty text is ignored and leaves any pending delivery running.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        pendingText = text;
        if (dispatchTask != null) handler.removeCallbacks(dispatchTask);
        // Posting "a" at 0 ms and "ab" at 300 ms delivers only "ab", about 800 ms after the first
        // post.
        handler.postDelayed(dispatchTask, delayMillis);
    }

    /**
     * 延迟分发分任务
     */
    private class DispatchRunnable implements Runnable {

        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onMessage(Message message) {
        // pendingText is read at delivery time, so the newest text wins; with no listener set the
        // text is dropped, and the message's what value is not checked.
        if (listener != null) {
            listener.onTextReady(pendingText);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 监听接口
     */
    public interface Listener {

        void onTextReady(String text);
    }
}
