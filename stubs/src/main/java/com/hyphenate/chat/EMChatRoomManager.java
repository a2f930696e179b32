// Stand-in for the hyphenate-chat SDK (com.hyphenate), which needs native libraries and its
// vendor's server: plain in-memory version with only the members the project calls.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Chat rooms kept in memory: joining a room id makes a local room of that id (named by its id);
 * without a logged-in user the join fails with EMError.USER_NOT_LOGIN. Listeners are kept; nothing
 * outside changes a room, so they are not called.
 */
public class EMChatRoomManager {
    private final Map<String, EMChatRoom> joined = Collections.synchronizedMap(new HashMap<String, EMChatRoom>());
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        if (EMClient.getInstance().getCurrentUser() == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        EMChatRoom room;
        synchronized (joined) {
            room = joined.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId, roomId);
                joined.put(roomId, room);
            }
        }
        callback.onSuccess(room);
    }

    public void leaveChatRoom(String roomId) {
        joined.remove(roomId);
    }

    public EMChatRoom getChatRoom(String roomId) {
        return roomId == null ? null : joined.get(roomId);
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    void clear() {
        joined.clear();
    }
}
