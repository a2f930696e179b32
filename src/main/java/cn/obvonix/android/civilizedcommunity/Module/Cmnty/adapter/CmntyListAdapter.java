/*
 * Feeds a sectioned community list to BaseRecyclerAdapter2. bindHeader sets the section titles,
 * and rows are bound through FollowHolder to a CmntyInfoPojo and the page callback. When type is
 * 3, the first entry of the given list becomes a single pinned row in section 0, marked by the
 * right-corner icon, and section 1 shows at most two of the remaining entries. Any other type uses
 * one section holding every entry.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.CmntyHolder;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.FollowHolder;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyListPage;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.adapter.BaseRecyclerAdapter2;

import java.util.ArrayList;
import java.util.List;

public class CmntyListAdapter extends BaseRecyclerAdapter2 {

    private final Context context;
    private List<CmntyInfoPojo> dataList;
    private List<CmntyInfoPojo> fixedList;
    private CmntyListPage callback;
    /**
     * Set once in the constructor; it decides both the section layout and whether fixedList
     * exists.
     */
    private int type;

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindHeader((CmntyHolder) holder, i);

    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        bindChild((FollowHolder) holder, section, position);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int i) {
        return createItemHolder(parent, i);
    }

    @Override
    protected int getSectionCount() {
        return type == 3 ? 2 : 1;
    }

    public CmntyListAdapter(Context context, List<CmntyInfoPojo> dataList, CmntyListPage callback,int type) {
        this.context = context;
        // type must be set and both lists created before updateData runs, because updateData reads
        // them.
        this.type = type;
        if(this.type == 3){
            fixedList = new ArrayList<>();
        }
        this.dataList = new ArrayList<>();
        updateData(dataList);
        this.callback = callback;
    }

    /**
     * With type 3 the list must hold at least one element, and its first element is removed from
     * the caller's own list. Example: [A, B, C, D] gives fixedList [A] and dataList [B, C, D].
     */
    private void updateData(List<CmntyInfoPojo> data){
        if(type == 3){
            fixedList.clear();
            fixedList.add(data.get(0));
            data.remove(0);
        }
        dataList.clear();
        dataList.addAll(data);
    }

    @Override
    protected int getItemCountForSection(int section) {
        // For type 3 with dataList [B, C, D], section 0 counts 1 and section 1 counts min(2, 3) =
        // 2, so D is not shown.
        return type == 3?(section == 0? 1 :Math.min(2, dataList.size()) ):dataList.size();
    }


    protected FollowHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cts_item, parent, false);
        return new FollowHolder(view);
    }

    protected void bindHeader(CmntyHolder holder, int position) {
        if (position == 0) {
            if(type == 3){
                holder.binding.titleText.setText("当前小区");
            }else {
                holder.binding.titleText.setText("搜索结果");
            }
        } else {
            holder.binding.titleText.setText("更多小区");
        }
    }


    protected void bindChild(FollowHolder holder, int section, int position) {
        CmntyInfoPojo cmntyInfo = null;
        if(section == 0 && type == 3){
            cmntyInfo = fixedList.get(position);
            // The corner icon is set to visible or gone on every bind because holders are reused
            // across sections.
            holder.binding.ivRightCorner.setVisibility(View.VISIBLE);
        }else {
            cmntyInfo = dataList.get(position);
            holder.binding.ivRightCorner.setVisibility(View.GONE);
        }
        holder.binding.setCmntyInfo(cmntyInfo);
        holder.binding.setListener(callback);
    }

}
