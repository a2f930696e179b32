/*
 * Carries a list of EMMessages; the constructor does not set hasMore, so it stays false.
 */
package cn.obvonix.android.civilizedcommunity.event;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public class MessageListHolder {
    public List<EMMessage> messages;
    public boolean hasMore;

    public MessageListHolder(List<EMMessage> messages) {
        this.messages = messages;
    }
}
