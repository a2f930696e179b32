package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

/**
 * ItemClickListener under the name some screens use.
 */
public interface OnItemClickListener<T> extends ItemClickListener<T> {
}
