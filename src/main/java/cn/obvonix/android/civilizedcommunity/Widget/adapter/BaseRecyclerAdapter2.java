/*
 * Sectioned list adapter that lays sections out flat, each section taking one title row followed
 * by its item rows. locate maps a flat position to a section and an index within it by walking the
 * sections, and getItemCount, getItemViewType and onBindViewHolder all depend on that mapping.
 * Title rows use one fixed view type and holder; item rows go to the subclass with view type 0.
 */
package cn.obvonix.android.civilizedcommunity.Widget.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.CmntyHolder;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Sectioned list: every section starts with a title row (a CmntyHolder on
 * item_group_member_title) followed by its items. Subclasses give the sections, their sizes, the
 * item holders and the binding of both kinds of rows.
 */
public abstract class BaseRecyclerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 keeps the title type apart from the item type 0 that getItemViewType returns.
     */
    private static final int TYPE_SECTION_HEADER = -1;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * {section, position in section}, position -1 for the section's title row.
     */
    private int[] locate(int adapterPosition) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = getItemCountForSection(section);
            if (adapterPosition == start) {
                return new int[]{section, -1};
            }
            // Example: sections of 2 and 3 items. For position 5, section 0 has start 0, and 5 is
            // neither 0 nor within 0 + 2, so start becomes 3. In section 1, 5 is within 3 + 3,
            // giving {1, 5 - 3 - 1} = {1, 1}. Position 3 equals start and gives {1, -1}.
            if (adapterPosition <= start + size) {
                return new int[]{section, adapterPosition - start - 1};
            }
            start += size + 1;
        }
        // Positions past the last row give {-1, -1}.
        return new int[]{-1, -1};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // The +1 counts each section's title row, so the example above has 3 + 4 = 7 rows. An
            // empty section still has its title.
            count += getItemCountForSection(section) + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item row reports type 0, so onCreateItemViewHolder always receives 0.
        return locate(position)[1] == -1 ? TYPE_SECTION_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return new CmntyHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_group_member_title, parent, false));
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[1] == -1) {
            onBindSectionHeaderViewHolder(holder, place[0]);
        } else {
            onBindItemViewHolder(holder, place[0], place[1]);
        }
    }
}
