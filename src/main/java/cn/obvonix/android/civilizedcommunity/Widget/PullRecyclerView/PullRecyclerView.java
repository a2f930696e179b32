/*
 * Pull-to-refresh list with load-more at both ends. Scroll events on the inner RecyclerView start
 * a bottom load when scrolling down at the end and a top load when scrolling up at the start, and
 * the pull gesture calls OnLoadMoreListener.onRefresh. The flags loadingMore and topLoadingMore
 * block repeat requests until the caller reports back. setLoadMoreState(false), one of its aliases
 * or onLoadMoreFinished ends a bottom load; showTopLoadMoreError or onTopLoadMoreFinished ends a
 * top load. hasMore and hasMoreTop, set from page sizes, stop loading at either end.
 */
package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.List;

import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.FootLoadmoreBinding;

/**
 * Pull-to-refresh list: a SwipeRefreshLayout around a vertical box holding the RecyclerView and a
 * load-more footer (LoadMoreFooterView). Reaching the bottom calls OnLoadMoreListener.onLoadMore
 * while load-more is enabled and more pages are expected.
 */
public class PullRecyclerView extends SwipeRefreshLayout {
    /**
     * Exposed directly and also through getRecyclerView and getSwipeTarget; all three give the
     * same list.
     */
    public RecyclerView recyclerView;
    private LoadMoreFooterView footerView;
    private OnLoadMoreListener loadMoreListener;
    private OnTopLoadMoreListener topLoadMoreListener;
    /**
     * loadMoreEnabled switches bottom loading as a whole, and hasMore says whether another page is
     * expected. Both must be true for startLoadMore to call the listener.
     */
    private boolean loadMoreEnabled = true;
    private boolean hasMore = true;
    /**
     * True from the moment a bottom load starts until setLoadMoreState(false) runs; while it is
     * set, further scroll events at the bottom are ignored.
     */
    private boolean loadingMore;
    private boolean topLoadingMore;
    /**
     * Changed only by onTopLoadMoreFinished; there is no other setter.
     */
    private boolean hasMoreTop = true;
    /**
     * When false the footer is never shown, but loadingMore is still set, so loads are still
     * gated.
     */
    private boolean showFooter = true;

    public PullRecyclerView(Context context) {
        this(context, null);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Height 0 with weight 1 gives the list all the height the footer leaves, so when the
        // footer becomes visible the list shrinks instead of pushing the footer off screen.
        box.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        footerView = new LoadMoreFooterView(context, null);
        // Hidden until a bottom load starts.
        footerView.setVisibility(GONE);
        box.addView(footerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a listener the indicator is stopped at once; otherwise it would keep
                // spinning, since only the caller ends a refresh.
                if (loadMoreListener != null) {
                    loadMoreListener.onRefresh();
                } else {
                    setRefreshing(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 is a scroll toward later rows. Example: a fling that reaches the last row
                // fires onScrolled with positive dy once canScrollVertically(1) turns false, so
                // the load starts there, and loadingMore stops every later event.
                if (dy > 0 && isAtBottom(view)) {
                    startLoadMore();
                } else if (dy < 0 && !view.canScrollVertically(-1)) {
                    startTopLoadMore();
                }
            }
        });
    }

    /**
     * The refresh gesture starts only when the list itself is at its top.
     */
    @Override
    public boolean canChildScrollUp() {
        // SwipeRefreshLayout would otherwise check its direct child, which here is the box and
        // does not scroll; asking the list keeps the pull from starting mid-list.
        return recyclerView.canScrollVertically(-1);
    }

    private void startLoadMore() {
        // The request is dropped silently if there is no listener, load-more is off, no further
        // page is expected, a load is already running, or a refresh is in progress.
        if (loadMoreListener == null || !loadMoreEnabled || !hasMore || loadingMore || isRefreshing()) {
            return;
        }
        // The flag is set before the listener runs, so a scroll event raised during onLoadMore
        // cannot start a second load.
        showLoadMoreLoading();
        loadMoreListener.onLoadMore();
    }

    private void startTopLoadMore() {
        // Unlike the bottom there is no enable switch here; only a listener, hasMoreTop, no load
        // in flight and no refresh are needed.
        if (topLoadMoreListener == null || !hasMoreTop || topLoadingMore || isRefreshing()) {
            return;
        }
        topLoadingMore = true;
        topLoadMoreListener.onTopLoadMore();
    }

    public static boolean isAtBottom(RecyclerView view) {
        // Also true when all rows fit in the view, because then the list cannot scroll down at
        // all.
        return view != null && !view.canScrollVertically(1);
    }

