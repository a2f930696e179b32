/*
 * Declares the list-editing operations an adapter exposes: replace, append, add, insert, remove by
 * index and clear.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import java.util.List;

public interface DataOperations<T> {
    void setItems(List<T> items);
    void appendItems(List<T>items);
    void removeItem(int index );
    void addItem(T item);
    void insertItem(int index,T item);
    void clear();

}
