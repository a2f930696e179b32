// Stand-in for the hyphenate-chat SDK (com.hyphenate), which needs native libraries and its
// vendor's server: plain in-memory version with only the members the project calls.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Groups kept in memory. A group made by createGroup exists only here; the "FromServer" methods
 * answer from this store. An unknown group id is an error (EMError.GROUP_INVALID_ID); a call
 * without a logged-in user is EMError.USER_NOT_LOGIN. Listeners are kept; nothing outside changes
 * a group, so they are not called.
 */
public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private final Map<String, EMGroup> groups = Collections.synchronizedMap(new LinkedHashMap<String, EMGroup>());
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    private static String user() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        return user;
    }

    private EMGroup known(String groupId) throws HyphenateException {
        EMGroup g = groupId == null ? null : groups.get(groupId);
        if (g == null) throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " not found");
        return g;
    }

    private static void add(EMGroup g, String... users) {
        synchronized (g.members) {
            for (String u : users) {
                if (u != null && !g.members.contains(u)) g.members.add(u);
            }
        }
    }

    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        String owner = user();
        EMGroup g = new EMGroup(UUID.randomUUID().toString(), groupName, desc, owner,
                option == null ? new EMGroupOptions() : option);
        add(g, owner);
        if (allMembers != null) add(g, allMembers);
        groups.put(g.getGroupId(), g);
        return g;
    }

    public EMGroup getGroup(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    public List<EMGroup> getAllGroups() {
        synchronized (groups) {
            return new ArrayList<>(groups.values());
        }
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        String user = user();
        List<EMGroup> joined = new ArrayList<>();
        for (EMGroup g : getAllGroups()) {
            if (g.getMembers().contains(user)) joined.add(g);
        }
        return joined;
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return known(groupId);
    }

    /**
     * The callback runs on the caller's thread before this returns, unlike the SDK, whose async
     * methods do the work in the background and call back later.
     */
    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(getGroupFromServer(groupId));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void joinGroup(String groupId) throws HyphenateException {
        add(known(groupId), user());
    }

    /**
     * The user joins at once whatever the group style, unlike the SDK, where this sends a request
     * that the group owner or an admin must approve.
     */
    public void applyJoinToGroup(String groupId, String reason) throws HyphenateException {
        add(known(groupId), user());
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        EMGroup g = known(groupId);
        g.members.remove(user());
    }

    /**
     * No owner check here; in the SDK only the group's owner can destroy it.
     */
    public void destroyGroup(String groupId) throws HyphenateException {
        user();
        if (groups.remove(groupId) == null) known(groupId);
    }

    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        add(known(groupId), newMembers);
    }

    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws HyphenateException {
        add(known(groupId), beInvitedUsernames);
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        known(groupId).members.remove(username);
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        known(groupId).msgBlocked = true;
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        known(groupId).msgBlocked = false;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    void clear() {
        groups.clear();
    }
}
