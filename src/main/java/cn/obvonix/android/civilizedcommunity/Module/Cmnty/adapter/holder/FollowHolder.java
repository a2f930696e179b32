/*
 * Binds a data-binding row. The item layout must generate CtsItemBinding, or DataBindingUtil.bind
 * returns a different type and the assignment fails.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.databinding.CtsItemBinding;

public class FollowHolder extends RecyclerView.ViewHolder {

    public final CtsItemBinding binding;

    public FollowHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
