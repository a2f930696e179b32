/*
 * Sectioned member list for a group: setMembers, or the three-argument constructor, fills two
 * lists, and section 0 shows members while section 1 shows admins. getSectionCount and
 * getItemCountForSection report that layout. Binding sends headers to fillHeader and rows to
 * fillItem, which picks the user by section and section-relative position. fillItem hides every
 * badge before showing the ones the user's codes select, because holders are recycled. The admin
 * and editable flags and the member listener are shared by all rows and read at bind time, and
 * their setters do not call notifyDataSetChanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.image.adapter.ContentViewHolder;
import cn.obvonix.android.civilizedcommunity.Module.Chat.select.GroupMemberSelectPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.CmntyHolder;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.GroupMembersBinding;
import cn.obvonix.android.civilizedcommunity.Widget.adapter.BaseRecyclerAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: GroupMembersAdapter
 * @Description: 群成员
 */
public class GroupMembersAdapter extends BaseRecyclerAdapter2 {
    /**
     * Handed to each row binding as its listener, so rows bound before it is set keep the old
     * value until they are bound again.
     */
    private GroupMemberSelectPresenter memberListener;
    private OnMemberClickListener clickListener;
    // 第一组：gidnfy 不为 3 的成员
    private List<GroupUserPojo> members = new ArrayList<>();
    // 第二组：gidnfy 为 3 的成员
    private List<GroupUserPojo> admins = new ArrayList<>();

    /**
     * Bound to every row as muted, so one value applies to the whole list, not to each user.
     */
    private boolean admin;
    /**
     * Bound to every row as editMode, and a change shows only on rows bound after it.
     */
    private boolean editable;
    private Context context;

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        fillHeader((CmntyHolder) holder, section);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        fillItem((ContentViewHolder) holder, section, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createContentViewHolder(parent, viewType);
    }


    public GroupMembersAdapter(Context context) {
        this.context = context;
    }

    /**
     * The two lists are copied as given and are not re-split by gidnfy the way setMembers does.
     */
    public GroupMembersAdapter(Context context, List<GroupUserPojo> members, List<GroupUserPojo> admins) {
        this.members.addAll(members);
        this.admins.addAll(admins);
        this.context = context;
    }

    public void setMemberListener(GroupMemberSelectPresenter memberListener) {
        this.memberListener = memberListener;
    }

    /**
     * Rebuilds both sections from one list and keeps the input order within each. For example,
     * gidnfy values 1, 3, 0 put the first and third users in members (section 0) and the second in
     * admins (section 1).
     */
    public void setMembers(List<GroupUserPojo> members) {
        this.members.clear();
        this.admins.clear();
        for (GroupUserPojo member : members) {
            if (member.gidnfy != 3) {
                this.members.add(member);
            } else {
                this.admins.add(member);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return 2;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Any section other than 0 reads the admins list.
        return section == 0 ? members.size() : admins.size();
    }

    protected ContentViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_members, parent, false);
        return new ContentViewHolder(view);
    }

    /**
     * Section 0 (the members list) is titled 群主 and section 1 (the admins list) 群成员. Only section
     * 1 hides createGroupText.
     */
    protected void fillHeader(CmntyHolder holder, int section) {
        if (section == 0) {
            holder.binding.titleText.setText("群主    ");
            holder.binding.createGroupText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.titleText.setText("群成员");
            holder.binding.createGroupText.setVisibility(View.GONE);
        }
    }

    protected void fillItem(ContentViewHolder holder, final int section, final int position) {
        GroupUserPojo user;
        // position is an index within the section, so it indexes that section's list directly.
        if (section == 0) {
            user = members.get(position);
        } else {
            user = admins.get(position);
        }

        GroupMembersBinding binding = holder.binding;
        // Writes the display name into the pojo itself: gnickname unless it is empty, otherwise
        // realname.
        user.name = TextUtils.isEmpty(user.gnickname) ? user.realname : user.gnickname;
        binding.setGroupUser(user);
        binding.setMuted(admin);
        // The binding gets the section-relative index, not the adapter position, so a row at
        // position 0 of section 1 also passes 0.
        binding.setPosition(position);
        binding.setListener(memberListener);
        binding.setEditMode(editable);

        // All badges are reset first, so a recycled row carries nothing over from the user it
        // showed before, and tvUserIdentity starts visible.
        binding.tvYezhu.setVisibility(View.GONE);
        binding.tvJumin.setVisibility(View.GONE);
        binding.tvAdmin.setVisibility(View.GONE);
        binding.tvGunes.setVisibility(View.GONE);
        binding.tvAct.setVisibility(View.GONE);
        binding.tvHot.setVisibility(View.GONE);
        binding.tvFresh.setVisibility(View.GONE);
        binding.tvUserIdentity.setVisibility(View.VISIBLE);
        // uidnfy 1 shows tvYezhu and 3 shows tvJumin. Any other value shows neither.
        switch (user.uidnfy) {
            case 1:
                binding.tvYezhu.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvJumin.setVisibility(View.VISIBLE);
                break;
        }
        // gidnfy 1 or 2 shows tvAdmin; after setMembers, gidnfy 3 users are in section 1 and do
        // not get this badge.
        switch (user.gidnfy) {
            case 1:
            case 2:
                binding.tvAdmin.setVisibility(View.VISIBLE);
                break;
        }
        // ugrade 1 to 4 each show one badge, and any other value shows none.
        switch (user.ugrade) {
            case 1:
                binding.tvGunes.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvAct.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvHot.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.tvFresh.setVisibility(View.VISIBLE);
                break;
        }
        binding.tvCredit.setText("威望:" + user.gcredits);

        // identy 1 or 2 gives 游客, 3 gives 居民, 4 or 5 gives 业主; any other value hides
        // tvUserIdentity and sets its text to the empty string.
        String statusString = "";
        if (user.identy == 1 || user.identy == 2) {
            statusString = "游客";
        } else if (user.identy == 3) {
            statusString = "居民";
        } else if (user.identy == 4 || user.identy == 5) {
            statusString = "业主";
        } else {
            binding.tvUserIdentity.setVisibility(View.GONE);
        }
        binding.tvUserIdentity.setText(statusString);
    }


    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setOnItemClickListener(OnMemberClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnMemberClickListener {
        void onItemClick(int position, GroupUserPojo user);
    }

}
