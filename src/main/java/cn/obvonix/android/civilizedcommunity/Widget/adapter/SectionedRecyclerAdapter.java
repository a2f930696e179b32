/*
 * Flattens a list of sections into RecyclerView rows. getItemCount adds up each section's header,
 * child and closing rows, and locate walks the sections in the same order to turn an adapter
 * position back into a row type, a section and an offset. getItemViewType and onBindViewHolder
 * both call locate, and onCreateViewHolder routes on the type it returns, so subclasses only
 * answer the section questions and build or bind each kind of row. The section methods must give
 * the same answers throughout one layout pass, or counts and positions disagree.
 */
package cn.obvonix.android.civilizedcommunity.Widget.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Sectioned list: each section has an optional header row, its child rows and an optional
 * closing ("empty") row. Subclasses create and bind the three kinds of rows.
 */
public abstract class SectionedRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view types are negative and are passed unchanged to the subclass create methods, so
     * subclasses receive -1, -2 or -3.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_CHILD = -2;
    private static final int TYPE_EMPTY = -3;

    protected abstract int getSectionCount();

    protected abstract int getSectionSize(int section);

    protected abstract boolean hasHeader(int section);

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeader(RecyclerView.ViewHolder holder, int section);

    protected abstract void onBindChild(RecyclerView.ViewHolder holder, int section, int position);

    protected abstract void onBindEmpty(RecyclerView.ViewHolder holder, int section);

    /**
     * Whether the section ends with the closing row; none does unless a subclass says so.
     */
    protected boolean hasEmpty(int section) {
        return false;
    }

    /**
     * {row type, section, position in section}.
     */
    private int[] locate(int adapterPosition) {
        // start is the adapter position of the current section's first row. Take section 0 with a
        // header and two children, and section 1 with three children and a closing row: position 0
        // is the header, 1–2 are children at offsets 0–1, 3–5 are children at offsets 0–2, 6 is
        // the closing row, and getItemCount gives 7.
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            if (hasHeader(section)) {
                if (adapterPosition == start) {
                    return new int[]{TYPE_HEADER, section, -1};
                }
                start++;
            }
            int size = getSectionSize(section);
            if (adapterPosition < start + size) {
                return new int[]{TYPE_CHILD, section, adapterPosition - start};
            }
            start += size;
            if (hasEmpty(section)) {
                if (adapterPosition == start) {
                    return new int[]{TYPE_EMPTY, section, -1};
                }
                start++;
            }
        }
        // A position past every section is reported as a child row with section and offset -1.
        return new int[]{TYPE_CHILD, -1, -1};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += getSectionSize(section) + (hasHeader(section) ? 1 : 0) + (hasEmpty(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_EMPTY) {
            return onCreateEmptyViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[0] == TYPE_HEADER) {
            onBindHeader(holder, place[1]);
        } else if (place[0] == TYPE_EMPTY) {
            onBindEmpty(holder, place[1]);
        } else {
            onBindChild(holder, place[1], place[2]);
        }
    }
}
