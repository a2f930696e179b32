/*
 * Static helpers between the screens and the IM SDK. They list and delete conversations, send or
 * store messages with the sender profile attached, and read that profile and red-packet details
 * back out of message attributes. They also handle notice reads and group identity lookups.
 * attachSender writes the profile that parseUserInfo and getUserGuid later read, so the keys on
 * both sides must match. Failed attribute reads are caught and yield empty or default values
 * instead of exceptions.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.group;

import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.GUInfo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MsgDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.model.AtMessageHelper;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Conversation and message helpers around the IM SDK. Outgoing messages carry the sender's
 * profile as the JSON attribute MESSAGE_ATTR (nickname, avatar, USER_GUID, isservice, chatUserTag,
 * chatUserOfficeCheck, uidnfy) with HAS_MSG_ATTR "true"; parseUserInfo reads it back.
 */
public class ConversationHelper {

    /**
     * Conversations that hold messages, newest last message first.
     */
    public static ArrayList<EMConversation> getSortedConversations() {
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        ArrayList<EMConversation> list = new ArrayList<>();
        // The map is iterated while holding its lock. Conversations with no messages are left out,
        // so the comparator below can read a last message from each one kept.
        synchronized (all) {
            for (EMConversation conversation : all.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    list.add(conversation);
                }
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long ta = a.getLastMessage().getMsgTime();
                long tb = b.getLastMessage().getMsgTime();
                // Sorts newest first using comparison rather than subtraction, so large timestamps
                // cannot overflow; times 100 and 200 sort as 200, then 100.
                return ta == tb ? 0 : (tb > ta ? 1 : -1);
            }
        });
        return list;
    }

    public static int getTotalUnreadCount() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    /**
     * The sender profile of a message; fields the message does not carry keep their defaults.
     */
    public static UserInfoPojo parseUserInfo(EMMessage message) {
        // Without a MESSAGE_ATTR, or when it cannot be read, the pojo comes back exactly as
        // constructed.
        UserInfoPojo info = new UserInfoPojo();
        JSONObject attr = getSenderAttribute(message);
        if (attr != null) {
            info.nickname = attr.optString("nickname", "");
            info.avatar = attr.optString("avatar", "");
            info.setGuid(attr.optString("USER_GUID", ""));
            // Only the number 1 means a service account; any other value, or a missing key, gives
            // false.
            info.isservice = attr.optInt("isservice", 0) == 1;
            // A missing tag stays null, unlike the string fields above, which fall back to an
            // empty string.
            info.usertag = attr.optString("chatUserTag", null);
            info.officecheck = attr.optBoolean("chatUserOfficeCheck", false);
        }
        return info;
    }

    public static String getUserGuid(EMMessage message) {
        JSONObject attr = getSenderAttribute(message);
        return attr == null ? "" : attr.optString("USER_GUID", "");
    }

    private static JSONObject getSenderAttribute(EMMessage message) {
        try {
            // Any exception from this read becomes null, which callers treat as a message with no
            // profile.
            return message.getJSONObjectAttribute("MESSAGE_ATTR");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The red packet a red-packet message points to, from message_attr_red_packet_detail_info.
     */
    public static RedPacketConfig getRedPacketConfig(EMMessage message) {
        RedPacketConfig config = new RedPacketConfig();
        try {
            // If the attribute cannot be read, the exception is printed and the config keeps its
            // defaults; missing keys inside it give empty strings.
            JSONObject info = message.getJSONObjectAttribute("message_attr_red_packet_detail_info");
            config.rpDesc = info.optString("message_attr_red_packet_desc", "");
            config.sendFrom = info.optString("rpfrom", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    /**
     * Sends the message with the current user's profile; a non-empty nickname replaces the
     * user's own name.
     */
    public static void sendMessageWithNickname(EMMessage message, String nickname) {
        // A null message is ignored. The profile must be attached before sendMessage, because it
        // travels as message attributes.
        if (message == null) {
            return;
        }
        attachSender(message, nickname);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Stores the message in its local conversation without sending it.
     */
    public static void insertMessage(EMMessage message, String nickname) {
        // Unlike sendMessageWithNickname, this method has no null check.
        attachSender(message, nickname);
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    private static void attachSender(EMMessage message, String nickname) {
        UserInfoPojo info = CommunityUtils.getUserInfo();
        JSONObject obj = new JSONObject();
        try {
            if (TextUtils.isEmpty(nickname)) {
                // Name fallback: a service account uses its service name; otherwise a non-empty
                // real name wins over the nickname. For example, an empty real name with nickname
                // "nick1" gives "nick1".
                nickname = info.getIsservice() ? info.servicename
                        : (TextUtils.isEmpty(info.realname) ? info.nickname : info.realname);
            }
            obj.put("nickname", nickname);
            obj.put("uidnfy", -1);
            obj.put("avatar", info.avatar);
            obj.put("USER_GUID", info.getGuid());
            obj.put("isservice", info.getIsservice() ? 1 : 0);
            obj.put("chatUserTag", info.usertag);
            obj.put("chatUserOfficeCheck", info.officecheck);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // HAS_MSG_ATTR is stored as the string "true", not as a boolean.
        message.setAttribute("MESSAGE_ATTR", obj);
        message.setAttribute("HAS_MSG_ATTR", "true");
    }

    /**
     * Deletes the conversation and its stored messages; a group (type 8) also loses its
     * @-mention mark.
     */
    public static void removeConversation(String conversationId, int type) {
        if (type == 8) {
            AtMessageHelper.get().removeAtMeGroup(conversationId);
        }
        EMClient.getInstance().chatManager().deleteConversation(conversationId, true);
    }

    /**
     * Marks a pushed notice read locally and reports it to the server.
     */
    public static void markMessageRead(MsgPojo pojo) {
        // The local copy is marked read and saved before the server is told.
        pojo.isread = 1;
        MsgDbHelper.saveMsg(pojo);
        MsgDbHelper.reportMsgRead(pojo.msgid);
    }

    public static void showOperationResult(BasePojo pojo) {
        // A server message takes priority; without one, a fixed success or failure text is chosen
        // by issuccess.
        if (!TextUtils.isEmpty(pojo.Message)) {
            ToastUtils.showToast(pojo.Message);
        } else {
            ToastUtils.showToast(pojo.issuccess ? "操作成功" : "操作失败");
        }
    }

    /**
     * The current user's standing in a group: the one last stored for it at once, then the
     * server's answer (Group/GetIdentyByGroup), which is stored as the group's brief info.
     */
    public static void fetchIdentityByGroup(final String groupId, final IdentityCallback callback) {
        // The callback may run twice: first, right away, with the stored info on the caller's
        // thread, then on the main thread with the server's answer. With nothing stored and a
        // failed or null reply, it never runs.
        GUInfo stored = AppCacheUtils.GroupPrefs.getGroupBrifInfo(groupId);
        if (stored != null) {
            callback.onIdentityLoaded(stored);
        }
        OkGo.get(ApiUrls.identyByGroupUrl).params("guid", UserUtils.getGuid()).params("gid", groupId)
                .getCall(new ResponseConverter<BasePojo<GUInfo>>() {
                }, RxAdapter.<GUInfo>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GUInfo>() {
                    @Override
                    public void call(GUInfo info) {
                        if (info != null) {
                            // The answer is stored as JSON before the callback, so the next call's
                            // immediate answer is this one.
                            AppCacheUtils.GroupPrefs.setGroupBrifInfo(groupId, com.alibaba.fastjson.JSON.toJSONString(info));
                            callback.onIdentityLoaded(info);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse errors are only printed, and the caller gets no
                        // callback for them.
                        throwable.printStackTrace();
                    }
                });
    }

    public interface IdentityCallback {
        void onIdentityLoaded(GUInfo group);
    }
}
