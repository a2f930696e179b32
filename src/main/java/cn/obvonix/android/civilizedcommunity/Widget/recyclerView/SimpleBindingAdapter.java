/*
 * Binds every item to one layout and shows the optional footer from BaseDataBindingAdapter.
 * getItemViewType returns the footer type for the footer position and ITEM_VIEW_TYPE otherwise.
 * getLayoutResId maps that type back to a layout, and onCreateViewHolder inflates it through
 * DataBindingUtil and records the holder.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SimpleBindingAdapter<T> extends BaseDataBindingAdapter<T> {
    private int layoutRes;

    public static final int ITEM_VIEW_TYPE = 10001;

    public SimpleBindingAdapter(Context context, List<T> data, int layoutRes)
    {
        super(context);

        // The caller's list is used directly, not copied, and replaces the empty list the base
        // constructor made; null falls back to a new list.
        items = data == null ? new ArrayList<T>() : data;

        this.layoutRes = layoutRes;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        DataBindingViewHolder holder = new DataBindingViewHolder(DataBindingUtil.inflate(inflater,
                getLayoutResId(viewType),
                parent,
                false));

        holders.put(viewType, holder);
        return holder;

    }

    @Override
    @LayoutRes
    public int getLayoutResId(int viewType) {
        return viewType == footerViewType ? footerLayoutRes : layoutRes;
    }

    @Override
    public int getItemViewType(int position)
    {
        return isFooterPosition(position) ? footerViewType : ITEM_VIEW_TYPE;
    }
}
