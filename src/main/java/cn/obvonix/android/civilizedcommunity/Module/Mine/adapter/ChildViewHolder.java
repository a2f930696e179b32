/*
 * Caches the icon and text views of one child row, kept as that row's view tag.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChildViewHolder {
    public ImageView icon;
    public TextView text;
}
