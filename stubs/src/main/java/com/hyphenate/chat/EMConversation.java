// Stand-in for the hyphenate-chat SDK (com.hyphenate), which needs native libraries and its
// vendor's server: plain in-memory version with only the members the project calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a conversation's messages only in a synchronized in-memory list, held in time order by
 * insertMessage and lost when the process ends, unlike the hyphenate SDK, which keeps its
 * conversations and messages in a local database on the device.
 */
public class EMConversation {
    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = Collections.synchronizedList(new ArrayList<EMMessage>());

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    /** Adds a message in time order (used by EMChatManager). */
    void insertMessage(EMMessage message) {
        synchronized (messages) {
            int i = messages.size();
            while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) i--;
            messages.add(i, message);
        }
    }

    public List<EMMessage> getAllMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public int getAllMsgCount() {
        return messages.size();
    }

    public EMMessage getLastMessage() {
        synchronized (messages) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    EMMessage getMessage(String msgId) {
        synchronized (messages) {
            for (EMMessage m : messages) {
                if (m.getMsgId().equals(msgId)) return m;
            }
        }
        return null;
    }

    public int getUnreadMsgCount() {
        int n = 0;
        synchronized (messages) {
            for (EMMessage m : messages) {
                if (m.isUnread()) n++;
            }
        }
        return n;
    }

    public void markAllMessagesAsRead() {
        synchronized (messages) {
            for (EMMessage m : messages) m.setUnread(false);
        }
    }

    public void markMessageAsRead(String msgId) {
        EMMessage m = getMessage(msgId);
        if (m != null) m.setUnread(false);
    }

    public void removeMessage(String msgId) {
        EMMessage m = getMessage(msgId);
        if (m != null) messages.remove(m);
    }

    /** Up to pageSize messages older than startMsgId (all messages are in memory, nothing is read from a db). */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        synchronized (messages) {
            int end = messages.size();
            if (startMsgId != null) {
                EMMessage start = getMessage(startMsgId);
                if (start != null) end = messages.indexOf(start);
            }
            return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
        }
    }
}
