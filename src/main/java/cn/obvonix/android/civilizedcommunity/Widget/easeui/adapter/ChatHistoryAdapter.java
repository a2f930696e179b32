package cn.obvonix.android.civilizedcommunity.Widget.easeui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.controller.ChatHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EaseUserHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EmojiconHandler;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseConversationList;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter over a conversation list. conversations is what is shown and counted; allConversations
 * is a copy of the full list that an empty filter prefix restores.
 */
public class ChatHistoryAdapter extends ArrayAdapter {
    private static final String TAG = "ChatAllHistoryAdapter";
    protected int unreadTextColor;
    protected int messageTextColor;
    protected float timeTextSize;
    protected int nameTextColor;
    protected int messageTextSize;
    protected int nameTextSize;

    private ConversationFilter conversationFilter;
    private boolean notiyfyByFilter;
    private List<EMConversation> conversations = new ArrayList<>();
    private List<EMConversation> allConversations = new ArrayList<>();
    private EaseConversationList.MessageFormatter messageFormatter;

    @Override
    public Object getItem(int position) {
        return getConversation(position);
    }

    /**
     * With this constructor conversations is its own empty list, not the one held by super, and
     * getCount reads only conversations.
     */
    public ChatHistoryAdapter(Context context, int resource) {
        super(context, resource);
    }

    /**
     * mItems becomes conversations itself, so adds and filter results change the caller's list.
     */
    public ChatHistoryAdapter(Context context, int resource, List mItems) {
        super(context, resource, mItems);
        this.conversations = mItems;
        allConversations.clear();
        allConversations.addAll(conversations);
    }

    /**
     * Every add re-copies the full list so an empty filter prefix includes the new entry.
     */
    public void addConversation(@Nullable EMConversation conversation){
        conversations.add(conversation);
        allConversations.clear();
        allConversations.addAll(conversations);
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    public EMConversation getConversation(int pos) {
        // Returns null for a position past the end instead of throwing.
        return pos < conversations.size() ? conversations.get(pos) : null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_history, parent, false);
        }
        // A reused row may come without a holder, so one is built whenever the tag is missing.
        ConversationViewHolder holder = (ConversationViewHolder) view.getTag();

        //对事件消息页进行初始化并填充数据
        if (holder == null) {
            holder = new ConversationViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.unreadView = (TextView) view.findViewById(R.id.unread_msg_number);
            holder.messageView = (TextView) view.findViewById(R.id.message);
            holder.timeView = (TextView) view.findViewById(R.id.createdtime);
            holder.avatar = (ImageView) view.findViewById(R.id.avatar);
            holder.msgStateView = view.findViewById(R.id.msg_state);
            holder.itemLayout = (RelativeLayout) view.findViewById(R.id.list_itease_layout);
            holder.mentionedView = (TextView) view.findViewById(R.id.mentioned);
            view.setTag(holder);
        }

        // Reset on every bind because rows are recycled.
        holder.itemLayout.setBackgroundResource(R.drawable.white_graylight_selecter);

        // get conversation
        EMConversation conversation = getConversation(position);
        // get username or group id
        String username = conversation.conversationId();

