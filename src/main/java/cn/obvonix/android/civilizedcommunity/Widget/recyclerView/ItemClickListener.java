/*
 * Callback that takes a row's position and its data for item clicks.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

public interface ItemClickListener<T>
{

    void onItemClick(int position, T data);
}
