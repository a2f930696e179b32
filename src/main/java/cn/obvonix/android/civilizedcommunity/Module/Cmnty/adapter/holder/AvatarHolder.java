/*
 * Holds a row whose avatar image has the id iv_avatar. The lookup runs once per holder, so binding
 * code reuses the avatar reference.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.R;

public class AvatarHolder extends RecyclerView.ViewHolder {

    public final ImageView avatar;

    public AvatarHolder(View itemView) {
        super(itemView);
        avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
    }
}
