/*
 * Process-wide singleton shared by the chat screens. Open chat activities register with
 * pushActivity and leave with popActivity. The Notifier takes its context from the last activity
 * registered and stays silent when none is open. Mention state lives in AtMessageHelper, which
 * this class only forwards to. Users are looked up in the local user table, and the emoji provider
 * stays null until setEmojiProvider is called.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.controller;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseEmojicon;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseUser;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.model.AtMessageHelper;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Chat UI state shared by the chat screens: the emoji and user providers, the open chat
 * activities, @-mentions of the current user and the new-message notifier.
 */
public class ChatHelper {

    private static final ChatHelper INSTANCE = new ChatHelper();

    private EmojiProvider emojiProvider;
    /**
     * Users come from the local user table, keyed by phone (the IM username), like
     * EaseUserHelper.setDisplayName.
     */
    private final EaseUserProvider userProvider = new EaseUserProvider() {
        @Override
        public EaseUser getUser(String username) {
            // A user with no local record gives null; otherwise the real name is shown, or the
            // nickname when the real name is null.
            UserInfoPojo info = UserInfoDbHelper.findByPhone(username);
            if (info == null) {
                return null;
            }
            return new EaseUser(username, info.realname == null ? info.nickname : info.realname);
        }
    };
    /**
     * Used as a stack, where the last entry is the most recently pushed activity; reads and writes
     * hold the ChatHelper lock.
     */
    private final List<Activity> activityList = new ArrayList<>();
    private final Notifier notifier = new Notifier();

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    public EmojiProvider getEmojiProvider() {
        return emojiProvider;
    }

    public void setEmojiProvider(EmojiProvider emojiProvider) {
        this.emojiProvider = emojiProvider;
    }

    public EaseUserProvider getUserProvider() {
        return userProvider;
    }

    public boolean isMentioned(String groupId) {
        return AtMessageHelper.get().hasAtMeMsg(groupId);
    }

    /** Forgets the @-mentions of a group chat that is being deleted. */
    public void clearConversation(String groupId) {
        AtMessageHelper.get().removeAtMeGroup(groupId);
    }

    public void onMessagesReceived(List<EMMessage> messages) {
        AtMessageHelper.get().parseMessages(messages);
    }

    public synchronized void pushActivity(Activity activity) {
        // An activity already in the list is not added twice, so a single popActivity removes it.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public interface EmojiProvider {
        EaseEmojicon getEmojicon(String identityCode);

        Map<String, Object> getEmojiMapping();
    }

    public interface EaseUserProvider {
        EaseUser getUser(String username);
    }

    /**
     * Shows a system notification for a message that arrives while a chat with someone else is
     * open.
     */
    public class Notifier {

        private static final String CHANNEL_ID = "chat_message";

        public void onNewMsg(EMMessage message) {
            Context context;
            // This is the same lock that pushActivity and popActivity use, so the list cannot
            // change between the empty check and the read of its last entry.
            synchronized (ChatHelper.this) {
                if (activityList.isEmpty() || CommonUtils.isIgnoreNotification(message)) {
                    return;
                }
                // Only the application context of the top activity is kept, and it is used after
                // the lock is released.
                context = activityList.get(activityList.size() - 1).getApplicationContext();
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A channel is needed on Android 8 and later, where a notification without one is
                // not shown; creating a channel whose ID already exists does not make a second
                // one.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
            }
            Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(ConversationHelper.parseUserInfo(message).nickname)
                    .setContentText(CommonUtils.getMessageDigest(message, context))
                    .setAutoCancel(true)
                    .build();
            // The ID comes from the hash of the message ID, so a second notice for the same
            // message replaces the first; different messages whose hashes match would also replace
            // each other.
            manager.notify(message.getMsgId().hashCode(), notification);
        }
    }
}
