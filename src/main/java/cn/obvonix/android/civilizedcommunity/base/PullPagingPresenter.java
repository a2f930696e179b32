/*
 * Loads a list page by page into a pull-to-refresh RecyclerView, with one flow for the first load,
 * pull-to-refresh and load-more. loadInitial, loadInitialSilently, onRefresh and onLoadMore set
 * mode and call initLoad, which picks the page, fetches the list view, adapter and page manager,
 * shows the matching loading state, and subscribes to an Observable that runs the subclass's
 * loadData on an io thread and delivers on the main thread. onListLoaded then fills or extends the
 * adapter and moves currentPage, while handleError restores the view for the mode that failed. A
 * request counter makes results and errors count only when they come from the newest load.
 */
package cn.obvonix.android.civilizedcommunity.base;

import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <B>说明：</B>分页表单Presenter
 */
public abstract class PullPagingPresenter<V, M extends ModelContract, E, D> extends BasePresenter<V, M, E, D> implements PullRecyclerView.OnLoadMoreListener {
    /**
     * Decides whether the first page was the last one; for example 15 items turn the load-more
     * footer off, 20 leave it to showFooter.
     */
    public static final int PAGE_SIZE = 20;
    public static final int MODE_INIT = 1;
    public static final int MODE_REFRESH = 2;
    public static final int MODE_LOAD_MORE = 3;
    public int mode;
    /**
     * Changed only by onListLoaded and by a non-silent first-load error in handleError.
     */
    int currentPage = 1;
    /**
     * Set by initLoad before subscribing and passed to loadData when the Observable runs.
     */
    private int pageToLoad;
    private boolean canLoadMore = true;
    private boolean showFooter = true;
    /**
     * A silent first load shows no loading, empty or error page and skips the load listener on
     * start and on error.
     */
    private boolean silent;
    private boolean appendEnabled = true;
    /**
     * Hides the String requestId inherited from BaseController; inside this class the name means
     * this counter, raised once per initLoad.
     */
    private int requestId;
    public BaseDataBindingAdapter adapter;
    private PullRecyclerView pullRecyclerView;
    private RefreshRecyclerView.LoadStatusListener loadListener;
    /**
     * Starts true and is set false by the first result or error of a first load, silent or not.
     */
    protected boolean firstPageLoaded = true;

    public int getCurrentPage() {
        return currentPage;
    }

    public abstract PullRecyclerView createPullRecyclerView();

    /**
     * 数据请求操作，数据源为RxJava生成的Observable对象
     */
    public abstract void loadData(int currentPage, Subscriber<? super List> subscriber);


    public abstract BaseDataBindingAdapter getListAdapter();

    @Override
    public void initLoad() {
        super.initLoad();
        // Set to 1 before the switch, so a mode that matches no case, such as 0 before any mode is
        // set, still loads page 1.
        pageToLoad = 1;
        switch (mode) {
            case MODE_INIT:
                pageToLoad = 1;
                break;
            case MODE_REFRESH:
                pageToLoad = 1;
                break;
            case MODE_LOAD_MORE:
                // For example, after pages 1 and 2 have loaded currentPage is 2, so load-more asks
                // for page 3.
                pageToLoad = currentPage + 1;
                break;
        }

        // createPullRecyclerView and getListAdapter run on every load and replace the stored
        // references; setOnLoadMoreListener(this) routes load-more back to onLoadMore.
        pullRecyclerView = createPullRecyclerView();
        pullRecyclerView.setOnLoadMoreListener(this);
        adapter = getListAdapter();
        getOrCreatePageManager();
        // Runs after pullRecyclerView is assigned, since the refresh and load-more branches use
        // it, and before the request starts.
        startLoading();
        Observable observable = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                // Because of subscribeOn(Schedulers.io()), loadData runs on an io thread and must
                // hand its list to the subscriber it receives.
                subscribe((Subscriber) o);
            }

