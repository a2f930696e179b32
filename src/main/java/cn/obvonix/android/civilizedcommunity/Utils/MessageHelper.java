package cn.obvonix.android.civilizedcommunity.Utils;

import android.support.v7.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;
import cn.obvonix.android.civilizedcommunity.event.FocusUserHolder;
import cn.obvonix.android.civilizedcommunity.event.UnreadCountEvent;

/**
 * Unread counts and read marks of the message lists, and the events that tell other screens.
 */
public class MessageHelper {
    /** A clicked row is shown as read after this delay, once its screen has opened. */
    private static final int READ_DELAY_MS = 500;
    /** UnreadCountEvent type of the conversation summary list. */
    private static final int TYPE_SUMMARY = 1;

    /** Posts the number of unread items of a message list page. */
    public static void postUnreadItems(List<MessageItemDataPojo> items, int type) {
        int count = 0;
        for (MessageItemDataPojo item : items) {
            if (item.isRead == 0) count++;
        }
        EventBus.getDefault().post(new UnreadCountEvent(count, type));
    }

    /** Posts the unread total of the conversation summaries. */
    public static void postUnreadSum(List items) {
        int count = 0;
        for (Object item : items) {
            if (item instanceof MessagePojo) count += ((MessagePojo) item).unReadNumber;
        }
        EventBus.getDefault().post(new UnreadCountEvent(count, TYPE_SUMMARY));
    }

    public static void clearUnreadAfterDelay(final MessagePojo message, final RecyclerView.Adapter adapter, final int index) {
        CommunityUtils.postDelayed2(new Runnable() {
            @Override
            public void run() {
                message.setUnReadNumber(0);
                adapter.notifyItemChanged(index);
            }
        }, READ_DELAY_MS);
    }

    public static void markItemReadAfterDelay(final MessageItemDataPojo message, final RecyclerView.Adapter adapter,
                                              final int index, int listType) {
        CommunityUtils.postDelayed2(new Runnable() {
            @Override
            public void run() {
                MessageUtils.markRead(message);
                message.isRead = 1;
                adapter.notifyItemChanged(index);
            }
        }, READ_DELAY_MS);
    }

    /** Tells the follow counts that the relation to this user changed. */
    public static void postUserInfoEvent(UserInfoPojo user) {
        EventBus.getDefault().post(new FocusUserHolder(user, user.isfocus));
    }

    /** Keeps the newly created group in the local group store, so its chat shows name and avatar. */
    public static void subscribeGroup(CmntyGroupPojo group, List<String> memberIds) {
        GroupUtils.saveCommunityGroup(group, null);
    }
}
