/*
 * Shows one conversation's messages in a ListView inside a SwipeRefreshLayout. The adapter reads a
 * plain array that only reload replaces, filling it from the conversation's loaded messages; every
 * refresh variant posts that work to the view's thread, so the array and the adapter change only
 * there. Each reload also marks the whole conversation as read, and each row is bound with the
 * current nick flag and click listener.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.chatrow.ChatRow;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.chatrow.EaseChatRowText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * The messages of one conversation in a pull-to-refresh list. The refresh calls may come from any
 * thread; the list is rebuilt on the main thread from the conversation's loaded messages.
 */
public class EaseChatMessageList extends RelativeLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private EMConversation conversation;
    /**
     * Starts empty so the adapter reports zero rows before init.
     */
    private EMMessage[] messages = new EMMessage[0];
    private boolean showUserNick;
    private MessageListItemClickListener itemClickListener;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.length;
        }

        @Override
        public EMMessage getItem(int position) {
            return messages[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every row is an EaseChatRowText; a recycled row is rebound to the new message rather
            // than rebuilt.
            ChatRow row = convertView != null ? (ChatRow) convertView : new EaseChatRowText(parent.getContext());
            // showUserNick and the click listener are read at bind time, so changing them affects
            // rows bound after the next refresh.
            row.setUpView(messages[position], position, showUserNick, itemClickListener);
            return row;
        }
    };

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        swipeRefreshLayout.addView(listView);
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Opens the conversation (created if missing) and shows its messages, scrolled to the last.
     * Rows are always the built-in ones; customRow is not used.
     */
    public void init(String toChatUsername, int chatType, ChatRow customRow) {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, CommonUtils.toConversationType(chatType), true);
        refreshSelectLast();
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public EMMessage getItem(int position) {
        // Indexes the last loaded array, which can lag the conversation until the posted reload
        // runs; a position outside it throws.
        return messages[position];
    }

    public void refresh() {
        post(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    public void refreshSelectLast() {
        post(new Runnable() {
            @Override
            public void run() {
                reload();
                if (messages.length > 0) {
                    // Selects the last row: with 20 messages, position 19. An empty list leaves
                    // the selection alone.
                    listView.setSelection(messages.length - 1);
                }
            }
        });
    }

    public void refreshSeekTo(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                reload();
                // The position is applied to the freshly loaded array as given, with no clamping.
                listView.setSelection(position);
            }
        });
    }

    private void reload() {
        // Before init there is no conversation, so any refresh leaves the list as it is.
        if (conversation == null) {
            return;
        }
        List<EMMessage> all = conversation.getAllMessages();
        // toArray builds a new array, giving the adapter a fixed set of rows until the next
        // reload.
        messages = all.toArray(new EMMessage[all.size()]);
        // Runs on every reload, so each refresh clears the conversation's unread count, not only
        // the first display.
        conversation.markAllMessagesAsRead();
        // Must follow the array swap so the ListView redraws from the new rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Handed to every row in setUpView.
     */
    public interface MessageListItemClickListener {
        void onResendClick(EMMessage message);

        void onBubbleClick(EMMessage message, View view);

        void onUserAvatarClick(String username);

        void onBubbleLongClick(EMMessage message);

        /**
         * Returns true when it has handled the bubble click itself.
         */
        boolean onBubbleMenuCheck(EMMessage message);
    }
}
