/*
 * Wraps a title row bound through data binding. setVisible switches the whole row between VISIBLE
 * and GONE, so a hidden row takes no space. setSubtitle writes to the description text. bind
 * stores the screen type, community name and id, and the host activity on the holder.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.databinding.ItemGroupMemberTitleBinding;

import java.util.List;

public class CmntyHolder extends RecyclerView.ViewHolder {

    public final ItemGroupMemberTitleBinding binding;

    private int type;
    private String cmntyName;
    private Activity activity;
    private String cmntyId;

    public CmntyHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            binding.root.setVisibility(View.VISIBLE);
        } else {
            binding.root.setVisibility(View.GONE);
        }
    }

    public void setSubtitle(String subtitle) {
        binding.descText.setText(subtitle);
    }


    public void bind(int type, String cmntyName, Activity activity, String cmntyId) {
        this.type = type;
        this.cmntyName = cmntyName;
        this.activity = activity;
        this.cmntyId = cmntyId;
    }

    public void updateCategories(List<MainCmntyInfoPojo2.ctgsBean> categories, int index) {
    }
}
