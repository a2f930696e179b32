/*
 * Two-section permission list: section 0 lists identity permissions and section 1 limit
 * permissions, each from its own list. The section count is fixed at 2, and both the item count
 * and the item binding choose a list by section index. Headers get a section title with the
 * create-group text hidden, and each item row is shown through an ItemViewHolder with its
 * description, image and title. The constructor copies both lists, so later changes to the
 * caller's lists are not seen.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.IdnfyManagePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.CmntyHolder;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.adapter.BaseRecyclerAdapter2;

import java.util.ArrayList;
import java.util.List;

public class IdnfyManageAdapter extends BaseRecyclerAdapter2 {
    private Context context;
    /**
     * The adapter's own lists; with the single-argument constructor both stay empty, so each
     * section has zero items.
     */
    private List<IdnfyManagePojo> identifyList = new ArrayList<>();
    private List<IdnfyManagePojo> limitList = new ArrayList<>();

    public IdnfyManageAdapter(Context context) {
        this.context = context;
    }

    public IdnfyManageAdapter(Context context, List<IdnfyManagePojo> identifyList, List<IdnfyManagePojo> limitList) {
        this.identifyList.addAll(identifyList);
        this.limitList.addAll(limitList);
        this.context = context;
    }

    @Override
    protected int getSectionCount() {
        return 2;
    }

    @Override
    protected int getItemCountForSection(int groupPosition) {
        // Any index other than 0 counts as the limit section, so index 1 returns limitList.size().
        return groupPosition == 0 ? identifyList.size() : limitList.size();
    }

    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idnfy_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int isClicked) {
        // The cast requires the header holder to be a CmntyHolder.
        CmntyHolder groupHolder = (CmntyHolder) holder;

        // The parameter holds the section index: 0 gets the identity permission title, any other
        // value the limit permission title.
        if (isClicked == 0) {
            groupHolder.binding.titleText.setText("身份权限");
            groupHolder.binding.createGroupText.setVisibility(View.GONE);
        } else {
            groupHolder.binding.titleText.setText("限制权限");
            groupHolder.binding.createGroupText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        IdnfyManagePojo data;
        // childPosition must be below the chosen list's size, or get throws
        // IndexOutOfBoundsException.
        data = groupPosition == 0 ? identifyList.get(childPosition) : limitList.get(childPosition);
        itemHolder.contentView.setText(data.desc);
        itemHolder.avatarView.setImageResource(data.imgSource);
        itemHolder.titleView.setText(data.title);
    }
}
