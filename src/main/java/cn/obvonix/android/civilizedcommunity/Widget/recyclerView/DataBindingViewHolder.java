/*
 * Holds a row's data-binding object next to its root view, so the adapter has the binding to fill
 * when the row is bound.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class DataBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder
{
    private T binding;

    public DataBindingViewHolder(T binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding()
    {
        return binding;
    }
}
