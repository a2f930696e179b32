/*
 * Feeds a four-section expandable RecyclerView list for the message center: votes, announcements
 * and progress reminders are loaded from the local message store by type, and a last section holds
 * chat conversations followed by stored type-4 messages. reload reads the login state, re-expands
 * every section and refills all lists, while each loader changes its list only when logged in.
 * Section headers bind to CmntyHolder and rows to HeaderHolder through the BaseRecyclerAdapter2
 * hooks. The collapsed array, shared by header binding and the arrow click, decides whether a
 * section's list is refilled or emptied. Row clicks open a notice or a ChatActivity screen, and
 * long presses delete a stored message or a conversation, then refill and redraw.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.CmntyHolder;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.HeaderHolder;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.push.NoticeRouter;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MsgDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.adapter.BaseRecyclerAdapter2;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.controller.ChatHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EaseUserHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EmojiconHandler;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.model.AtMessageHelper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Message center list: votes, announcements, progress reminders and chat conversations.
 */

public class MessageCenterAdapter extends BaseRecyclerAdapter2 {
    /**
     * Cached login state, set only in reload; the four loaders read it and leave their lists
     * untouched while it is false.
     */
    private boolean loggedIn;
    private boolean refreshEnabled = true;
    private List<MsgPojo> votes = new ArrayList<>();
    private List<MsgPojo> announcements = new ArrayList<>();
    private List<MsgPojo> progressReminders = new ArrayList<>();
    private List<EMConversation> conversations = new ArrayList<>();
    private List<MsgPojo> messages = new ArrayList<>();
    /**
     * One flag per section, indexed like the sections; true means the arrow emptied that section's
     * list. Only indexes 0 to 2 can become true through clicks, because section 3 hides its arrow.
     */
    private final boolean[] collapsed = new boolean[4];
    /**
     * Context used for preferences, dialogs, image loading and launching the chat screen.
     */
    private final Activity activity;
    private OnMessageActionListener listener;

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows arrive as CmntyHolder and item rows as HeaderHolder; bindGroupHeader and
        // bindChild rely on these casts.
        bindGroupHeader((CmntyHolder) holder, position);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, int childPosition) {
        bindChild((HeaderHolder) holder, position, childPosition);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int imgType) {
        // Every item row uses the same layout whatever imgType is, since inflateItemHolder ignores
        // it.
        return inflateItemHolder(parent, imgType);
    }

    public interface OnMessageActionListener {

    }

    public MessageCenterAdapter(Activity activity) {
        this.activity = activity;
        // Filling the lists here means the counts are ready before the first layout pass.
        reload();
    }

    @Override
    protected int getSectionCount() {
        // Fixed section order: 0 votes, 1 announcements, 2 progress reminders, 3 conversations
        // plus type-4 stored messages.
        return 4;
    }

    public void reload() {
        // Login state is read before loading because every load method depends on it. Reload
        // refills and expands all groups, including any that were collapsed.
        loggedIn = PreferenceHelper.getInstance(activity).isLoggedIn();
        Arrays.fill(collapsed, false);
        loadVotes();
        loadAnnouncements();
        loadProgressReminders();
        loadConversations();
        notifyDataSetChanged();
    }

    private void loadConversations() {
        if (loggedIn) {
            conversations.clear();
            // Conversations come first in section 3, in the order ConversationHelper returns;
            // stored type-4 messages follow them.
            conversations.addAll(ConversationHelper.getSortedConversations());

            messages.clear();
            messages.addAll(MsgDbHelper.getMsgsByType(4));
        }
    }


    private void loadProgressReminders() {
        if (loggedIn) {
            progressReminders.clear();
            progressReminders.addAll(MsgDbHelper.getMsgsByType(3));
        }
    }

    private void loadAnnouncements() {
        if (loggedIn) {
            announcements.clear();
            announcements.addAll(MsgDbHelper.getMsgsByType(2));
        }
    }

    /**
     * Each loader maps one stored message type to one section: 1 votes, 2 announcements, 3
     * progress reminders, and 4 the tail of section 3.
     */
    private void loadVotes() {
        if (loggedIn) {
            votes.clear();
            votes.addAll(MsgDbHelper.getMsgsByType(1));
        }
    }

    @Override
    protected int getItemCountForSection(int groupPosition) {
        int count = 0;
        switch (groupPosition) {
            case 0:
                count = votes.size();
                break;
            case 1:
                count = announcements.size();
                break;
            case 2:
                count = progressReminders.size();
                break;
            case 3:
                // Section 3 counts both lists, so 3 conversations and 2 stored messages give 5
                // rows; bindConversation splits them by position. A collapsed section 0 to 2
                // reports 0 here because its list was cleared.
                count = conversations.size() + messages.size();
                break;
        }
        return count;
    }

    protected HeaderHolder inflateItemHolder(ViewGroup parent, int imgType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_center_item, parent, false);
        return new HeaderHolder(v);
    }

    protected void bindGroupHeader(CmntyHolder holder, final int groupIndex) {
        // The rotation is set before updateToggle because updateToggle reads it back to choose the
        // label text.
        holder.binding.arrowButton.setRotation(collapsed[groupIndex] ? 180 : 0);
        if (groupIndex == 0) {
            holder.binding.titleText.setText("我的选票");
            updateToggle(holder);
        } else if (groupIndex == 1) {
            holder.binding.titleText.setText("我收到的公告");
            updateToggle(holder);
        } else if (groupIndex == 2) {
            holder.binding.titleText.setText("消息进程提醒");
            updateToggle(holder);
        } else if (groupIndex == 3) {
            holder.binding.titleText.setText("我的消息");
            // Recycled header views may still show the toggle that updateToggle made visible, so
            // section 3 hides both explicitly and therefore cannot be collapsed.
            holder.binding.createGroupText.setVisibility(View.GONE);
            holder.binding.arrowButton.setVisibility(View.GONE);
        }

        holder.binding.arrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collapsed holds each group's state and the arrow shows it: 180 means collapsed.
                // Expanding refills the group from the database, and collapsing empties its list
                // so the group reports zero children.
                if (collapsed[groupIndex]) {
                    // Expanding reloads from the store, so rows added or deleted meanwhile appear;
                    // the reload still depends on the login state read at the last reload.
                    collapsed[groupIndex] = false;
                    v.setRotation(0);
                    switch (groupIndex) {
                        case 0:
                            loadVotes();
                            break;
                        case 1:
                            loadAnnouncements();
                            break;
                        case 2:
                            loadProgressReminders();
                            break;
                    }
                } else {
                    collapsed[groupIndex] = true;
                    v.setRotation(180);
                    switch (groupIndex) {
                        case 0:
                            votes.clear();
                            break;
                        case 1:
                            announcements.clear();
                            break;
                        case 2:
                            progressReminders.clear();
                            break;
                    }
                }
                // A full redraw rebinds the header, letting updateToggle switch the label to match
                // the new rotation.
                notifyDataSetChanged();
            }
        });
    }

    private void updateToggle(CmntyHolder holder) {
        holder.binding.createGroupText.setVisibility(View.VISIBLE);
        holder.binding.arrowButton.setVisibility(View.VISIBLE);
        // A rotation of 180 means collapsed, so the label offers expanding (展开); any other
        // rotation offers collapsing (收起).
        if (holder.binding.arrowButton.getRotation() == 180) {
            holder.binding.createGroupText.setText("展开");
        } else {
            holder.binding.createGroupText.setText("收起");
        }
    }

    protected void bindChild(HeaderHolder holder, int groupPosition, final int childPosition) {
        switch (groupPosition) {
            case 0:
                // Binding and the type icon happen only while the section's list has entries.
                if (votes.size() > 0) {
                    bindMessage(holder, childPosition, votes);
                    holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_shiwu_xuanpiao);
                }
                break;
            case 1:
                if (announcements.size() > 0) {
                    bindMessage(holder, childPosition, announcements);
                    holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_shiwu_gonggao);
                }
                break;
            case 2:
                if (progressReminders.size() > 0) {
                    bindMessage(holder, childPosition, progressReminders);
                    holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_shiwu_jindutx);
                }
                break;
            case 3:
                // Section 3 rows are split between conversations and stored messages inside
                // bindConversation.
                bindConversation(holder, childPosition);
                break;
        }
    }

    /**
     * 跑马灯
     */
    private void setupMarquee(HeaderHolder holder) {
        // MARQUEE ellipsizing scrolls only on a single-line view, so setSingleLine pairs with it;
        // the scroll repeats twice.
        holder.binding.desc.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.binding.desc.setSingleLine();
        holder.binding.desc.setMarqueeRepeatLimit(2);
    }


    private void bindMessage(HeaderHolder holder, final int position, List<MsgPojo> list) {
        // position indexes the given list directly: callers pass the section child index, or for
        // section 3 the index already shifted past the conversations.
        final MsgPojo msg = list.get(position);
        holder.binding.time.setText(msg.pushtime);
        holder.binding.title.setText(msg.title);
        holder.binding.desc.setText(msg.desc);
        holder.binding.groupType.setVisibility(View.GONE);

        // isread 0 marks an unread message and shows the dot; any other value hides it.
        if (msg.isread == 0) {
            holder.binding.unreadPoint.setVisibility(View.VISIBLE);
        } else {
            holder.binding.unreadPoint.setVisibility(View.GONE);
        }


        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After NoticeRouter handles the message, the whole list is redrawn so every row
                // is rebound.
                NoticeRouter.handleNotice(activity, msg, false);
                notifyDataSetChanged();
            }
        });

        holder.binding.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press asks for confirmation first; deletion runs only inside the dialog's
                // click callback.
                DialogUtils.showConfirmDialog(activity, "删除", "是否删除本条消息记录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            if (MsgDbHelper.deleteMsg(msg)) {
                                ToastUtils.showToast("删除成功!");
                            } else {
                                ToastUtils.showToast("删除失败,请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast("删除失败,请重试");
                        } finally {
                            // The finally block reloads every section whether deletion succeeded,
                            // returned false or threw. This also re-expands any collapsed section
                            // before the dialog is dismissed.
                            reload();
                            notifyDataSetChanged();
                            dialog.dismiss();
                        }


                    }
                });
                return true;
            }
        });


    }

    private void bindConversation(HeaderHolder holder, final int position) {
        // Positions below conversations.size() are conversations, and the rest index messages
        // after subtracting that size; for example, with 3 conversations, position 4 binds
        // messages index 1.
        if (conversations.size() - 1 >= position) {
            final EMConversation conversation = conversations.get(position);
            // The conversation id identifies the row. For group chats it is the group id used
            // when looking up the cached group.
            String name = conversation.conversationId();
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                String from = conversation.conversationId();
                if (ChatHelper.getInstance().isMentioned(from)) {

                }

                try {
                    cn.obvonix.android.civilizedcommunity.Widget.easeui.group.GroupUtils.getGroup2(name).getGroupName();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                holder.binding.groupType.setVisibility(View.VISIBLE);
                // The cached group found by the conversation id supplies the avatar and the title;
                // without a cached entry or avatar, the default group icon and the raw id are
                // shown instead.
                GroupPojo pojo = GroupUtils.getByGid(name);
                if (pojo != null && !TextUtils.isEmpty(pojo.getGavatar())) {
                    GlideImageLoader.loadCircleUrl(activity, holder.binding.msgTypeImage, pojo.gavatar);
                } else {
                    holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_grzx_group);
                }

                holder.binding.title.setText(pojo != null ? pojo.getCtname() + "-" + pojo.getGname() : name);
            } else {
                // Single chats take their avatar and display name from the user helper, keyed by
                // the conversation id.
                EaseUserHelper.loadAvatar(activity, name, holder.binding.msgTypeImage);
                EaseUserHelper.setDisplayName(name, holder.binding.title);
                holder.binding.groupType.setVisibility(View.GONE);
            }

            if (conversation.getUnreadMsgCount() > 0) {
                // 显示与此用户的消息未读数
                holder.binding.unreadPoint.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the dot's space in the row, unlike the GONE used for stored
                // messages.
                holder.binding.unreadPoint.setVisibility(View.INVISIBLE);
            }

            // Description and time are set only when the conversation holds messages; the last
            // message supplies both, with the text shown as an emoji-rendered digest.
            if (conversation.getAllMsgCount() != 0) {
                // 把最后一条消息的内容作为item的message内容
                EMMessage lastMessage = conversation.getLastMessage();
                holder.binding.desc.setText(EmojiconHandler.toEmojiSpannable(activity, CommonUtils.getMessageDigest(lastMessage, activity)), TextView.BufferType.SPANNABLE);
                holder.binding.time.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));

            }

            holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // chatType is 1 for single chat, 2 for group chat and 3 for a chat room. The
                    // chat screen receives the conversation id as userId.
                    String username = conversation.conversationId();
                    // 进入聊天页面
                    if (username.equals(EMClient.getInstance().getCurrentUser()))
                        ToastUtils.showToast(R.string.Cant_chat_with_yourself);
                    else {
                        Intent intent = new Intent(activity, ChatActivity.class);
                        // isGroup is true for both group chats and chat rooms, so the chat room
                        // type is checked inside this branch.
                        if (conversation.isGroup()) {
                            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                                intent.putExtra("chatType", 3);
                            } else {
                                intent.putExtra("chatType", 2);
                            }
                            // Group chats take GROUP_NAME from the first cached group with this
                            // id; when none is cached, the extra is left out.
                            GroupPojo pojo = GroupUtils.getFirstByGid(username);
                            if (pojo != null) {
                                intent.putExtra("GROUP_NAME", pojo.getGname());
                            }
                        }
                        // it's single chat
                        else {
                            intent.putExtra("chatType", 1);
                            // For single chats the id is looked up as a phone number; the name
                            // falls back from nickname to username, and to the raw id when no user
                            // is stored.
                            UserInfoPojo user = UserInfoDbHelper.findByPhone(username);
                            if (user != null) {
                                intent.putExtra("GROUP_NAME", user.nickname == null ? user.username : user.nickname);
                            } else {
                                intent.putExtra("GROUP_NAME", username);
                            }
                        }
                        intent.putExtra("userId", username);
                        activity.startActivity(intent);
                    }
                }
            });
            holder.binding.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    showDeleteMenu(v, conversation);
                    return true;
                }
            });
        } else {
            // Stored messages after the conversations reuse bindMessage, then get the fixed icon
            // for this kind of row.
            bindMessage(holder, position - conversations.size(), messages);
            holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_xqsy_yzq);
        }
    }

    private void showDeleteMenu(View v, final EMConversation conversation) {
        // A null conversation opens no menu.
        if (conversation == null) {
            return;
        }

        // For group chats, the mention mark for that group is cleared as soon as the menu opens,
        // before any choice is made.
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            String from = conversation.conversationId();
            AtMessageHelper.get().removeAtMeGroup(from);
        }
        View show = View.inflate(activity, R.layout.item_del_msg, null);
        TextView item1 = (TextView) show.findViewById(R.id.item1);
        TextView item2 = (TextView) show.findViewById(R.id.item2);


        // The popup fills the screen; its two items are the choices, and tapping elsewhere on it
        // dismisses it.
        final PopupWindow popupWindow = new PopupWindow(show, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches dismiss a PopupWindow only when a background drawable is set, so both
        // are set here.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white_ft)));
        popupWindow.update();

        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The false argument deletes the conversation but keeps its stored messages;
                    // item2 passes true to delete those messages as well.
                    EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only conversations and stored messages are reloaded, so the collapse state of
                // the other sections is kept, and a caught exception still lets the list refresh.
                loadConversations();
                notifyDataSetChanged();// 刷新ui
                popupWindow.dismiss();
            }
        });
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadConversations();
                notifyDataSetChanged();// 刷新ui
                popupWindow.dismiss();
            }
        });
        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        ScreenUtils.getStatusBarHeight(activity);
        // With clipping off, the full-screen popup is not kept inside the screen bounds;
        // NO_GRAVITY with offsets 0,0 places it at the top-left of the window that holds v.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
    }

}
