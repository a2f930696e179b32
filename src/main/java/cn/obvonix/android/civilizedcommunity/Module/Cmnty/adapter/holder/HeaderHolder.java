/*
 * Binds a data-binding row. The item layout must generate MsgCenterItemBinding, because
 * DataBindingUtil.bind's result is assigned to that type.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.databinding.MsgCenterItemBinding;

public class HeaderHolder extends RecyclerView.ViewHolder {
    public final MsgCenterItemBinding binding;

    public HeaderHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
