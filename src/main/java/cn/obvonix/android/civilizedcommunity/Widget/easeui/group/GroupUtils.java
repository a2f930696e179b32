/*
 * Wraps the Hyphenate chat SDK's client singleton for group and contact tasks: lookups, membership
 * changes, message blocking and group creation. Lookups read the SDK's local data first and ask
 * the server only when nothing is found locally. They pass HyphenateException on to the caller.
 * Each action method wraps its SDK call in an anonymous Runnable that runs at once on the calling
 * thread, so the call finishes before the method returns. In those methods a HyphenateException is
 * only printed and never rethrown, so the caller gets no sign that the call failed. The two create
 * methods return the new group, or null when creation throws.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.group;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class GroupUtils {
    private static Object lock = new Object();
    /**
     * The private constructor stops the class from being instantiated, since it only holds static
     * helpers.
     */
    private GroupUtils() {

    }

    /**
     * 获取所有群组
     */
    public static List<EMGroup> getAllGroups2() throws HyphenateException {
        List<EMGroup> allGroups = EMClient.getInstance().groupManager().getAllGroups();
        // An empty local list is treated the same as null, so a user with no cached groups
        // triggers a server request. If the server also returns no groups, that result is returned
        // as it is.
        if (allGroups == null || allGroups.size() <= 0) {
            allGroups = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
        }
        return allGroups;
    }

    /**
     * 从服务器获取所有联系人
     */
    public static List<String> getContactsFromServer() throws HyphenateException {
        // Contacts always come from the server on each call, with no local lookup first. Any
        // HyphenateException propagates to the caller.
        List<String> userNames = EMClient.getInstance().contactManager().getAllContactsFromServer();
        return userNames;
    }

    /**
     * 从群组id获取群组
     */
    public static EMGroup getGroup2(String groupId) throws HyphenateException {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        // Null means the group is not in local data. The server fetch may throw
        // HyphenateException, which propagates.
        if (group == null) {
            group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
        }

        return group;
    }

    public static String getCurrentUser2() {
        return EMClient.getInstance().getCurrentUser();
    }


    public static void blockGroupMessage2(final String groupId) {
        // run() is called directly rather than on a new Thread, so the SDK call runs on the
        // caller's thread. Every action method below uses this same pattern.
        new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().groupManager().blockGroupMessage(groupId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.run();
    }

    public static void unblockGroupMessage2(final String groupId) {
        new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().groupManager().unblockGroupMessage(groupId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.run();


    }

    public static void leaveGroup2(final String groupId) {
        new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().groupManager().leaveGroup(groupId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.run();

    }

    public static void destroyGroup2(final String groupId) {
        new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().groupManager().destroyGroup(groupId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.run();
    }

    public static void joinGroup2(final String groupId) {
        new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().groupManager().joinGroup(groupId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.run();

    }

    /**
     * The reason string is sent along with the join application.
     */
    public static void applyJoinToGroup2(final String groupId, final String reason) {
        new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().groupManager().applyJoinToGroup(groupId, reason);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.run();

    }


    public static void addUsersToGroup2(final String groupId, final String[] members) {
        new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().groupManager().addUsersToGroup(groupId, members);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.run();

    }

    public static void inviteUsersToGroup(final String groupId, final String[] users) {
        new Runnable() {
            public void run() {
                try {
                    // The third argument is the invitation reason. It is passed as null, so no
                    // reason is sent with the invitation.
                    EMClient.getInstance().groupManager().inviteUser(groupId, users, null);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.run();


    }


    public static void removeUserFromGroup2(final String groupId, final String username) {
        new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().groupManager().removeUserFromGroup(groupId, username);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.run();


    }

    public static EMGroup createGroup2(String subject, String description, String[] allMembers, String reason) {
        EMGroupOptions option = new EMGroupOptions();
        // The settings are fixed: at most 200 members, and a private group whose members can
        // invite others.
        option.maxUsers = 200;
        option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;

        // group stays null if createGroup throws, so a null return means creation failed.
        EMGroup group = null;
        try {

            group = EMClient.getInstance().groupManager().createGroup(subject, description, allMembers, reason, option);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return group;
    }


    /**
     * Works the same way as createGroup2, except that the caller supplies the options, such as the
     * member limit and group style.
     */
    public static EMGroup createGroupWithOptions(String subject, String description, String[] allMembers, String reason,EMGroupOptions option) {

        EMGroup group = null;
        try {

            group = EMClient.getInstance().groupManager().createGroup(subject, description, allMembers, reason, option);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return group;
    }
}
