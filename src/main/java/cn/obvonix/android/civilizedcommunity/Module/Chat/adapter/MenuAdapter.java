/*
 * Adapter for a chat menu grid: each row shows the icon resource at its position in iconIds and
 * the string at the same position in the array passed to the constructor.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ChatMenuBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

public class MenuAdapter extends BaseRecyclerAdapter {
    /**
     * Icon resource ids matched to the menu names by index, so this array needs at least as many
     * entries as there are names.
     */
    int[] iconIds = new int[]{};

    public MenuAdapter(Context context, String[] objects) {
        super(context, objects);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(inflater.inflate(R.layout.item_chat_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuHolder = (MenuViewHolder) holder;
        // Icon and name are paired only by position, with no lookup by name.
        menuHolder.binding.dragButton.setImageResource(iconIds[position]);
        menuHolder.binding.nameView.setText((String) items.get(position));
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        private final ChatMenuBinding binding;

        MenuViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