        //会话类型
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            String groupId = conversation.conversationId();
            if (ChatHelper.getInstance().isMentioned(groupId)) {
                holder.mentionedView.setVisibility(View.VISIBLE);
            } else {
                holder.mentionedView.setVisibility(View.GONE);
            }
            bindGroupItem(conversation, holder);
            Logger2.log("群" + "id" + groupId);
        } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {//聊天室会话类型
            // Chat rooms always use the default avatar. The name falls back to the room id when
            // the room or its name is missing.
            holder.avatar.setImageResource(R.mipmap.ic_qunliao_mortu);
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(username);
            holder.nameView.setText(room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : username);
            holder.mentionedView.setVisibility(View.GONE);
        } else { bindChatItem(conversation.getLastMessage(), holder); }
        // INVISIBLE keeps the badge's space in the layout, unlike GONE.
        if (conversation.getUnreadMsgCount() > 0) {
            //显示消息未读数
            holder.unreadView.setText(String.valueOf(conversation.getUnreadMsgCount()));
            holder.unreadView.setVisibility(View.VISIBLE);
        } else { holder.unreadView.setVisibility(View.INVISIBLE); }
        if (conversation.getAllMsgCount() != 0) {
            //把最后一条消息的内容作为item的message内容
            EMMessage lastMessage = conversation.getLastMessage();
            String content = null;
            if (messageFormatter != null) {
                //扩展字段的信息，扩展字段信息不为空的展示出来
                content = messageFormatter.formatMessage(lastMessage);
            }
            // The digest is set first; a non-null formatter result then replaces it.
            holder.messageView.setText(EmojiconHandler.toEmojiSpannable(getContext(),
                    CommonUtils.getMessageDigest(lastMessage, (this.getContext()))),
                    TextView.BufferType.SPANNABLE);
            if (content != null) {
                holder.messageView.setText(content);
            }
            holder.timeView.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
            // The error marker shows only for outgoing messages whose send failed.
            if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                //消息已发送，但发送后返回失败
                holder.msgStateView.setVisibility(View.VISIBLE);
            } else {
                //其他情况不显示图标
                holder.msgStateView.setVisibility(View.GONE);
            }
        }
        // Zero means unset; sizes apply in pixels.
        if (nameTextSize != 0) {
            //设置名称的字体大小
            holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        }
        if (messageTextSize != 0) {
            //设置消息内容的字体大小
            holder.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);
        }
        if (timeTextSize != 0) {
            //设置时间的字体大小
            holder.timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize);
        }
        return view;
    }

    /**
     * Only one-to-one chats are filled here. Received messages take name and avatar from user info
     * carried in the message. Sent ones look up the recipient by phone and use the service name
     * for service accounts.
     */
    private void bindChatItem(EMMessage conversation, ConversationViewHolder holder) {
        EMMessage lastMessage = conversation;
        //消息类型
        if (lastMessage.getChatType() == EMMessage.ChatType.Chat) {
            UserInfoPojo userInfoPojo;
            String nickName;
            if (lastMessage.direct() == EMMessage.Direct.RECEIVE) {
                //从消息中封装的用户解析昵称头像等数据信息
                userInfoPojo = ConversationHelper.parseUserInfo(lastMessage);
                nickName = userInfoPojo.nickname.trim();
            } else {
                userInfoPojo = UserInfoDbHelper.findByPhone(lastMessage.getTo());
                if (userInfoPojo.getIsservice()) {
                    nickName = userInfoPojo.servicename.trim();
                } else {
                    nickName = userInfoPojo.realname.trim();
                }

            }
            Logger2.log(nickName + " :\n " + userInfoPojo.toString());
            String avatar = userInfoPojo.avatar;
            String content = "";
            // Non-text messages show a fixed placeholder label instead of a body.
            if (lastMessage.getType() == EMMessage.Type.TXT) {
                if (lastMessage.getBooleanAttribute("message_attr_html_5_web", false)) {
                    content = "[网页分享] ";
                } else if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 5) {
                    content = "[消息撤回提示] ";
                } else {
                    content = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
                }
            } else if (lastMessage.getType() == EMMessage.Type.LOCATION) {
                content = "[位置]";
            } else if (lastMessage.getType() == EMMessage.Type.FILE) {
                content = "[文件]";
            } else if (lastMessage.getType() == EMMessage.Type.IMAGE) {
                content = "[图片]";
            } else if (lastMessage.getType() == EMMessage.Type.VIDEO) {
                content = "[视频]";
            } else if (lastMessage.getType() == EMMessage.Type.VOICE) {
                content = "[语音]";
            } else {
                content = "[未知消息]";
            }
            holder.nameView.setText(nickName);
            // Only http URLs are loaded; anything else gets the default avatar.
            if (!ImageUtils2.isHttpUrl(avatar)) {
                holder.avatar.setImageResource(R.mipmap.ic_mrtx);
            } else {
                GlideImageLoader.loadUrlWithBlur(holder.avatar.getContext(), holder.avatar, avatar);
            }
            holder.mentionedView.setVisibility(View.GONE);
            holder.messageView.setText(content);
        }

    }

    /**
     * The flag is cleared after every call, so only the one notify that follows a filter result
     * skips refreshing allConversations.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (!notiyfyByFilter) {
            allConversations.clear();
            allConversations.addAll(conversations);
        }
        notiyfyByFilter = false;
    }

    @Override
    public Filter getFilter() {
        if (conversationFilter == null) {
            conversationFilter = new ConversationFilter(conversations);
        }
        return conversationFilter;
    }

    public void setNameTextColor(int nameTextColor) {
        this.nameTextColor = nameTextColor;
    }


    public void setUnreadTextColor(int unreadTextColor) {
        this.unreadTextColor = unreadTextColor;
    }

    public void setMessageTextColor(int messageTextColor) {
        this.messageTextColor = messageTextColor;
    }


    public void setNameTextSize(int nameTextSize) {
        this.nameTextSize = nameTextSize;
    }


    public void setMessageTextSize(int messageTextSize) {
        this.messageTextSize = messageTextSize;
    }

    public void setTimeTextSize(float timeTextSize) {
        this.timeTextSize = timeTextSize;
    }

    private static class ConversationViewHolder {
        TextView nameView;
        TextView unreadView;
        TextView messageView;
        TextView timeView;
        ImageView avatar;
        View msgStateView;
        RelativeLayout itemLayout;
        TextView mentionedView;
    }


    /**
     * The group id is taken from the last message's recipient. The cached group supplies name and
     * avatar first. When the cached name is missing, the group is fetched through getGroup2, and
     * on failure the title stays null. getView ignores the returned MessagePojo.
     */
    private MessagePojo bindGroupItem(EMConversation conversation, ConversationViewHolder holder) {
        MessagePojo messagePojo = new MessagePojo();
        messagePojo.groupData = new MessagePojo.GroupData();
        EMMessage lastMessage = conversation.getLastMessage();
        messagePojo.phone = lastMessage.getTo();
        messagePojo.type = 8;
        GroupPojo groupEntity = GroupUtils.getByGid(messagePojo.phone);
        if (groupEntity != null && !TextUtils.isEmpty(groupEntity.gavatar)) {
            messagePojo.avatar = groupEntity.gavatar;
            GlideImageLoader.loadUrlWithBlur(holder.avatar.getContext(), holder.avatar, groupEntity.gavatar);
        } else {
            holder.avatar.setImageResource(R.mipmap.ic_mrqz);
        }
        if (groupEntity != null && !TextUtils.isEmpty(groupEntity.gname)) {
            messagePojo.title = groupEntity.gname;
        } else {
            try {
                messagePojo.title = cn.obvonix.android.civilizedcommunity.Widget.easeui.group.GroupUtils.getGroup2(lastMessage.getTo()).getGroupName();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
        holder.nameView.setText(messagePojo.title);
        String content = "";
        // Checks run in order and the first match wins, so tip type 3 takes precedence over the
        // red packet flag.
        if (lastMessage.getType() == EMMessage.Type.TXT) {
            if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 3) {
                content = "[群公告]";
            } else if (lastMessage.getBooleanAttribute("message_attr_red_packet", false)) {
                content = "红包消息-[" + ConversationHelper.getRedPacketConfig(lastMessage).rpDesc + "]";
            } else if (lastMessage.getBooleanAttribute("em_is_big_expression", false)) {
                content = "[表情消息]";
            } else if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 4) {
                content = "[领红包消息提示] ";
            } else if (lastMessage.getBooleanAttribute("message_attr_html_5_web", false)) {
                content = "[网页分享] ";
            } else if (lastMessage.getIntAttribute("message_attr_tip_type", -1) == 5) {
                content = "[消息撤回提示] ";
            } else {
                content = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
            }
        } else if (lastMessage.getType() == EMMessage.Type.LOCATION) {
            content = "[位置]";
        } else if (lastMessage.getType() == EMMessage.Type.FILE) {
            content = "[文件]";
        } else if (lastMessage.getType() == EMMessage.Type.IMAGE) {
            content = "[图片]";
        } else if (lastMessage.getType() == EMMessage.Type.VIDEO) {
            content = "[视频]";
        } else if (lastMessage.getType() == EMMessage.Type.VOICE) {
            content = "[语音]";
        } else {
            content = "[未知消息]";
        }
        //拿到单个用户对象，这里字段有可能为空
        UserInfoPojo userInfo = ConversationHelper.parseUserInfo(lastMessage);
        // The sender's nickname is prefixed unless the content contains a space. Labels ending in
        // a space, such as the recall tip, and text with spaces therefore show alone, while [图片]
        // from a sender named A becomes "A：[图片]".
        if (userInfo != null && !content.contains(" ")) {
            messagePojo.description = userInfo.nickname + "：" + content;
        } else {
            messagePojo.description = content;
        }
        holder.messageView.setText(messagePojo.description);
        return messagePojo;
    }


    public void setMessageFormatter(EaseConversationList.MessageFormatter formatter) {
        this.messageFormatter = formatter;
    }

    private class ConversationFilter extends Filter {
        List<EMConversation> mOriginalValues = null;

        public ConversationFilter(List<EMConversation> mList) {
            mOriginalValues = mList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<>();
            }
            if (prefix == null || prefix.length() == 0) {
                results.values = allConversations;
                results.count = allConversations.size();
            } else {
                String prefixString = prefix.toString();
                final int count = mOriginalValues.size();
                final List<EMConversation> newValues = new ArrayList<EMConversation>();
                for (int i = 0; i < count; i++) {
                    final EMConversation conversation = mOriginalValues.get(i);
                    // Groups are matched by group name and other conversations by conversation id.
                    // A conversation matches when the whole name or any space-separated word
                    // starts with the prefix.
                    String username = conversation.conversationId();
                    EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
                    if (group != null) {
                        username = group.getGroupName();
                    } else {
                        EaseUserHelper.getEaseUser(username);
                    }
                    // First match against the whole, non-splitted value
                    if (username.startsWith(prefixString)) {
                        newValues.add(conversation);
                    } else {
                        final String[] words = username.split(" ");
                        final int wordCount = words.length;
                        for (String word : words) {
                            if (word.startsWith(prefixString)) {
                                newValues.add(conversation);
                                break;
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }


            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            conversations.clear();
            // Null results leave the list empty.
            if (results.values != null) {
                conversations.addAll((List) results.values);
            }
            // Zero matches invalidates the list instead of notifying a change.
            if (results.count > 0) {
                notiyfyByFilter = true;
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
