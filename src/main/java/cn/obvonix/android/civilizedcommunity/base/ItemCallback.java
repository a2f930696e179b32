/*
 * Callback for a click on a list item, giving its position and the item.
 */
package cn.obvonix.android.civilizedcommunity.base;

public interface ItemCallback<T> {
    void onItemClick(int position, T item);
}