    /**
     * Sets the text of a FootLoadmoreBinding footer of the adapter; state 1 shows its progress bar.
     */
    public static void setFooterState(RecyclerAdapter adapter, int state, String text) {
        if (adapter == null) {
            return;
        }
        HashMap holders = adapter.getFootHolders();
        // Every foot holder is visited, and holders whose binding is of another type are left
        // alone.
        for (Object holder : holders.values()) {
            if (((DataBindingViewHolder) holder).getBinding() instanceof FootLoadmoreBinding) {
                FootLoadmoreBinding binding = (FootLoadmoreBinding) ((DataBindingViewHolder) holder).getBinding();
                binding.setText(text);
                // Any state other than 1 hides the progress bar; the text is set either way.
                binding.progressBar.setVisibility(state == 1 ? VISIBLE : GONE);
            }
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView getSwipeTarget() {
        return recyclerView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnTopLoadMoreListener(OnTopLoadMoreListener listener) {
        this.topLoadMoreListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setManagerAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setTopLoadMoreAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    /**
     * A position past the end (the item count, as callers pass after appending) scrolls to the last row.
     */
    public void scrollToPosition(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Example: with 10 rows, position 10 becomes 9. Without an adapter the position is passed
        // on as given.
        recyclerView.scrollToPosition(adapter == null ? position : Math.min(position, adapter.getItemCount() - 1));
    }

    /**
     * Puts the given position at the top of the list.
     */
    public void moveToPosition(int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // An offset of 0 aligns the row's top with the list's top. Other managers only scroll
        // until the row is visible.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    public void setRecyclerViewBackgroundRes(int colorRes) {
        recyclerView.setBackgroundResource(colorRes);
    }

    public void setIsNotAddFootLoading(boolean notAddFootLoading) {
        // Inverted: passing true keeps the footer hidden.
        this.showFooter = !notAddFootLoading;
    }

    public void setRefreshState(boolean refreshing) {
        setRefreshing(refreshing);
    }

    public void refreshFailed() {
        setRefreshing(false);
    }

    public void onRefreshFailed() {
        setRefreshing(false);
    }

    /**
     * Shows the refresh indicator if asked, and calls onRefresh if asked.
     */
    public void startRefresh(boolean notifyListener, boolean showIndicator) {
        // setRefreshing never calls the OnRefreshListener, so notifyListener is the only way to
        // trigger onRefresh from code. The indicator and the call are independent; for example
        // (true, false) reloads without a spinner.
        setRefreshing(showIndicator);
        if (notifyListener && loadMoreListener != null) {
            loadMoreListener.onRefresh();
        }
    }

    public void setRefreshAndLoadMoreEnabled(boolean refreshEnabled, boolean loadMoreEnabled) {
        // setEnabled(false) stops SwipeRefreshLayout from reacting to the pull gesture.
        setEnabled(refreshEnabled);
        this.loadMoreEnabled = loadMoreEnabled;
        // Turning load-more off also ends any load in progress and hides the footer.
        if (!loadMoreEnabled) {
            setLoadMoreState(false);
        }
    }

    public void setPullEnabled(boolean refreshEnabled, boolean loadMoreEnabled) {
        setRefreshAndLoadMoreEnabled(refreshEnabled, loadMoreEnabled);
    }

    public void setPullEnable(boolean refreshEnabled, boolean loadMoreEnabled) {
        setRefreshAndLoadMoreEnabled(refreshEnabled, loadMoreEnabled);
    }

    /**
     * @param enabled whether load-more is used at all
     * @param hasMore whether another page is expected
     */
    public void setLoadMoreState(boolean enabled, boolean hasMore) {
        this.loadMoreEnabled = enabled;
        this.hasMore = hasMore;
        // Also ends any running load and hides the footer.
        setLoadMoreState(false);
    }

    public void setLoadEnabled(boolean enabled, boolean hasMore) {
        setLoadMoreState(enabled, hasMore);
    }

    /**
     * true shows the load-more footer as loading; false ends loading and hides it.
     */
    public void setLoadMoreState(boolean loading) {
        if (loading) {
            showLoadMoreLoading();
        } else {
            loadingMore = false;
            // onReset runs before the footer is hidden, so it is back in its idle look for the
            // next load.
            footerView.onReset();
            footerView.setVisibility(GONE);
        }
    }

    public void showLoadMoreLoading() {
        // Set even when showFooter is false, because loads are gated by this flag and not by the
        // footer.
        loadingMore = true;
        if (showFooter) {
            footerView.setVisibility(VISIBLE);
            footerView.onLoadMore();
        }
    }

    public void showLoadingMore() {
        showLoadMoreLoading();
    }

    public void showLoadMoreFooter() {
        showLoadMoreLoading();
    }

    public void showLoadMoreError() {
        setLoadMoreState(false);
    }

    public void loadMoreFailed() {
        setLoadMoreState(false);
    }

    public void onLoadMoreFailed() {
        setLoadMoreState(false);
    }

    public void hideLoadMoreFooter() {
        setLoadMoreState(false);
    }

    /**
     * Ends a load-more; a page shorter than pageSize means there is nothing more to load.
     */
    public void onLoadMoreFinished(List data, int pageSize) {
        // Example: with pageSize 20, a page of 20 rows keeps hasMore true. A page of 7 rows, or a
        // null list, sets it false, and no later scroll starts a load until
        // setLoadMoreState(enabled, true) restores it.
        hasMore = data != null && data.size() >= pageSize;
        setLoadMoreState(false);
    }

    public void updateLoadMore(List data, int pageSize) {
        onLoadMoreFinished(data, pageSize);
    }

    public void setListData(List data, int pageSize) {
        onLoadMoreFinished(data, pageSize);
    }

    public void checkLoadMore(List data, int pageSize) {
        onLoadMoreFinished(data, pageSize);
    }

    public void showTopLoadMoreLoading() {
        // Only the flag is set; nothing is shown at the top.
        topLoadingMore = true;
    }

    public void showTopLoadMoreError() {
        topLoadingMore = false;
    }

    public void onTopLoadMoreFinished(List data, int pageSize) {
        topLoadingMore = false;
        // Same page rule as the bottom: a short or null page sets hasMoreTop false, and after that
        // startTopLoadMore does nothing.
        hasMoreTop = data != null && data.size() >= pageSize;
    }

    /**
     * onRefresh is called by the pull gesture and by startRefresh; onLoadMore is called by
     * startLoadMore when the bottom is reached.
     */
    public interface OnLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnTopLoadMoreListener {
        void onTopLoadMore();
    }

    /**
     * Scroll listener handed to the inner RecyclerView.
     */
    public static class OnScrollListener extends RecyclerView.OnScrollListener {
    }
}
