/*
 * Holds the data binding for a group-member row, bound once in the constructor so adapters reach
 * the row's views through binding.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.image.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.databinding.GroupMembersBinding;

public class ContentViewHolder extends RecyclerView.ViewHolder {

    public final GroupMembersBinding binding;

    public ContentViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

}
