/*
 * Holds a nested list whose item view is itself a RecyclerView. Class.cast throws
 * ClassCastException for any other root view.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public RecyclerHolder(View itemView) {
        super(itemView);
        this.recyclerView = RecyclerView.class.cast(itemView);
    }
}
