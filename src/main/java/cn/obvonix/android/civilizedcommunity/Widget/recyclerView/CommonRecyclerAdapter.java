/*
 * Adds nothing to SimpleBindingAdapter: its one constructor passes the context, data list and item
 * layout resource straight to it.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.content.Context;

import java.util.List;

/**
 * SimpleBindingAdapter under the name some screens use.
 */
public class CommonRecyclerAdapter<T> extends SimpleBindingAdapter<T> {

    public CommonRecyclerAdapter(Context context, List<T> data, int layoutRes) {
        super(context, data, layoutRes);
    }
}
