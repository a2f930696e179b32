/*
 * RecyclerView holder that keeps an item's data binding, whose root becomes the item view, so
 * adapters reach its views through getBinding.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
