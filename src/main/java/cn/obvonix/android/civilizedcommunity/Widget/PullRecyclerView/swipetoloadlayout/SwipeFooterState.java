package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.swipetoloadlayout;

/**
 * The states a pull footer goes through: prepare, pull (offset, loading, can load more), release,
 * complete and reset.
 */
public interface SwipeFooterState {
    void onPrepare();

    void onPull(int offset, boolean isLoading, boolean canLoadMore);

    void onRelease();

    void onComplete();

    void onReset();
}
