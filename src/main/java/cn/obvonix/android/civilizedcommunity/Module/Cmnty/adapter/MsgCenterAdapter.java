/*
 * Shows a three-section message list: votes, received announcements, and chat conversations from
 * the Hyphenate chat SDK. The base adapter asks for section and item counts, then calls the header
 * and item bind hooks, which delegate to helpers here. Callers load data through the setters, and
 * must call setActivity and setCommunityIds before rows are clicked, because clicks start
 * activities and run identity checks with those values. The vote and announcement sections can be
 * collapsed and expanded: the visible lists are emptied or refilled from full copies kept beside
 * them. Long-pressing a conversation opens a full-screen menu that deletes it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.CmntyHolder;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.HeaderHolder;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MsgFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.IdentityManager;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.adapter.BaseRecyclerAdapter2;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.controller.ChatHelper;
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
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgCenterAdapter extends BaseRecyclerAdapter2 {

    /**
     * Visible rows for the vote and announcement sections. Collapsing a section empties its list,
     * so the item count for that section drops to zero.
     */
    private List<MsgNewPojo> voteList = new ArrayList<>();
    private List<MsgNewPojo> announceList = new ArrayList<>();

    /**
     * Full copies of the last data given to the setters. Expanding a section refills the visible
     * list from these copies, so they must stay untouched while a section is collapsed.
     */
    private List<MsgNewPojo> announceListAll = new ArrayList<>();
    private List<MsgNewPojo> voteListAll = new ArrayList<>();
    /**
     * Conversation rows for section 2. Unlike the notice lists it has no full copy, because this
     * section has no collapse toggle.
     */
    private List<EMConversation> conversationList = new ArrayList<>();

    private FragmentActivity activity;
    private MsgFragment fragment;
    /**
     * Request parameters shared with the owning fragment. A click on an unread notice writes into
     * this object in place.
     */
    private JSONObject noticeParams;

    /**
     * Passed with a notice's community id to the identity check that guards opening a meeting
     * notice.
     */
    private int communityId;
    private int roleType;
    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeader((CmntyHolder) holder, position);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int sectionIndex, int itemIndex) {
        bindMessageItem((HeaderHolder) holder, sectionIndex, itemIndex);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Must be called before notice rows can be clicked. Otherwise both values stay 0 when the
     * identity check runs.
     */
    public void setCommunityIds(int communityId, int roleType){
        this.communityId = communityId;
        this.roleType = roleType;
    }

    /**
     * Replaces both the visible and the full copy, so new data also expands a collapsed vote
     * section. The list contents are copied, so later changes to the caller's list are not seen
     * here.
     */
    public void setVoteList(List<MsgNewPojo> data){
        voteList.clear();
        voteListAll.clear();
        voteList.addAll(data);
        voteListAll.addAll(data);
    }

    public void setAnnounceList(List<MsgNewPojo> data){
        announceList.clear();
        announceListAll.clear();
        announceList.addAll(data);
        announceListAll.addAll(data);
    }

    /**
     * A null or empty argument is ignored and leaves the current conversations in place. Only a
     * non-empty list replaces them.
     */
    public void setConversations(List<EMConversation> datas){
        if (datas != null && datas.size() > 0){
            conversationList.clear();
            conversationList.addAll(datas);
        }
    }

    public void setNoticeContext(MsgFragment fragment, JSONObject noticeParams){
        this.fragment = fragment;
        this.noticeParams = noticeParams;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getSectionCount() {
        // Fixed order: 0 is votes, 1 is announcements, 2 is conversations. The header binding and
        // item binding switch on the same indices.
        return 3;
    }

    @Override
    protected int getItemCountForSection(int sectionIndex) {
        int count = 0;
        switch (sectionIndex){
            case 0:
                if (voteList == null || voteList.size() == 0){
                    count = 0;
                }else
                    count = voteList.size();
                break;
            case 1:
                if (announceList == null || announceList.size() == 0){
                    count = 0;
                }else
                    count = announceList.size();
                break;
            case 2:
                count = conversationList.size();
                break;
            default:
                break;
        }

        return count;
    }


    protected HeaderHolder createItemHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.msg_center_item, parent, false);
        return new HeaderHolder(root);
    }

    /**
     * Each header's click listener captures its holder and section index. Sections 0 and 1 get the
     * collapse label and arrow through updateToggle. Section 2 hides both, so its arrow cannot be
     * clicked.
     */
    protected void bindHeader(final CmntyHolder holder, final int position) {
        if (position == 0){
            holder.binding.titleText.setText("我的选票");
            updateToggle(holder);
        } else if (position == 1){
            holder.binding.titleText.setText("我收到的公告");
            updateToggle(holder);
        } else if (position == 2) {
            holder.binding.arrowButton.setVisibility(View.GONE);
            holder.binding.createGroupText.setVisibility(View.GONE);
            holder.binding.titleText.setText("我的消息");
        }
        holder.binding.arrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // arrow rotated by 180 means the section is collapsed
                if (v.getRotation() == 180){
                    v.setRotation(0);
                    switch (position){
                        case 0:
                            // The visible list is cleared before adding the full copy, so this
                            // restores exactly the original rows with no duplicates.
                            voteList.clear();
                            voteList.addAll(voteListAll);
                            break;
                        case 1:
                            announceList.clear();
                            announceList.addAll(announceListAll);
                            break;
                    }
                }else{
                    v.setRotation(180);
                    switch (position){
                        case 0:
                            voteList.clear();
                            break;
                        case 1:
                            announceList.clear();
                            break;
                    }
                }

                // Rebinds every row so the item count for the toggled section is read again.
                // updateToggle then changes the label to match the arrow's new rotation.
                notifyDataSetChanged();

                updateToggle(holder);

            }
        });
    }

    /**
     * The size checks only guard against stale indices. While a notice section is collapsed its
     * item count is 0, so no item bind is requested for it.
     */
    protected void bindMessageItem(HeaderHolder holder, int sectionIndex, int itemIndex) {
        switch (sectionIndex){
            case 0:
                if (voteList.size() > 0){
                    bindNotices(holder, itemIndex, voteList, sectionIndex);
                    holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_shiwu_xuanpiao);
                }
                break;
            case 1:
                if (announceList.size() > 0){
                    bindNotices(holder, itemIndex, announceList, sectionIndex);
                    holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_shiwu_gonggao);
                }
                break;
            case 2:
                bindConversation(holder, conversationList.get(itemIndex));
                break;
            default:break;
        }

    }

    /**
     * Group conversations show a group avatar and a cached group title. Other conversations get
     * their avatar and display name from EaseUserHelper. Then the unread dot and the last-message
     * preview are set, and the click and long-press handlers are attached.
     */
    private void bindConversation(HeaderHolder holder, final EMConversation conversation) {
        // For group chats the conversation id and the last message's recipient are the group id.
        // That id is used both for the group cache lookup and for the fallback name.
        String username = conversation.conversationId();
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            //group message, show group avatar
            String groupId = conversation.getLastMessage().getTo();
            boolean mentioned = ChatHelper.getInstance().isMentioned(groupId);
            if (mentioned){
            }
            holder.binding.groupType.setVisibility(View.VISIBLE);
            // The local group cache is checked first. A type-specific placeholder is set when
            // gtype is 1 or 2, and Glide then replaces it with the group avatar.
            GroupPojo group = GroupUtils.getGroup(username);
            if (group != null && !TextUtils.isEmpty(group.getGavatar())){
                if(group.getGtype() == 1){
                    holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_xqsy_ggq);
                }else if(group.getGtype() == 2){
                    holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_xqsy_yzq);
                }
                GlideImageLoader.loadImage(activity, holder.binding.msgTypeImage, group.gavatar);
            }else{
                holder.binding.msgTypeImage.setImageResource(R.mipmap.ic_grzx_group);
            }

            if (group != null){
                // The title is shown as the community name, a middle dot, then the group name,
                // e.g. "Riverside·Building 3".
                Spanned spanned = Html.fromHtml("<font  size=12>" + group.getCtname() + "·</font>" + group.getGname() );
                holder.binding.title.setText(spanned);
            }else{
                // When the group is not in the local cache, the title comes from the SDK's group
                // name. If that lookup throws, the raw group id is shown instead.
                try {
                    holder.binding.title.setText(cn.obvonix.android.civilizedcommunity.Widget.easeui.group.GroupUtils.getGroup2(groupId).getGroupName());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    holder.binding.title.setText(groupId);
                }
            }
        } else {
            // show the conversation title
            EaseUserHelper.loadAvatar(activity, username, holder.binding.msgTypeImage);
            EaseUserHelper.setDisplayName(username, holder.binding.title);
            holder.binding.groupType.setVisibility(View.GONE);
        }
        if (conversation.getUnreadMsgCount() > 0) {
            // show unread indicator
            holder.binding.unreadPoint.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so the title does not shift when
            // the unread state changes.
            holder.binding.unreadPoint.setVisibility(View.INVISIBLE);
        }

        // The preview and time are only written when the conversation holds messages, so
        // getLastMessage is not used on an empty conversation.
        if (conversation.getAllMsgCount() != 0) {
            // show the content of latest message
            EMMessage lastMessage = conversation.getLastMessage();
            holder.binding.desc.setText(EmojiconHandler.toEmojiSpannable(activity, CommonUtils.getMessageDigest(lastMessage, activity)),
                    TextView.BufferType.SPANNABLE);
            holder.binding.time.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
        }

        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String targetId = conversation.conversationId();
                // Opening a chat with the signed-in account itself is refused with a toast.
                if(targetId.equals(EMClient.getInstance().getCurrentUser())) {
                    ToastUtils.showToast(R.string.Cant_chat_with_yourself);
                }else {
                    // 进入聊天页面
                    Intent intent = new Intent(activity, ChatActivity.class);
                    // chatType tells ChatActivity the conversation kind: 3 for a chat room, 2 for
                    // other group conversations, and 1 for one-to-one chats.
                    if(conversation.isGroup()){
                        if(conversation.getType() == EMConversation.EMConversationType.ChatRoom){
                            // chat room
                            intent.putExtra("chatType", 3);
                        }else{
                            intent.putExtra("chatType", 2);
                        }
                        GroupPojo groupPojo = GroupUtils.findGroup(targetId);
                        if (groupPojo != null){
                            intent.putExtra("GROUP_NAME", groupPojo.getGname());
                        }
                    }else{
                        intent.putExtra("chatType", 1);
                        // For one-to-one chats the conversation id is used as a phone number to
                        // look up a cached user. The title prefers realname, falls back to
                        // nickname, and uses the raw id when no user is found.
                        UserInfoPojo userDto = UserInfoDbHelper.findByPhone(targetId);
                        if (userDto != null){
                            intent.putExtra("GROUP_NAME", userDto.realname == null ? userDto.nickname : userDto.realname);
                        }else
                            intent.putExtra("GROUP_NAME", targetId);

                    }
                    intent.putExtra("userId", targetId);
                    activity.startActivity(intent);
                }
            }
        });

        // Returning true consumes the long press, so the normal click handler does not also open
        // the chat.
        holder.binding.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteMenu(v, conversation);
                return true;
            }
        });
    }

    /**
     * Opening the menu on a group chat first clears that group's entry in AtMessageHelper, keyed
     * by the last message's recipient. The popup fills the screen, and tapping anywhere outside
     * the two options dismisses it.
     */
    private void showDeleteMenu(View v, final EMConversation conversation) {

        if (conversation != null){
            //如果是群聊，设置点击过
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat){
                AtMessageHelper.get().removeAtMeGroup(conversation.getLastMessage().getTo());
            }
            View root = View.inflate(activity, R.layout.item_del_msg, null);
            TextView item1 = (TextView) root.findViewById(R.id.item1);
            TextView item2 = (TextView) root.findViewById(R.id.item2);
            final PopupWindow popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white_ft)));
            popupWindow.update();
            item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // delete conversation
                    try {
                        // Exceptions are only logged, so the row is removed from the list even if
                        // the SDK call fails.
                        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    conversationList.remove(conversation);
                    notifyDataSetChanged();
                    popupWindow.dismiss();
                }
            });

            item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // delete conversation
                    try {
                        // Same as the first option except that true rather than false is passed as
                        // the second argument to deleteConversation.
                        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    conversationList.remove(conversation);
                    notifyDataSetChanged();
                    popupWindow.dismiss();
                }
            });

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            ScreenUtils.getStatusBarHeight(activity);

            // Disabling clipping lets the full-size popup extend past the screen bounds. Placing
            // it at 0,0 with NO_GRAVITY anchors it to the top-left corner.
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(v,
                    Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Both controls are made visible here because section 2's header hides them. This reset
     * matters if a holder moves between header positions. The label reflects the arrow state: one
     * text when the arrow is at 180 degrees, the other otherwise.
     */
    private void updateToggle(CmntyHolder holder){
        holder.binding.createGroupText.setVisibility(View.VISIBLE);
        holder.binding.arrowButton.setVisibility(View.VISIBLE);
        if (holder.binding.arrowButton.getRotation() == 180){
            holder.binding.createGroupText.setText("展开");
        }else
            holder.binding.createGroupText.setText("收起");

    }

    /**
     * Binds one vote or announcement row from the given list. The section argument is not used in
     * the body.
     */
    private void bindNotices(HeaderHolder holder, int position, List<MsgNewPojo> noticeDtos, int section){
        final MsgNewPojo msg = noticeDtos.get(position);
        holder.binding.time.setText(DateUtils2.formatTime(msg.time));
        holder.binding.title.setText(msg.ctitile);
        holder.binding.desc.setText(msg.content);
        holder.binding.groupType.setVisibility(View.GONE);

        // GONE here, unlike the conversation rows, so read notices give up the dot's space.
        if (!msg.isread){
            holder.binding.unreadPoint.setVisibility(View.VISIBLE);
        }else{
            holder.binding.unreadPoint.setVisibility(View.GONE);
        }

        // The click handler captures this MsgNewPojo. Marking it read changes the object in place,
        // and the dot updates the next time the row is bound.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!msg.isread){
                    if (fragment != null && noticeParams != null){
                        try {
                            // The notice id is written into the shared params only when both the
                            // fragment and the params have been set. The read flag is set either
                            // way.
                            noticeParams.put("type", 1);
                            noticeParams.put("noticeId", msg.cid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    msg.isread = true;
                }
                // Notices with location 2 open the meeting screen, but only after the identity
                // check passes. If the check fails, return skips starting the activity. Notices
                // with other locations are only marked read.
                if (msg.location == 2){
                    if (!IdentityManager.getInstance().checkIdentityPrompt(activity, roleType, communityId, msg.ctid)) return;

                    Intent intent = new Intent(activity, OwerMeetActivity.class);
                    intent.putExtra("CONFID", msg.cid);
                    intent.putExtra("CMNTY_ID", msg.ctid);
                    activity.startActivity(intent);
                }
            }
        });
    }
}
