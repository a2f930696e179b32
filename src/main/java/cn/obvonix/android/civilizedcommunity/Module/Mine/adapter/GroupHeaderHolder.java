/*
 * Caches the title, avatar, role label and arrow views of one group header row.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GroupHeaderHolder {
    public TextView title;
    public ImageView avatar;
    public TextView community;
    public ImageView arrowIcon;
}
