/*
 * Holds the title, content and avatar views of one list row, found by id once when the holder is
 * created so binding code can set them directly; IdnfyManageAdapter fills them for each item.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView contentView;
    public ImageView avatarView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
        avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
    }
}
