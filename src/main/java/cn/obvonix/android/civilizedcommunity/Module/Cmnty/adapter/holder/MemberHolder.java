/*
 * Binds a data-binding row. The item layout must generate GroupChatListItemBinding, because
 * DataBindingUtil.bind's result is assigned to that type.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.databinding.GroupChatListItemBinding;

public class MemberHolder extends RecyclerView.ViewHolder {

    public final GroupChatListItemBinding binding;

    public MemberHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
