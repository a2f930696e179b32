package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.swipetoloadlayout;

/**
 * A load-more footer: told when loading starts.
 */
public interface SwipeFooter {
    void onLoadMore();
}
