package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.CategoryHolder;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.MemberHolder;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.RecyclerHolder;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Widget.adapter.SectionedRecyclerAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends SectionedRecyclerAdapter {

    protected Context context = null;
    private String[] titles = {"认证即自动加入", "我的群", "更多群组"};

    @Override
    protected void onBindHeader(RecyclerView.ViewHolder holder, int position) {
        bindHeader((CategoryHolder) holder, position);
    }

    @Override
    protected void onBindChild(RecyclerView.ViewHolder holder, int section, int position) {
        bindChild((MemberHolder) holder, section, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createGroupHolder(parent, viewType);
    }

    @Override
    protected void onBindEmpty(RecyclerView.ViewHolder holder, int position) {
        bindEmpty((RecyclerHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        return createEmptyHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return createHeaderHolder(parent, viewType);
    }

    private List<MainCmntyInfoPojo2.ctgsBean> myGroups = new ArrayList<>();
    private List<MainCmntyInfoPojo2.ctgsBean> mainGroups = new ArrayList<>();
    private List<MainCmntyInfoPojo2.ctgsBean> moreGroups = new ArrayList<>();
    private GroupActionListener listener;
    private int userType;

    public GroupListAdapter(Context context, int userType, GroupActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.userType = userType;
    }

    @Override
    protected int getSectionSize(int section) {
        switch (section) {
            case 0:
                return myGroups.size();
            case 1:
                return mainGroups.size();
            case 2:
                return moreGroups.size();
            default:
                return 0;
        }
    }

    @Override
    protected int getSectionCount() {
        return 3;
    }

    @Override
    protected boolean hasHeader(int section) {
        return true;
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    protected CategoryHolder createHeaderHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_group_member_title2, parent, false);
        return new CategoryHolder(view);
    }

    protected RecyclerHolder createEmptyHolder(ViewGroup parent, int viewType) {
        RecyclerView view = new RecyclerView(parent.getContext());
        return new RecyclerHolder(view);
    }

    protected MemberHolder createGroupHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_groupchat_list, parent, false);
        return new MemberHolder(view);
    }

    private MainCmntyInfoPojo2 groupInfo;
    private MainCmntyInfoPojo2.ctgsBean currentGroup;

    protected void bindHeader(CategoryHolder holder, int position) {
        holder.bind(groupInfo.uidnfy, groupInfo.ctId, (Activity) context, groupInfo.ctname);
        holder.setTitle(titles[position]);
    }

    protected void bindEmpty(RecyclerHolder holder, int position) {

    }

    protected void bindChild(MemberHolder holder, int section, int position) {
        switch (section) {
            case 0:
                if (myGroups == null || myGroups.size() == 0) {
                    return;
                }
                currentGroup = myGroups.get(position);
                holder.binding.enterLayout.setVisibility(View.GONE);
                holder.binding.roomCard.setVisibility(View.VISIBLE);
                if (currentGroup.gtype == 1) {
                    holder.binding.roomTitleText.setText(currentGroup.gname);
                    holder.binding.countText.setText(currentGroup.gmember + "个群成员");
                } else {
                    if (TextUtils.isEmpty(currentGroup.gname)) {
                        holder.binding.roomTitleText.setText("未命名群");
                    } else {
                        holder.binding.roomTitleText.setText(currentGroup.gname);
                    }

                    holder.binding.countText.setText(currentGroup.gmember + "个群成员");
                }
                holder.binding.roomIcon.setVisibility(View.GONE);
                setOpenClick(holder.binding.containerLayout, currentGroup.gid, currentGroup.gname, currentGroup.gtype);
                break;
            case 1:
                holder.binding.enterLayout.setVisibility(View.VISIBLE);
                holder.binding.roomCard.setVisibility(View.GONE);
                if (mainGroups == null || mainGroups.size() == 0) {
                    return;
                }
                currentGroup = mainGroups.get(position);
                holder.binding.nameText.setText(currentGroup.gname);
                holder.binding.membersText.setText(currentGroup.gmember + "人");
                setOpenClick(holder.binding.containerLayout, currentGroup.gid, currentGroup.gname, currentGroup.gtype);
                if (ImageUtils2.isHttpUrl(currentGroup.gavatar)) {
                    GlideImageLoader.loadUrlWithRoundCorners(context, holder.binding.avatarImage, currentGroup.gavatar);
                } else {
                    holder.binding.avatarImage.setImageResource(R.mipmap.ic_qunliao_mortu);
                }
                break;
            case 2:
                holder.binding.unreadText.setVisibility(View.GONE);
                holder.binding.enterLayout.setVisibility(View.VISIBLE);
                holder.binding.roomCard.setVisibility(View.GONE);
                currentGroup = moreGroups.get(position);
                holder.binding.nameText.setText(currentGroup.gname);
                holder.binding.membersText.setText(currentGroup.gmember + "人");
                holder.binding.joinText.setVisibility(View.VISIBLE);
                holder.binding.joinText.setText("加入");
                setDetailClick(holder.binding.containerLayout, currentGroup.gid);
                if (ImageUtils2.isHttpUrl(currentGroup.gavatar)) {
                    GlideImageLoader.loadUrlWithRoundCorners(context, holder.binding.avatarImage, currentGroup.gavatar);
                } else {
                    holder.binding.avatarImage.setImageResource(R.mipmap.ic_qunliao_mortu);

                }
                break;
        }
        setUnreadCount(holder, currentGroup);
        bindJoinClick(holder, currentGroup.gid);
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
        GroupPojo groupPojo = new GroupPojo();
        groupPojo.setGname(currentGroup.gname);
        groupPojo.setCtname(preferenceHelper.getString("CMNTY_NAME"));
        groupPojo.setGid(currentGroup.gid);
        groupPojo.setGavatar(currentGroup.gavatar);
        groupPojo.setGmembers(String.valueOf(currentGroup.gmember));
        groupPojo.setUidnfy(userType);
        groupPojo.setGtype(currentGroup.gtype);
        GroupUtils.save(groupPojo);
    }

    private void setUnreadCount(MemberHolder holder, MainCmntyInfoPojo2.ctgsBean bean) {
        if (CommunityUtils.isLoggedIn() && !TextUtils.isEmpty(bean.gid)) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(bean.gid);
            if (conversation != null) {
                int unreadMsgCount = conversation.getUnreadMsgCount();
                String unreadStr = String.valueOf(unreadMsgCount > 99 ? "99+" : unreadMsgCount);
                if (unreadMsgCount == 0 || bean.gtype == 3) {
                    holder.binding.unreadText.setVisibility(View.GONE);
                } else {
                    holder.binding.unreadText.setVisibility(View.VISIBLE);
                    holder.binding.unreadText.setText(unreadStr);
                }
            }
        }
    }

    private void bindJoinClick(MemberHolder holder, String id) {
        holder.binding.joinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((TextView) v).getText().equals("加入"))
                    listener.onJoin(id);
            }
        });
    }

    private void setDetailClick(View view, String id) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommunityUtils.checkLogin((Activity) context)) {
                    Intent intent = new Intent(context, GroupDetailAct.class);
                    intent.putExtra("userId", id);
                    context.startActivity(intent);
                }

            }
        });
    }

    private void setOpenClick(View view, String id, String name, int gType) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOpen(id, name, gType);
            }
        });
    }

    public void setGroupInfo(MainCmntyInfoPojo2 result) {
        List<MainCmntyInfoPojo2.ctgsBean> list = result.result;
        for (int i = 0; i < list.size(); i++) {
            MainCmntyInfoPojo2.ctgsBean bean = list.get(i);
            switch (bean.gtype) {
                case 1:
                    myGroups.add(bean);
                    break;
                case 2:
                    myGroups.add(bean);
                    break;
                case 3:
                    mainGroups.add(bean);
                    break;
                case 4:
                    mainGroups.add(bean);
                    break;
                case 5:
                    moreGroups.add(bean);
                    break;


            }
        }
        this.groupInfo = result;
    }

    public interface GroupActionListener {
        void onJoin(String id);

        void onOpen(String id, String name, int gType);
    }

}
