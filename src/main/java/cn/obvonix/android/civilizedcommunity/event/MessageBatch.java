/*
 * Carries a list of chat EMMessages and a local flag; the list constructor leaves isLocal false.
 */
package cn.obvonix.android.civilizedcommunity.event;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageBatch {
    public List<EMMessage> messages;
    public boolean isLocal;

    public MessageBatch(List<EMMessage> messages) {
        this.messages = messages;
    }

    /**
     * Wraps one message in a new list, skipping null, so a null message gives an empty list rather
     * than one holding null.
     */
    public MessageBatch(EMMessage message, boolean isLocal) {
        messages = new ArrayList<>();
        if (message != null) messages.add(message);
        this.isLocal = isLocal;
    }
}
