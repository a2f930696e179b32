/*
 * Wraps a pull-to-refresh list with paged network loading and status display. A caller sets an
 * adapter and a BaseRequest, then starts a load. requestData writes the page number and size into
 * the request's params, and the response callbacks route into showLoadingState, setUpListData,
 * showEmptyState or setUpError. Each of those branches on the shared action field, which the entry
 * methods set just before requesting, so action must describe the request in flight. Status is
 * shown either by a PageManager overlay or by a footer row whose FootRefreshPojo status the
 * adapter redraws, and statusListener, if set, is told of each stage.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.content.Context;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Entity.FootRefreshPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.FootRefreshRecyclerviewBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RefreshRecyclerViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefreshRecyclerView extends BaseCustomView implements PullRecyclerView.OnLoadMoreListener, PullRecyclerView.OnTopLoadMoreListener {
    /**
     * Rows per page: sent as both count and pagesize, and compared with the size of the returned
     * list to decide whether load more stays on.
     */
    public int pageSize = 20;

    public PullRecyclerView pullRecyclerView;
    private RefreshRecyclerViewBinding binding;
    public LoadStatusListener statusListener;
    /**
     * Values for action; the loading, result, empty and error handlers each switch on these.
     */
    public static final int ACTION_INIT = 1;
    public static final int ACTION_REFRESH = 2;
    public static final int ACTION_LOAD_MORE = 3;
    private static final int ACTION_TOP_LOAD_MORE = 4;
    /**
     * Kind of request in flight; onRefresh, onLoadMore, onTopLoadMore, refreshData and
     * reloadSilently set it right before requestData, and every callback handler reads it.
     */
    public int action;
    /**
     * Last page applied; load more asks for currentPage + 1, and setUpListData advances it once
     * the response arrives.
     */
    int currentPage = 1;//起始页码
    /**
     * When true, an init load shows no PageManager loading view, and an empty or error result
     * returns before statusListener hears of it.
     */
    private boolean isSilentLoad;
    public PageManager pageManager;
    /**
     * Chooses the PageManager overlay (true) or the adapter footer (false) for loading, empty and
     * error states; set it before the adapter, because addFootItem creates the footer only when
     * this is false.
     */
    private boolean usePageManager = true;
    private boolean isFirstIn;
    /**
     * Caller's choices for pull-to-refresh and load more; each result re-applies them to the pull
     * view, with load more switched off when a page comes back short or empty.
     */
    private boolean isRefresh;
    private boolean isLoadMoreEnabled;
    public ObservableInt stateObservable;
    /**
     * Status model of the footer row: 0 at creation, 1 empty, 2 error, 4 content, as set by the
     * footer methods below.
     */
    private FootRefreshPojo footPojo;
    private String emptyText;
    private RelativeLayout footContainer;
    /**
     * Last footer state requested: 1 error, 2 empty, 4 content.
     */
    private int footState;

    /**
     * Texts handed to PageManager.create, which runs only once, so their setters must be called
     * before the first visible init load.
     */
    String loadingMsg = "加载中,请稍后";
    String retryMsg = "出错了,请点击重试";
    String emptyMsg = "搜寻不到您的内容哦";
    private boolean isShowEmptyStatus;
    private boolean isShowErrorStatus;
    private boolean isListDataSkipped;
    private boolean noFootLoading;

    /**
     * Set by refreshData; makes a non-empty init result finish through onTopLoadMoreFinished
     * instead of onLoadMoreFinished.
     */
    private boolean isPullRefresh;
    private boolean isPageManagerDisabled;
    private BaseDataBindingAdapter adapter;
    /**
     * Request reused for every page; while it is null, requestData does nothing and no callback
     * fires.
     */
    private BaseRequest netRequestConfig;

    public BaseRequest getNetRequestConfig() {
        return netRequestConfig;
    }

    public RefreshRecyclerView(@NonNull Context context) {
        super(context);
    }

    public RefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSilentLoad() {
        return isSilentLoad;
    }

    public boolean isFirstIn() {
        return isFirstIn;
    }

    public boolean isFristIn() {
        return isFirstIn;
    }

    public void setIsFristIn(boolean falg) {
        isFirstIn = falg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_refresh_recyclerview;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        // The inflated binding supplies the inner PullRecyclerView that the other methods drive.
        this.binding = (RefreshRecyclerViewBinding) binding;
        this.pullRecyclerView = this.binding.rvRecycler;

        //默认使用pagerloading
        usePageManager = true;
        // Defaults: refresh, load more, empty page and error page all on, and the next load is the
        // first.
        isRefresh = true;
        isLoadMoreEnabled = true;
        isFirstIn = true;
        isShowEmptyStatus = true;
        isShowErrorStatus = true;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void requestData() {
        BaseRequest networkConfig = netRequestConfig;
        if (networkConfig != null) {
            // Example with pageSize 20 and currentPage 3: init or refresh sends page 1, and load
            // more or top load more sends page 4.
            int page = 1;
            switch (action) {
                case ACTION_INIT:
                    page = 1;
                    break;
                case ACTION_REFRESH:
                    page = 1;
                    break;
                case ACTION_LOAD_MORE:
                    page = currentPage + 1;
                    break;
                case ACTION_TOP_LOAD_MORE:
                    page = currentPage + 1;
                    break;
            }

            // Both key pairs carry the same values; for page 4 and size 20 the map gets count=20,
            // page=4, pagesize=20, pageindex=4, all as strings.
            Map map = (Map) networkConfig.getRawParams();
            map.put("count", "" + pageSize);
            map.put("page", "" + page);
            map.put("pagesize", "" + pageSize);
            map.put("pageindex", "" + page);
            networkConfig.fillParams(map);
            // Re-registered on each request, so this view receives the pull view's load-more
            // callbacks.
            pullRecyclerView.setOnLoadMoreListener(this);

            // With a retry count of 1 the result only goes to statusListener. The list is not
            // filled, and onRequestFailed is not turned into an error.
            if (networkConfig.getRetryCount() == 1) {
                RequestHelper.executeWithLoading(mContext, networkConfig, new ResponseCallback() {
                            @Override
                            public void onStart() {
                                showLoadingState();
                            }

                            @Override
                            public void onSuccess(Object obj, int code) {
                                if (statusListener != null) {
                                    statusListener.onSuccess(obj, code);
                                }
                            }

                            @Override
                            public void onErrorMessage(String msg) {
                                setUpError(msg);
                            }

                            // onNoData is the signal this view treats as an empty result.
                            @Override
                            public void onNoData(int requestId) {
                                super.onNoData(requestId);
                                showEmptyState();
                            }
                        },
                        new DefaultNetRequestCallback()
                );

            } else {
                RequestHelper.executeWithLoading(mContext, networkConfig, new ResponseCallback() {
                            @Override
                            public void onStart() {
                                Logger2.log("onStart----------------");
                                showLoadingState();
                            }

                            @Override
                            public void onSuccess(Object obj, int code) {
                                // With skipping on, the caller must hand the rows back through
                                // setListData; the response must be a List here, or the cast
                                // fails.
                                if (!isListDataSkipped) {
                                    setUpListData((List) obj);
                                }
                                if (statusListener != null) {
                                    statusListener.onSuccess(obj, code);
                                }
                            }

                            @Override
                            public void onErrorMessage(String msg) {
                                Logger2.log("onError----------------");
                                setUpError(msg);
                            }

                            @Override
                            public void onNoData(int requestId) {
                                super.onNoData(requestId);
                                Logger2.log("onEmpty----------------");
                                showEmptyState();
                            }

                            // In this branch a failed request takes the same error path as an
                            // error message.
                            @Override
                            public void onRequestFailed(int code, String msg) {
                                super.onRequestFailed(code, msg);
                                setUpError(msg);
                            }
                        },
                        new DefaultNetRequestCallback()
                );
            }
        }
    }


    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(Context context) {

    }

    /**
     * Sets pageSize, which is both the requested size and the threshold for a short page; call it
     * before loading.
     */
    public void setCOUNT(int conut) {
        this.pageSize = conut;
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        pullRecyclerView.setItemAnimator(animator);
    }

    /**
     * The footer is added before the adapter is attached; the adapter must be set before
     * setAdapterItemPresenter or setAdapterItemDecorator, which do nothing while it is null.
     */
    public void setAdapter(BaseDataBindingAdapter adapter) {
        this.adapter = adapter;
        addFootItem();
        pullRecyclerView.setAdapter(this.adapter);
    }

    public void setManagerAdapter(BaseDataBindingAdapter adapter) {
        this.adapter = adapter;
        addFootItem();
        pullRecyclerView.setManagerAdapter(this.adapter);
    }

    /**
     * Also puts the adapter and a vertical LinearLayoutManager directly on the inner RecyclerView.
     */
    public void setSingleAdapter(BaseDataBindingAdapter adapter) {
        this.adapter = adapter;
        addFootItem();
        pullRecyclerView.setAdapter(this.adapter);
        RecyclerView rv = pullRecyclerView.getRecyclerView();
        rv.setAdapter(this.adapter);
        rv.setLayoutManager(new LinearLayoutManager(UserUtils.getAppContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Footer mode only: builds the status model at 0 and registers it as the footer type that the
     * footer binder and holder lookup below match on.
     */
    private void addFootItem() {
        if (!usePageManager) {
            footPojo = new FootRefreshPojo();
            footPojo.setStatus(0);
            // 100000001 为底部刷新item的viewType
            adapter.setFooter(100000001, R.layout.foot_refresh_recyclerview, footPojo);
        }
    }

    /**
     * Adds no footer item, and passes setIsNotAddFootLoading(true) to the pull view.
     */
    public void setNotFootLoadingAdapter(BaseDataBindingAdapter adapter) {
        this.adapter = adapter;
        pullRecyclerView.setAdapter(this.adapter);
        RecyclerView rv = pullRecyclerView.getRecyclerView();
        rv.setAdapter(this.adapter);
        noFootLoading = false;
        this.pullRecyclerView.setIsNotAddFootLoading(true);
        rv.setLayoutManager(new LinearLayoutManager(UserUtils.getAppContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Hands the adapter to the pull view's top-load-more setup; enableTopLoadMore must also be
     * called for onTopLoadMore to arrive.
     */
    public void setTopLoadMoreAdapter(BaseDataBindingAdapter adapter) {
        this.adapter = adapter;
        pullRecyclerView.setTopLoadMoreAdapter(adapter);
    }

    /**
     * Installs the presenter as the adapter's footer bind listener; nothing happens when the
     * adapter or the presenter is null.
     */
    public void setAdapterItemPresenter(ItemClickListener presenter) {
        if (this.adapter != null && presenter != null) {
            this.adapter.setFooterBindListener(presenter);
        }
    }

    public void setAdapterItemDecorator(BaseDataBindingAdapter.OnBindItemListener onBindItemListener) {
        if (this.adapter != null && onBindItemListener != null) {
            this.adapter.setItemBindListener(onBindItemListener);
        }
    }

    /**
     * Required before any load.
     */
    public void setNetRequestNetConfig(BaseRequest netRequestConfig) {
        this.netRequestConfig = netRequestConfig;
    }

    public void setLoadDataStatusListener(LoadStatusListener loadStatusListener) {
        this.statusListener = loadStatusListener;
    }

    public PageManager getPageManager() {
        return pageManager;
    }

    /**
     * 设置动画效果
     */
    public void setChangeDuration(int duration) {
        this.pullRecyclerView.recyclerView.getItemAnimator().setChangeDuration(duration);
    }

    /**
     * 是否可刷新 可加载
     */
    public void setRefreshAndLoadMoreEnabled(boolean isRefresh, boolean isLoadMoreEnabled) {
        // Changes only the pull view; the stored isRefresh and isLoadMoreEnabled stay as they
        // were, so the next result can switch them back.
        this.pullRecyclerView.setRefreshAndLoadMoreEnabled(isRefresh, isLoadMoreEnabled);
    }

    /**
     * Sets whether pull-to-refresh and load-more are used, for this view and its pull view.
     */
    public void setPullEnabled(boolean isRefresh, boolean isLoadMoreEnabled) {
        this.isRefresh = isRefresh;
        this.isLoadMoreEnabled = isLoadMoreEnabled;
        setRefreshAndLoadMoreEnabled(isRefresh, isLoadMoreEnabled);
    }

    public void setPullOptions(boolean isRefresh, boolean isLoadMoreEnabled) {
        setPullEnabled(isRefresh, isLoadMoreEnabled);
    }

    /**
     * Runs on onNoData. Example: a load more that finds nothing keeps refresh and load more as
     * configured, ends the spinner and reports an empty page of pageSize to the pull view.
     */
    private void showEmptyState() {
        switch (action) {
            case ACTION_INIT:
                if (isSilentLoad) {
                    return;
                }
                showEmptyPage();
                // After an empty first page load more is turned off, while pull-to-refresh stays
                // as configured.
                pullRecyclerView.setRefreshAndLoadMoreEnabled(isRefresh, false);
                break;
            case ACTION_REFRESH:
                showEmptyPage();
                pullRecyclerView.setRefreshState(false);
                pullRecyclerView.setRefreshAndLoadMoreEnabled(isRefresh, false);
                break;
            case ACTION_LOAD_MORE:
                pullRecyclerView.setRefreshAndLoadMoreEnabled(isRefresh, isLoadMoreEnabled);
                pullRecyclerView.setLoadMoreState(false);
                pullRecyclerView.onLoadMoreFinished(new ArrayList(), pageSize);
                break;
            case ACTION_TOP_LOAD_MORE:
                pullRecyclerView.onTopLoadMoreFinished(new ArrayList(), pageSize);
                break;
        }

        if (statusListener != null) {
            statusListener.onEmpty(action);
        }
    }

    /**
     * Read when the empty page or footer is shown; false shows content instead.
     */
    public void setIsShowEmptyStatus(boolean isShowEmptyStatus) {
        this.isShowEmptyStatus = isShowEmptyStatus;
    }

    public void setIsShowErrorStatus(boolean isShowErrorStatus) {
        this.isShowErrorStatus = isShowErrorStatus;
    }

    /**
     * An init load uses the full-page loading view; the other actions use the pull view's own
     * indicators.
     */
    private void showLoadingState() {
        switch (action) {
            case ACTION_INIT:
                showPageManager();
                break;
            case ACTION_REFRESH:
                pullRecyclerView.setRefreshState(true);
                break;
            case ACTION_LOAD_MORE:
                pullRecyclerView.showLoadMoreLoading();
                break;
            case ACTION_TOP_LOAD_MORE:
                pullRecyclerView.showTopLoadMoreLoading();
                break;
        }
        if (statusListener != null) {
            statusListener.onLoading(action);
        }
    }

    /**
     * A silent init returns before statusListener.onError is called. Init resets the page to 1;
     * refresh and load-more errors leave currentPage as it was, so a retry asks for the same page.
     */
    private void setUpError(String msg) {
        switch (action) {
            case ACTION_INIT:
                if (isSilentLoad) {
                    return;
                }
                currentPage = 1;
                showErrorPage();
                break;
            case ACTION_REFRESH:
                pullRecyclerView.setRefreshState(false);
                break;
            case ACTION_LOAD_MORE:
                pullRecyclerView.showLoadMoreError();
                break;
            case ACTION_TOP_LOAD_MORE:
                pullRecyclerView.showTopLoadMoreError();
                break;
        }
        if (statusListener != null) {
            statusListener.onError(msg, action);
        }
    }

    /**
     * Public, so a caller using setSkipListData can feed the rows itself; action must still match
     * the request the data answers.
     */
    public void setUpListData(List data) {
        switch (action) {
            case ACTION_INIT:
                isFirstIn = false;
                currentPage = 1;
                if (data != null && data.size() != 0) {
                    // Example with pageSize 20: 15 rows switch load more off, 20 or more restore
                    // the configured setting, and null or 0 rows show the empty page instead.
                    if (data.size() < pageSize) {
                        pullRecyclerView.setRefreshAndLoadMoreEnabled(isRefresh, false);
                    } else if (data.size() >= pageSize) {
                        pullRecyclerView.setRefreshAndLoadMoreEnabled(isRefresh, isLoadMoreEnabled);
                    }
                    adapter.setItems(data);
                    hideLoadingState();
                    // isPullRefresh is true after any refreshData call; reloadSilently leaves it
                    // as it was.
                    if (isPullRefresh) {
                        pullRecyclerView.onTopLoadMoreFinished(data, pageSize);
                    } else {
                        pullRecyclerView.onLoadMoreFinished(data, pageSize);
                    }
                } else {
                    pullRecyclerView.setRefreshAndLoadMoreEnabled(isRefresh, false);
                    showEmptyPage();
                }
                break;
            case ACTION_REFRESH:
                currentPage = 1;
                // An empty refresh keeps the old rows on screen but still ends the refresh
                // spinner.
                if (data != null && data.size() != 0) {
                    adapter.setItems(data);
                }
                pullRecyclerView.setRefreshState(false);
                hideLoadingState();
                pullRecyclerView.onLoadMoreFinished(data, pageSize);
                break;
            case ACTION_LOAD_MORE:
                // The page advances even when data is null or empty, so the next load more asks
                // for the number after it.
                ++currentPage;
                if (data != null && data.size() != 0) {
                    adapter.appendItems(data);
                }
                pullRecyclerView.onLoadMoreFinished(data, pageSize);
                break;
            case ACTION_TOP_LOAD_MORE:
                // Top load more shares the page counter with load more and inserts the new rows
                // above the current ones.
                ++currentPage;
                if (data != null && data.size() != 0) {
                    adapter.prependItems(data);
                }
                pullRecyclerView.onTopLoadMoreFinished(data, pageSize);
                break;
        }
    }

    public void enableTopLoadMore() {
        pullRecyclerView.setOnTopLoadMoreListener(this);
    }

    /**
     * Called by the pull view on a pull; isSilentLoad is cleared so loading and results show
     * normally.
     */
    @Override
    public void onRefresh() {
        action = ACTION_REFRESH;
        isSilentLoad = false;
        requestData();
    }

    @Override
    public void onLoadMore() {
        isSilentLoad = false;
        action = ACTION_LOAD_MORE;
        requestData();
    }

    /**
     * Full reload from page 1 with visible loading state; refresh, startLoad, loadFirstPage,
     * startRequest, loadData and the PageManager retry action all end here.
     */
    public void refreshData() {
        action = ACTION_INIT;
        isPullRefresh = true;
        isSilentLoad = false;
        requestData();
    }

    public void refresh() {
        refreshData();
    }

    public void startLoad() {
        refreshData();
    }

    public void loadFirstPage() {
        refreshData();
    }

    public void startRequest() {
        refreshData();
    }

    public void loadData() {
        refreshData();
    }

    /**
     * Init load without the loading view; empty or error results are dropped, while data is
     * applied as usual.
     */
    public void reloadSilently() {
        action = ACTION_INIT;
        isSilentLoad = true;
        requestData();
    }

    @Override
    public void onTopLoadMore() {
        // Skipped when the adapter holds one item or none.
        if (adapter.getItems().size() > 1) {
            action = ACTION_TOP_LOAD_MORE;
            requestData();
        }
    }

    public void setLoadingMsg(String loadingMsg) {
        this.loadingMsg = loadingMsg;
    }

    public void setRetryMsg(String retryMsg) {
        this.retryMsg = retryMsg;
    }

    public void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    private String getLoadingMsg() {
        return loadingMsg;
    }

    private String getRetryMsg() {
        return retryMsg;
    }


    private String getEmptyMsg() {
        return emptyMsg;
    }

    /**
     * Builds the PageManager on the first visible init load, wrapping the pull view with a retry
     * action that reruns refreshData.
     */
    private void showPageManager() {
        if (isPageManagerDisabled) {
            //少数外界强制关闭pagerManager情况
            return;
        }
        if (isSilentLoad) {
            return;
        }
        if (usePageManager) {
            if (pageManager == null) {
                pageManager = PageManager.create(pullRecyclerView, getRetryMsg(), getEmptyMsg(), getLoadingMsg(), new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                });
            }
            if (pageManager != null) {
                // Checked on every visible init load: with no network the no-network view replaces
                // the loading view, while the request still runs.
                if (!PageManager.isNetworkAvailable(UserUtils.getAppContext())) {
                    pageManager.showNoNetwork();
                } else {
                    pageManager.showLoading();
                }
            }
        } else {
            setLoadingView(null);
        }
    }

    private void showEmptyPage() {
        if (isPageManagerDisabled) {
            //少数外界强制关闭pagerManager情况
            return;
        }
        if (usePageManager) {
            // Before the first visible init load pageManager is still null, so no empty page
            // appears then.
            if (pageManager != null) {
                if (isShowEmptyStatus) {
                    pageManager.showEmpty();
                } else {
                    pageManager.showContent();
                }
            }
        } else {
            Logger2.log("onEmpty3----------------");
            showEmptyFoot(null, emptyText);
        }
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }


    /**
     * In PageManager mode shows the content; in footer mode sets the footer to its content status.
     */
    public void hideLoadingState() {
        if (isPageManagerDisabled) {
            //少数外界强制关闭pagerManager情况
            return;
        }
        if (usePageManager) {
            if (pageManager != null) {
                pageManager.showContent();
            }
        } else {
            setContentFootView(null);
        }
    }


    private void showErrorPage() {
        if (isPageManagerDisabled) {
            //少数外界强制关闭pagerManager情况
            return;
        }
        if (usePageManager) {
            if (pageManager != null) {
                if (isShowErrorStatus) {
                    pageManager.showError();
                } else {
                    pageManager.showContent();
                }
            }
        } else {
            setRetryFootView(null);
        }
    }

    /**
     * Only onSuccess must be implemented; E is the type the response object is cast to, unchecked.
     */
    public static abstract class LoadStatusListener<E> {

        /**
         * @param action 当前加载动作
         */
        public void onLoading(int action) {

        }

        /**
         * 抽象方法一定要实现
         */
        public abstract void onSuccess(E data, int code);

        /**
         * @param msg    返回错误消息
         * @param action 当前加载动作
         */
        public void onError(String msg, int action) {
        }

        /**
         * @param action 当前加载动作
         */
        public void onEmpty(int action) {
        }

        /**
         * 底部重试被点击时回调
         */
        public void onRetryClick(int code) {
        }

        /**
         * base.BaseListView / base.PullPagingPresenter hooks: start and data map onto onLoading and
         * onSuccess.
         */
        public void onStart(int action) {
            onLoading(action);
        }

        public void onFinish(int action) {
        }

        /**
         * Unchecked cast of the list to E; the action value is passed where onSuccess takes the
         * response code.
         */
        public void onDataLoaded(List data, int action) {
            onSuccess((E) data, action);
        }
    }

    public void setListData(List data) {
        setUpListData(data);
    }

    /**
     * Footer-mode error: with the error status hidden the footer falls back to content; otherwise
     * it gets status 2 and a binder that, for the footer type, shows a no-network image and text
     * when offline and wires the error area for retry.
     */
    protected void setRetryFootView(RelativeLayout.LayoutParams layoutParams) {
        footState = 1;
        if (!isShowErrorStatus) {
            setContentFootView(null);
        } else {
            footPojo.setStatus(2);
            this.adapter.notifyFooterChanged();
            this.adapter.setFootBinder(new RecyclerAdapter.FootBinder() {
                @Override
                public void onBindFooter(DataBindingViewHolder holder, int position, int viewType, List objects) {
                    if (viewType == 100000001) {
                        FootRefreshRecyclerviewBinding footBinding = (FootRefreshRecyclerviewBinding) holder.getBinding();
                        if (!PageManager.isNetworkAvailable(UserUtils.getAppContext())) {
                            footBinding.pagerError.errorImage.setImageResource(R.mipmap.ic_loading_error);
                            footBinding.pagerError.errorMessage.setText("没有网络,请检查网络情况");
                        }
                        footBinding.pagerError.rootLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A listener takes over retry and receives -1 in onRetryClick;
                                // only without a listener does the view reload from page 1.
                                if (statusListener != null) {
                                    statusListener.onRetryClick(-1);
                                } else {
                                    refreshData();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @NonNull
    private FootRefreshRecyclerviewBinding getFootRefreshRecyclerviewBinding() {
        HashMap footViews = ((RecyclerAdapter) adapter).getFootHolders();
        FootRefreshRecyclerviewBinding footBinding = null;
        if (footViews != null && footViews.size() != 0) {
            if (!footViews.containsKey(100000001)) {
                footBinding = null;
            } else {
                DataBindingViewHolder holder = (DataBindingViewHolder) footViews.get(100000001);
                footBinding = holder == null ? null : (FootRefreshRecyclerviewBinding) holder.getBinding();
            }
        }
        return footBinding;
    }

    /**
     * Footer-mode empty: status 1, or content when the empty status is hidden.
     */
    public void showEmptyFoot(RelativeLayout.LayoutParams layoutParams, String emptyText) {
        footState = 2;
        if (!isShowEmptyStatus) {
            setContentFootView(null);
        } else {
            footPojo.setStatus(1);
            this.adapter.notifyFooterChanged();
        }
    }

    private void hideAllStates() {
    }

    protected void setLoadingView(RelativeLayout.LayoutParams layoutParams) {
        hideAllStates();
    }

    /**
     * Needs footPojo, which exists only after an adapter was set in footer mode; besides the
     * change notice, the footer type is also updated directly.
     */
    public void setContentFootView(RelativeLayout.LayoutParams layoutParams) {
        footState = 4;
        hideAllStates();
        footPojo.setStatus(4);
        this.adapter.notifyFooterChanged();
        ((RecyclerAdapter) this.adapter).updateFooter(100000001);
    }


    /**
     * 是否使用pagemanamer
     */
    public void setIsShowPageManager(boolean showPageManager) {
        this.usePageManager = showPageManager;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getAction() {
        return action;
    }

    /**
     * Only stored; takes effect at the next result that re-applies the pull settings. setIsRefresh
     * works the same way.
     */
    public void setIsLoaderMore(boolean isLoadMoreEnabled) {
        this.isLoadMoreEnabled = isLoadMoreEnabled;
    }


    /**
     * Scrolls the list to the given adapter position (callers pass the position of a row they
     * just inserted or appended).
     */
    public void setLoadMoreColor(int position) {
        pullRecyclerView.scrollToPosition(position);
    }

    /**
     * Same scroll as setLoadMoreColor.
     */
    public void setRefreshColor(int position) {
        pullRecyclerView.scrollToPosition(position);
    }

    /**
     * 少许情况需要禁用pagemanager
     */
    public void setIsNotCanPageManager(boolean isNotCanPageManager) {
        this.isPageManagerDisabled = isNotCanPageManager;
    }

    /**
     * 为true时不自动显示列表数据，需要外部手动setListData
     *
     * @param isListDataSkipped true:skip list data, handle data self
     */
    public void setSkipListData(boolean isListDataSkipped) {
        this.isListDataSkipped = isListDataSkipped;
    }

    /**
     * PullRecyclerView 的滚动监听
     */
    public void setOnScrollListener(PullRecyclerView.OnScrollListener listener) {
        pullRecyclerView.setOnScrollListener(listener);
    }

    public void setRecyclerViewBackgroundRes(int colorRes){
        pullRecyclerView.setRecyclerViewBackgroundRes(colorRes);
    }
    /**
     * Loading config given to every request; it turns off the request helper's loading display,
     * and this view shows loading through showLoadingState.
     */
    public static class DefaultNetRequestCallback extends LoadingConfig {
        @Override
        public boolean shouldShowLoading() {
            return false;
        }
    }
}
