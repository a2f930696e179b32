/*
 * Long-click callback given the row position and its item, or null past the item list.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

public interface ItemLongClickListener<T> {
    void onItemLongClick(int position, T data);
}
