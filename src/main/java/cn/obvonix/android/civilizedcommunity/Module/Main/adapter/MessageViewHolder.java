/*
 * Keeps a row view together with the MessageItemBinding2 bound to it once in the constructor,
 * which MessageAdapter reuses on every rebind.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.databinding.MessageItemBinding2;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding2 binding;
    public MessageViewHolder(View view) {
        super(view);
        binding= DataBindingUtil.bind(view);
    }
}
