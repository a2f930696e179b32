/*
 * Wraps one community search row: the constructor binds the row view once, and bind hands each
 * CmntyInfoPojo to the generated binding, which fills the row's views.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.databinding.ItemSearchCmntysBinding;

/**
 * Row of a community search result (item_search_cmntys).
 */
public class CmntyInfoViewHolder extends RecyclerView.ViewHolder {
    public final ItemSearchCmntysBinding binding;

    public CmntyInfoViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public void bind(CmntyInfoPojo cmnty) {
        // Setting the variable only schedules a rebind, so the views change at the binding's next
        // frame, not during this call.
        binding.setCmntyInfo(cmnty);
    }
}
