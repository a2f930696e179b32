/*
 * Shows the message list as two sections with no header rows. Section 0 holds the headData summary
 * rows and section 1 holds the pendingMessages conversation rows. Each row index within a section
 * maps to adapter position sectionStart + index, where section 1 starts at headData.size().
 * Binding goes onBindChild to bindMessageViewHolder, which fills a MessageItemBinding2 per
 * section. Long-pressing a section 1 row offers a menu to delete its chat conversation, remove the
 * row and post the new total unread count on EventBus.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MessagePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.EmptyHolder;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.RecyclerHolder;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MessageListFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.controller.ChatHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EmojiconHandler;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ContextMenuRecyclerView;
import cn.obvonix.android.civilizedcommunity.databinding.MessageItemBinding2;
import cn.obvonix.android.civilizedcommunity.event.UnreadCountEvent;
import cn.obvonix.android.civilizedcommunity.Widget.adapter.SectionedRecyclerAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MessageAdapter extends SectionedRecyclerAdapter {

    private Context context;
    /**
     * Section 0 rows; refreshMessage edits these entries in place.
     */
    private ArrayList<MessagePojo> headData = new ArrayList<>();
    private ArrayList<EMConversation> conversations = new ArrayList<>();
    /**
     * Section 1 rows. getPendingMessages returns this live list, so outside changes show only
     * after a notify call.
     */
    private ArrayList<MessagePojo> pendingMessages = new ArrayList<>();
    /**
     * Bound into every row as its listener; null until setMessageListener, so set it before rows
     * bind.
     */
    private MessageListFragment messageListener;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given entries into the adapter's own lists, so later adds or removes on the
     * caller's lists do not reach the adapter.
     */
    public MessageAdapter(Context context, ArrayList<MessagePojo> headData, ArrayList<EMConversation> conversations) {
        this.context = context;
        this.headData.clear();
        this.headData.addAll(headData);
        this.conversations.clear();
        this.conversations.addAll(conversations);
    }

    public void setMessageListener(MessageListFragment messageListener) {
        this.messageListener = messageListener;
    }

    public ArrayList<MessagePojo> getPendingMessages() {
        return pendingMessages;
    }

    public void clearHeadData() {
        headData.clear();
        notifyDataSetChanged();
    }

    /**
     * The index is 1-based: index 1 updates headData[0] with the summary built for 1, so it must
     * be at least 1. No notify is made here, so the caller must refresh the row.
     */
    public void refreshMessage(int index) {
        MessagePojo pojo = MessageUtils.buildSummaryDescription(index);
        MessagePojo messagePojo = headData.get(index - 1);
        messagePojo.setDescription(pojo.description);
        messagePojo.setTime(pojo.time);
        Logger2.log("接收到信息的消息 : 刷新了");
    }

    public void reloadConversations() {
        conversations.clear();
        ArrayList<EMConversation> sortedConversations = ConversationHelper.getSortedConversations();
        conversations.addAll(sortedConversations);
        // The range starts at headData.size(), the first adapter position after section 0.
        notifyItemRangeChanged(headData.size(), conversations.size() + headData.size());
    }

    public void setPendingMessages(ArrayList<MessagePojo> datas) {
        pendingMessages.clear();
        pendingMessages.addAll(datas);
        notifyDataSetChanged();
    }

    public void addPending(MessagePojo pojo) {
        // Duplicates are detected by MessagePojo.equals through contains; the full refresh runs
        // even when nothing was added.
        if (!pendingMessages.contains(pojo)) pendingMessages.add(pojo);
        notifyDataSetChanged();
    }

    /**
     * The index is the row's position within section 1; an index out of range throws.
     */
    public void removePending(int index) {
        pendingMessages.remove(index);
        notifyDataSetChanged();
    }

    /**
     * 会话已经被关闭的，所以,这里需要从会话列表里面去除掉，然后刷新ui
     */
    public void removeConversation(String unsubInfoId) {
        // Linear search for the first pending row whose conversationid equals unsubInfoId.
        // unsubInfoId must be non-null, and only the first match is removed.
        int index = -1;
        for (int i = 0; i < pendingMessages.size(); i++) {
            String conversationid = pendingMessages.get(i).conversationid;
            if (unsubInfoId.equals(conversationid)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            pendingMessages.remove(index);
            // Adapter position = headData.size() + index; with 3 summary rows and pending index 2,
            // position 5 is removed. The range change rebinds the later rows so their captured
            // positions move down by one.
            notifyItemRemoved(headData.size() + index);
            notifyItemRangeChanged(headData.size() + index, pendingMessages.size() - index);
        }
    }

    /**
     * The index must exist in conversations, or set throws.
     */
    public void replaceConversation(int index, EMConversation conversation) {
        conversations.set(index, conversation);
        notifyItemRangeChanged(headData.size(), headData.size() + conversations.size());
    }

    @Override
    protected int getSectionCount() {
        // Always two sections. Their sizes come from getSectionSize, and any other section
        // number counts as 0.
        return 2;
    }

    @Override
    protected int getSectionSize(int section) {
        int itemCount = 0;
        switch (section) {
            case 0:
                itemCount = headData.size();
                break;
            case 1:
                itemCount = pendingMessages.size();
                break;
        }
        return itemCount;
    }

    @Override
    protected boolean hasHeader(int section) {
        return false;
    }

    protected EmptyHolder inflateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_head, parent, false);
        return new EmptyHolder(view);
    }

    protected MessageViewHolder inflateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    protected void bindEmptyHolder(EmptyHolder holder, int position) {
    }

    protected RecyclerHolder newCmntyViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected void bindRecyclerHolder(RecyclerHolder holder, int position) {
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }


    /**
     * position is the row index within its section and is captured by the delete menu below.
     */
    protected void bindMessageViewHolder(MessageViewHolder holder, int section, final int position) {

        MessageItemBinding2 binding = holder.binding;
        binding.setPosition(position);
        binding.setListener(messageListener);
        binding.setSection(section);
        MessagePojo pojo = null;
        switch (section) {
            case 0:
                pojo = headData.get(position);
                // Holders are recycled across sections, so a holder last used in section 1 would
                // otherwise keep its delete menu.
                holder.itemView.setOnCreateContextMenuListener(null);
                // An http URL avatar is loaded through Glide; anything else falls back to the
                // avatarRes drawable.
                if (ImageUtils2.isHttpUrl(pojo.avatar)) {
                    GlideImageLoader.loadUrl(binding.ivAvatar.getContext(), binding.ivAvatar, pojo.avatar);
                } else {
                    binding.ivAvatar.setImageResource(pojo.avatarRes);
                }
                // An empty summary shows the no-messages placeholder text.
                if (TextUtils.isEmpty(pojo.description)) {
                    binding.tvDescription.setText("暂无消息");
                } else {
                    binding.tvDescription.setText(pojo.description);
                }
                break;
            case 1:
                pojo = pendingMessages.get(position);
                if (ImageUtils2.isHttpUrl(pojo.avatar)) {
                    // Section 1 avatars get rounded corners, and descriptions go through the emoji
                    // span converter.
                    GlideImageLoader.loadUrlWithRoundCorners(binding.ivAvatar.getContext(), binding.ivAvatar, pojo.avatar);
                } else {
                    binding.ivAvatar.setImageResource(pojo.avatarRes);
                }
                Spannable span = EmojiconHandler.toEmojiSpannable(context, pojo.description);
                binding.tvDescription.setText(span, TextView.BufferType.SPANNABLE);
                // The row and its position are captured when the row binds. This is why removals
                // must rebind the later rows, so the menu still removes the right index.
                final MessagePojo selected = pojo;
                holder.itemView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                    @Override
                    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                        menu.setHeaderTitle(R.string.prompt);
                        menu.add(0, R.id.delete_conversation, 0, R.string.delete_conversation).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.delete_conversation) {
                                    // Rows of type 8 are also cleared through ChatHelper before
                                    // the SDK deletion.
                                    if (selected.type == 8) {
                                        ChatHelper.getInstance().clearConversation(selected.conversationid);
                                    }
                                    // SDK errors from deleting or fetching the conversation are
                                    // printed and ignored, so the row is still removed below.
                                    try {
                                        EMClient.getInstance().chatManager().deleteConversation(selected.conversationid, item.getItemId() == R.id.delete_message);
                                        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(selected.conversationid);
                                        conversation.markAllMessagesAsRead();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // removePending refreshes the whole list, so the remaining
                                    // rows rebind with new positions.
                                    removePending(position);
                                    //此处通知主页面角标和消息界面的消息个数
                                    if (CommunityUtils.isLoggedIn()) {
                                        // The posted count sums conversation unread counts and
                                        // MessageUtils' unread count, and is sent only for a
                                        // logged-in user.
                                        int conversationUnreadCount = ConversationHelper.getTotalUnreadCount();
                                        int unreadCount = conversationUnreadCount + MessageUtils.getUnreadCount();
                                        EventBus.getDefault().post(new UnreadCountEvent(unreadCount, 3));
                                    }
                                }
                                return true;
                            }
                        });
                    }
                });
                break;
        }
        // The tag pairs the section position with the bound row as the view's ContextMenuInfo.
        holder.itemView.setTag(new ContextMenuRecyclerView.ContextMenuInfo(position, pojo));
        binding.setPojo(pojo);
        binding.setPosition(position);
        // These visibilities are reset on every bind, so a recycled holder keeps no earlier state;
        // the badge is hidden for every row.
        binding.layoutInfo.setVisibility(View.VISIBLE);
        binding.tvBadge.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindChild(RecyclerView.ViewHolder holder, int section, int position) {
        // The cast holds because onCreateChildViewHolder always creates a MessageViewHolder.
        bindMessageViewHolder((MessageViewHolder) holder, section, position);
    }

    @Override
    protected void onBindHeader(RecyclerView.ViewHolder holder, int position) {
        bindEmptyHolder((EmptyHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return inflateItemViewHolder(parent, viewType);
    }

    @Override
    protected void onBindEmpty(RecyclerView.ViewHolder holder, int position) {
        bindRecyclerHolder((RecyclerHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        return newCmntyViewHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return inflateHeaderViewHolder(parent, viewType);
    }

    /**
     * Empties all three lists and refreshes the whole list.
     */
    public void clearAll() {
        headData.clear();
        conversations.clear();
        pendingMessages.clear();
        notifyDataSetChanged();
    }
}
