/*
 * Row holder with no bound views, for list positions that show only their layout.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyHolder extends RecyclerView.ViewHolder {
    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
