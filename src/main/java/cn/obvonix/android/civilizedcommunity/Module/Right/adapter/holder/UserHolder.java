/*
 * Holds the data binding of one select-user row, bound once from the item view so the adapter can
 * reach its avatar, name, tag and checkbox.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.adapter.holder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.databinding.ItemSelectUserBinding;

public class UserHolder extends RecyclerView.ViewHolder {
    public final ItemSelectUserBinding binding;

    public UserHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
