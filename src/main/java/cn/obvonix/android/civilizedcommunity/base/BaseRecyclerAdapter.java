/*
 * Keeps a list of items for a RecyclerView and sends the matching change notice after each edit,
 * so only the touched positions are redrawn where possible. Every constructor makes its own
 * ArrayList and copies supplied items into it, so later changes to the caller's array or list do
 * not reach the adapter. The single-item constructor stores its item in singleItem and leaves the
 * list empty, so that item is not counted by getItemCount.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * <B>说明：</B>RecyclerView通用适配器基类
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflater;
    protected T singleItem;

    @Override
    public int getItemCount() {
        // Every constructor sets items to a list; the null check covers a subclass that reassigns
        // it.
        return items == null ? 0 : items.size();
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public BaseRecyclerAdapter(Context context, T[] items) {
        this.context = context;
        this.items = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Collections.addAll copies the array elements in order.
        Collections.addAll(this.items, items);
    }

    public BaseRecyclerAdapter(Context context, T singleItem) {
        this.context = context;
        this.items = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.singleItem = singleItem;
    }

    public BaseRecyclerAdapter(Context context, List<T> items) {
        // A null list gives an empty adapter instead of an exception.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items.addAll(items);
    }

    public void replaceAll(List<T> elements) {
        items.clear();
        items.addAll(elements);
        // The whole set is redrawn because old positions no longer map to the new items.
        notifyDataSetChanged();
    }

    public void addFirst(T item) {
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void addLast(T item) {
        items.add(item);
        // The new item's index is the old size; for example 5 items become 6 and position 5 is
        // notified.
        notifyItemInserted(items.size() - 1);
    }

    /*** 在指定位置插入一个item*/
    public void insert(T item, int position) {
        // Positions past the end are clamped, so with 3 items insert(x, 10) adds at 3.
        position = Math.min(position, items.size());
        items.add(position, item);
        notifyItemInserted(position);
    }

    /*** 在最后增加一组item*/
    public void appendAll(List<T> items) {
        // The start index is taken before addAll. For example, 20 existing plus 10 new notifies
        // the range 20 to 29 as inserted.
        int nextInsertPosition = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(nextInsertPosition, items.size());
    }

    /*** 在最后增加一组item*/
    public void appendAllWithCount(List<T> items, int count) {
        int nextInsertPosition = this.items.size();
        this.items.addAll(items);
        // count is notified instead of the list's size, so it has to match the number added; for
        // example 20 existing plus 10 new with count 10 notifies 20 to 29.
        notifyItemRangeInserted(nextInsertPosition, count);
    }

    /**
     * 某一项移除
     */
    public void removeAt(int index) {
        // Indexes past the last item are ignored; with 4 items removeAt(4) does nothing.
        if (index <= items.size() - 1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * 项目移除
     */
    public void removeItem(T item) {
        int position = 0;
        for (ListIterator<T> iter = items.listIterator(); iter.hasNext(); ) {
            T r = iter.next();
            // Items are matched by reference, so an equal but separate object is not removed, and
            // the loop goes on after a match instead of stopping.
            if (r == item) {
                iter.remove();
                notifyItemRemoved(position);
            }
            position++;
        }
    }

    public void clearItems() {
        // Notifies the whole set, as replaceAll does.
        items.clear();
        notifyDataSetChanged();
    }
}