            public void subscribe(Subscriber<? super List> subscriber) {
                loadData(pageToLoad, subscriber);
            }
        });

        // Each subscriber keeps its own number; if a refresh becomes request 3 while load-more
        // request 2 is pending, request 2's result sees 2 != 3 and is dropped.
        final int request = ++requestId;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        if (request != requestId) {
                            return;
                        }
                        // Each onNext is treated as one whole page; onCompleted does nothing.
                        deliverList((List) o);
                    }

                    public void deliverList(List items) {
                        onListLoaded(items);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged before the staleness check, so errors from superseded loads are
                        // still logged.
                        Logger2.info(e.toString());
                        if (request != requestId) {
                            return;
                        }
                        handleError(e.toString());
                    }
                });
    }

    private void stopLoading() {
        switch (mode) {
            case MODE_INIT:
                if (!silent) {
                    firstPageLoaded = false;
                    showEmptyState();
                    pullRecyclerView.setLoadEnabled(canLoadMore, false);
                } else {
                    return;
                }
                break;
            case MODE_REFRESH:
                showEmptyState();
                pullRecyclerView.setRefreshState(false);
                pullRecyclerView.setLoadEnabled(canLoadMore, false);
                break;
            case MODE_LOAD_MORE:
                pullRecyclerView.setLoadMoreState(false);
                pullRecyclerView.setLoadEnabled(canLoadMore, showFooter);
                break;
        }
        if (loadListener != null) {
            loadListener.onFinish(mode);
        }
    }

    private void startLoading() {
        switch (mode) {
            case MODE_INIT:
                if (!silent) {
                    showLoadingState();
                } else {
                    return;
                }
                break;
            case MODE_REFRESH:
                pullRecyclerView.setRefreshState(true);
                break;
            case MODE_LOAD_MORE:
                pullRecyclerView.showLoadMoreFooter();
                break;
        }
        if (loadListener != null) {
            loadListener.onStart(mode);
        }
    }

    private void handleError(String errorMessage) {
        switch (mode) {
            case MODE_INIT:
                firstPageLoaded = false;
                if (!silent) {
                    // A failed first load resets currentPage, so a later load-more asks for page
                    // 2.
                    currentPage = 1;
                    showNetworkError();
                } else {
                    return;
                }
                break;
            case MODE_REFRESH:
                // The page stays as it was while the old items stay shown, so the next load-more
                // requests the following page.
                pullRecyclerView.setRefreshState(false);
                break;
            case MODE_LOAD_MORE:
                pullRecyclerView.hideLoadMoreFooter();
                break;
        }
        if (loadListener != null) {
            loadListener.onError(errorMessage, mode);
        }
    }

    public void onListLoaded(List items) {
        switch (mode) {
            case MODE_INIT:
                firstPageLoaded = false;
                currentPage = 1;
                // An empty first page shows the empty page and returns before setListData and
                // loadListener.onSuccess.
                if (items == null || items.size() == 0) {
                    pullRecyclerView.setLoadEnabled(canLoadMore, false);
                    showEmptyState();
                    return;
                } else if (items.size() < PAGE_SIZE) {
                    pullRecyclerView.setLoadEnabled(canLoadMore, false);
                } else if (items.size() >= PAGE_SIZE) {
                    pullRecyclerView.setLoadEnabled(canLoadMore, showFooter);
                }
                Logger2.info("______________________________________" + items.size());
                if (appendEnabled) {
                    adapter.setItems(items);
                }
                showContentState();
                break;
            case MODE_REFRESH:
                currentPage = 1;
                // An empty refresh keeps the old items in the adapter but still shows content.
                if (items != null && items.size() != 0 && appendEnabled) {
                    adapter.setItems(items);
                }
                pullRecyclerView.setRefreshState(false);
                showContentState();
                break;
            case MODE_LOAD_MORE:
                // Advances even when the page is empty; from currentPage 3 an empty load-more
                // gives 4, and the next load-more asks for page 5.
                currentPage++;
                if (items != null && items.size() != 0) {
                    if (appendEnabled) {
                        adapter.appendItems(items);
                    }
                }
                break;
        }
        // Refresh and load-more always reach this line, empty or not, so the list view gets the
        // raw items together with the page size.
        pullRecyclerView.setListData(items, PAGE_SIZE);
        if (loadListener != null) {
            loadListener.onSuccess(items, mode);
        }
    }

    @Override
    public void onRefresh() {
        mode = MODE_REFRESH;
        initLoad();
    }

    @Override
    public void onLoadMore() {
        mode = MODE_LOAD_MORE;
        initLoad();
    }

    public void loadInitial() {
        mode = MODE_INIT;
        // Clears the silent flag left by loadInitialSilently.
        silent = false;
        initLoad();
    }

    public void loadInitialSilently() {
        mode = MODE_INIT;
        // silent stays set until loadInitial clears it.
        silent = true;
        initLoad();
    }

    public void setCanLoadMore(boolean canLoadMore) {
        // Read when the next list result arrives, so a change applies from that load on.
        this.canLoadMore =  canLoadMore;
    }

    public void setShowFooter(boolean showFooter) {
        // Used on the load-more path and for full first pages; short first pages turn the footer
        // off regardless.
        this.showFooter = showFooter;
    }

    public int getMode() {
        return mode;
    }

    private void showLoadingState() {
        if (pageManager != null)
            pageManager.showLoading();
    }

    private void showEmptyState() {
        if (pageManager != null)
            pageManager.showEmpty();
    }

    private void showContentState() {
        if (pageManager != null)
            pageManager.showContent();
    }

    private void showNetworkError() {
        if (pageManager != null)
            pageManager.showNetworkError();
    }

    public void setLoadListener(RefreshRecyclerView.LoadStatusListener listener) {
        loadListener = listener;
    }
}
