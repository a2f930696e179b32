/*
 * Drives a paged list screen over the presenter's model: reload, reloadSilently, onRefresh and
 * onLoadMore each set mode and call setCallback, which writes the page parameters into the request
 * and binds it with a callback that routes start, success, empty and error events back here. The
 * handlers branch on mode to update the page manager, the PullRecyclerView's refresh and load-more
 * states, the adapter and pageIndex, and forward each event to the optional LoadStatusListener.
 * mode, pageIndex and silentReload are shared state read when events arrive, so onRefresh and
 * onLoadMore cancel the request tag when switching away from the other mode.
 */
package cn.obvonix.android.civilizedcommunity.base;

import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListView<V, M extends BaseModel, E, D> extends BasePresenter<V, M, E, D> implements PullRecyclerView.OnLoadMoreListener {
    /**
     * Last page whose data was accepted; starts at 1, is reset to 1 by initial and refresh results
     * and by initial errors, rises by one per load-more result, and the next load-more request
     * asks for pageIndex + 1.
     */
    int pageIndex = 1;
    /**
     * One of MODE_INITIAL, MODE_REFRESH or MODE_LOAD_MORE; it must be set before setCallback,
     * because both the page number sent and every handler's branch are read from it.
     */
    public int mode;
    private boolean enableLoadMore = true;
    private boolean hasNextPage = true;
    private PullRecyclerView recyclerView;
    /**
     * When false, loaded lists are never written into the adapter; page, footer and listener
     * updates still happen.
     */
    private boolean appendToAdapter = true;
    private PageStatus pageStatus;
    private RefreshRecyclerView.LoadStatusListener refreshListener;
    /**
     * Only showLoading, onTextReady and finishLoading read this flag; onDataLoaded ignores it.
     */
    private boolean silentReload;//静默刷新：初始加载时不改动界面

    public static final int PAGE_SIZE = 20;

    public static final int MODE_INITIAL = 1;
    public static final int MODE_REFRESH = 2;
    public static final int MODE_LOAD_MORE = 3;

    @Override
    public void setCallback(BaseRequest request) {
        super.setCallback(request);
        // Worked example: after pages 1 and 2 have loaded, pageIndex is 2, so a load-more request
        // asks for page 3; initial and refresh always ask for page 1.
        int pageNum;
        switch (mode) {
            case MODE_REFRESH:
            case MODE_INITIAL:
                pageNum = 1;
                break;
            case MODE_LOAD_MORE:
                pageNum = pageIndex + 1;
                break;
            default:
                pageNum = 1;
                break;
        }
        // Reuses the request's own parameter map when there is one, so its existing entries are
        // kept and the paging keys are added to them before fillParams writes the map back.
        Map<String, String> params = (Map<String, String>) request.getRawParams();
        if (params == null) {
            params = new HashMap<>();
        }
        // The same page number and the size of 20 are written under both key pairs, count/pagesize
        // and page/pageindex.
        params.put("count", PAGE_SIZE + "");
        params.put("page", pageNum + "");
        params.put("pageindex", pageNum + "");
        params.put("pagesize", PAGE_SIZE + "");
        request.fillParams(params);
        final PullRecyclerView pullRecyclerView = getRecyclerView();
        recyclerView = pullRecyclerView;
        pullRecyclerView.setOnLoadMoreListener(this);
        // A retry count of exactly 1 selects a callback typed for a single E result; any other
        // value selects one typed for List<E>, which also reports response-code errors and session
        // expiry.
        if (request.getRetryCount() == 1) {
            model.bind(activity, request, new ResponseCallback<E>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoading();
                }

                @Override
                public void onSuccess(E data, int requestId) {
                    onDataLoaded(data);
                }

                @Override
                public void onErrorMessage(String errorMessage) {
                    onTextReady(errorMessage);
                }

                @Override
                public void onNoData(int requestId) {
                    // Loading ends in onNoData, which resets the refresh and load-more
                    // indicators.
                    finishLoading();
                }

                @Override
                public void onRequestFailed(int status, String msg) {
                    super.onRequestFailed(status, msg);
                    onTextReady(msg);
                }

            }, new RefreshRecyclerView.DefaultNetRequestCallback());
        } else {
            model.bind(activity, request, new ResponseCallback<List<E>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoading();
                }

                @Override
                public void onSuccess(List<E> data, int requestId) {
                    // The list goes to onListLoaded only when a PageStatus is set and reports page
                    // mode 1; the base PageStatus always reports 0, so this branch needs a
                    // subclass that overrides getPageMode.
                    if (pageStatus != null && pageStatus.getPageMode() == 1) {
                        onListLoaded(data, mode);
                    } else
                        onDataLoaded(data);
                }

                @Override
                public void onErrorMessage(String errorMessage) {
                    onTextReady(errorMessage);
                }

                @Override
                public void onError(String errorMessage, int responseCode) {
                    super.onError(errorMessage, responseCode);
                    onLoadFailedMessage(errorMessage, responseCode);
                }

                @Override
                public void onNoData(int requestId) {
                    super.onNoData(requestId);
                    finishLoading();
                }

                @Override
                public void onSessionExpired(int requestId, String msg) {
                    super.onSessionExpired(requestId, msg);
                    onNetworkError(requestId, msg);
                }
            }, new RefreshRecyclerView.DefaultNetRequestCallback());
        }
    }


    /**
     * 重新加载数据 总是加载第一页的数据
     */
    public void reload() {
        mode = MODE_INITIAL;
        silentReload = false;
        setCallback(request);
    }

    /**
     * 静默加载数据 总是加载第一页的数据，UI不作任何修改
     */
    public void reloadSilently() {
        mode = MODE_INITIAL;
        silentReload = true;
        setCallback(request);
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getMode() {
        return mode;
    }

    public abstract BaseDataBindingAdapter getListAdapter();

    // 请求结束时的回调
    private void finishLoading() {
        // Called from onNoData in both callbacks; the listener's onFinish runs first and in every
        // mode, silent reloads included, before the view states are reset.
        if (refreshListener != null) {
            refreshListener.onFinish(mode);
        }
        switch (mode) {
            case MODE_INITIAL:
                if (!silentReload) {
                    // An initial load that ends while pageStatus is unset or reports no items
                    // shows the network error page.
                    if (pageStatus == null || pageStatus.getItemCount() == 0) {
                        showNetworkError();
                    }
                    recyclerView.setLoadMoreState(enableLoadMore, false);
                }
                break;
            case MODE_LOAD_MORE:
                // A load more that came back with no data passes the adapter's current items and
                // PAGE_SIZE to updateLoadMore, then sets the footer from enableLoadMore and
                // hasNextPage.
                recyclerView.updateLoadMore(getListAdapter().getItems(), PAGE_SIZE);
                recyclerView.setLoadMoreState(enableLoadMore, hasNextPage);
                break;
            case MODE_REFRESH:
                // Unlike the initial branch, refresh shows the error page only when a PageStatus
                // is set and reports zero items; a null status leaves the current page as it is.
                if (pageStatus != null && pageStatus.getItemCount() == 0) {
                    showNetworkError();
                }
                recyclerView.setRefreshState(false);
                recyclerView.setLoadMoreState(enableLoadMore, false);
                break;
        }
    }

    // 请求开始时的回调
    private void showLoading() {
        // Silent initial loads return before the listener's onStart, so a listener sees no start
        // event for them; load more shows the footer spinner and refresh the pull indicator.
        switch (mode) {
            case MODE_INITIAL:
                if (!silentReload)
                    updatePageView();
                else
                    return;

                break;
            case MODE_LOAD_MORE:
                recyclerView.showLoadingMore();
                break;
            case MODE_REFRESH:
                recyclerView.setRefreshState(true);
                break;
        }
        if (refreshListener != null) {
            refreshListener.onStart(mode);
        }
    }

    /**
     * Handles error text from either callback: initial loads may show the empty page, load more
     * and refresh mark their indicator as failed, then the listener's onError follows, except for
     * silent initial loads, which return before it.
     */
    private void onTextReady(String errorMessage) {
        switch (mode) {
            case MODE_INITIAL:
                if (!silentReload) {
                    // Errors on initial load reset the page, so the next load more asks for
                    // page 2.
                    pageIndex = 1;
                    if (pageStatus == null || pageStatus.getItemCount() == 0) {
                        showEmpty();
                    }
                } else {
                    return;
                }
                break;
            case MODE_LOAD_MORE:
                recyclerView.loadMoreFailed();
                break;
            case MODE_REFRESH:
                recyclerView.refreshFailed();
                break;
        }


        if (refreshListener != null) {
            refreshListener.onError(errorMessage, mode);
        }
    }

    public void onDataLoaded(List data) {
        switch (mode) {
            case MODE_INITIAL:
                pageIndex = 1;
                // Example: an initial page of 12 items is below PAGE_SIZE 20, so load more is
                // turned off; a page of 20 or more leaves it to hasNextPage.
                if (data != null && data.size() != 0) {
                    if (data.size() < PAGE_SIZE) {
                        //配置下一页的信息
                        recyclerView.setLoadMoreState(enableLoadMore, false);
                    } else if (data.size() >= PAGE_SIZE) {
                        recyclerView.setLoadMoreState(enableLoadMore, hasNextPage);
                    }
                    Logger2.log("______________________________________" + data.size());
                    if (appendToAdapter)
                        getListAdapter().setItems(data);
                    showContent();
                } else {
                    // A null or empty initial result shows the network error page and returns
                    // early, which skips updateLoadMore and the listener's onDataLoaded.
                    recyclerView.setLoadMoreState(enableLoadMore, false);
                    showNetworkError();
                    return;
                }
                break;
            case MODE_LOAD_MORE:
                // pageIndex rises on every load-more result, empty or not; e.g. 2 becomes 3 and
                // the next load more asks for page 4.
                pageIndex++;
                if (data != null && data.size() != 0 && appendToAdapter) {
                    getListAdapter().appendItems(data);
                }
                showContent();
                break;
            case MODE_REFRESH:
                pageIndex = 1;
                // An empty refresh result leaves the adapter's existing items in place rather than
                // clearing them.
                if (data != null && data.size() != 0 && appendToAdapter) {
                    getListAdapter().setItems(data);
                }
                recyclerView.setRefreshState(false);
                showContent();
                break;
        }
        // Reached by every branch except an empty initial result, so load-more and refresh
        // results, empty or not, also reach the footer update and the listener.
        recyclerView.updateLoadMore(data, PAGE_SIZE);
        if (refreshListener != null) {
            refreshListener.onDataLoaded(data, mode);
        }

    }

    /**
     * List result while the page status reports page mode 1.
     */
    protected void onListLoaded(List<E> data, int mode) {
        // The base hook ignores the mode argument and falls back to onDataLoaded; overrides
        // receive the mode that was current when the result arrived.
        onDataLoaded(data);
    }

    public abstract PullRecyclerView getRecyclerView();

    @Override
    public void onRefresh() {
        // The tag is cancelled only when the previous mode was load more, so a pending next-page
        // response cannot be handled after mode has become refresh.
        if (mode == MODE_LOAD_MORE) {
            OkGo.getInstance().cancelTag(request.getRequestId());
        }
        this.mode = MODE_REFRESH;
        setCallback(request);
    }

    @Override
    public void onLoadMore() {
        // Mirror of onRefresh: a pending refresh is cancelled before mode switches, since its
        // result would otherwise be handled as a load-more page.
        if (mode == MODE_REFRESH) {
            OkGo.getInstance().cancelTag(request.getRequestId());
        }
        mode = MODE_LOAD_MORE;
        setCallback(request);
    }

    public void setData(List entities) {
        onDataLoaded(entities);
    }

    /**
     * The default status reports page mode 0 and 0 items; subclasses override these to steer the
     * list-versus-data branch and to decide when finishLoading and onTextReady show the error or
     * empty pages.
     */
    public static class PageStatus {
        public int getPageMode() {
            return 0;
        }

        public int getItemCount() {
            return 0;
        }
    }

    private void updatePageView() {
        getOrCreatePageManager();
        // With no network the offline page is shown instead of the loading page; showLoading still
        // calls the listener's onStart afterwards.
        if (!PageManager.isNetworkAvailable(activity)) {
            pageManager.showOffline();
            return;
        }
        if (pageManager != null) {
            pageManager.showLoading();
        }
    }

    private void showNetworkError() {
        if (pageManager != null) {
            pageManager.showNetworkError();
        }
    }

    private void showContent() {
        if (pageManager != null) {
            pageManager.showContent();
        }
    }

    private void showEmpty() {
        if (pageManager != null) {
            pageManager.showEmpty();
        }
    }

    public void setRefreshListener(RefreshRecyclerView.LoadStatusListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setAppendToAdapter(boolean appendToAdapter) {
        this.appendToAdapter = appendToAdapter;
    }

    public void setPageStatus(PageStatus pageStatus) {
        this.pageStatus = pageStatus;
    }

    // 使用默认加载配置发起请求
    @Override
    public <B> void loadWithCallback(BaseRequest request, ResponseCallback callback) {
        // Unlike setCallback, this binds the caller's callback with a fresh LoadingConfig and
        // touches neither mode nor the paging parameters.
        model.bind(activity, request, callback, new LoadingConfig());
    }
}
