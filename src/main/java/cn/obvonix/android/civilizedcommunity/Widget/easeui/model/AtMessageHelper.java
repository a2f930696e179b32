package cn.obvonix.android.civilizedcommunity.Widget.easeui.model;

import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseUser;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EaseUserHelper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tracks group @-mentions: the users picked for the message being typed, and the groups that hold
 * a message mentioning the current user. A message lists its mentions in "em_at_list", either
 * "ALL" or a JSON array of usernames.
 */
public class AtMessageHelper {

    private static final String AT_LIST = "em_at_list";
    private static final String AT_ALL = "ALL";
    private static final String ALL_MEMBERS = "全体成员";

    private static AtMessageHelper instance;

    private final List<String> toAtUserList = new ArrayList<>();
    private final Set<String> atMeGroups = new HashSet<>();

    public static synchronized AtMessageHelper get() {
        if (instance == null) {
            instance = new AtMessageHelper();
        }
        return instance;
    }

    public void addAtUser(String username) {
        synchronized (toAtUserList) {
            if (!toAtUserList.contains(username)) {
                toAtUserList.add(username);
            }
        }
    }

    /**
     * True if the text still holds the shown name of one of the picked users.
     */
    public boolean containsAtUsername(String content) {
        return !getAtMessageUsernames(content).isEmpty();
    }

    public boolean containsAtAll(String content) {
        return content != null && content.contains("@" + ALL_MEMBERS);
    }

    /**
     * The picked users whose shown name is still in the text.
     */
    public List<String> getAtMessageUsernames(String content) {
        List<String> names = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return names;
        }
        synchronized (toAtUserList) {
            for (String username : toAtUserList) {
                EaseUser user = EaseUserHelper.getEaseUser(username);
                String nick = user != null && !TextUtils.isEmpty(user.getNick()) ? user.getNick() : username;
                if (content.contains(nick)) {
                    names.add(username);
                }
            }
        }
        return names;
    }

    public JSONArray atListToJsonArray(List<String> atList) {
        JSONArray array = new JSONArray();
        for (String username : atList) {
            array.put(username);
        }
        return array;
    }

    public void cleanToAtUserList() {
        synchronized (toAtUserList) {
            toAtUserList.clear();
        }
    }

    /**
     * Remembers every group whose received message mentions the current user.
     */
    public void parseMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getChatType() == EMMessage.ChatType.GroupChat && isAtMeMsg(message)) {
                synchronized (atMeGroups) {
                    atMeGroups.add(message.getTo());
                }
            }
        }
    }

    private boolean isAtMeMsg(EMMessage message) {
        if (AT_ALL.equalsIgnoreCase(message.getStringAttribute(AT_LIST, ""))) {
            return true;
        }
        try {
            JSONArray array = message.getJSONArrayAttribute(AT_LIST);
            String me = EMClient.getInstance().getCurrentUser();
            for (int i = 0; i < array.length(); i++) {
                if (array.getString(i).equals(me)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // No mention list on this message.
        }
        return false;
    }

    public boolean hasAtMeMsg(String groupId) {
        synchronized (atMeGroups) {
            return atMeGroups.contains(groupId);
        }
    }

    public void removeAtMeGroup(String groupId) {
        synchronized (atMeGroups) {
            atMeGroups.remove(groupId);
        }
    }
}
