/*
 * Loads one request at a time through the model and drives the page manager from the response
 * callbacks. setCallback, loadWithListener and loadWithFlag store the request and call doLoad,
 * which gives model.bind the activity, the request, a callback and the given LoadingConfig or a
 * default one. The callback shows the loading page only before the first result, shows content and
 * calls onDataLoaded on success, and on failure shows an error or empty page when the request has
 * caching enabled, or else shows content and calls onDataLoaded with null. firstLoad is cleared by
 * success, onError and onNoData.
 */
package cn.obvonix.android.civilizedcommunity.base;

import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

public abstract class PagedPresenter<V, M extends BaseModel, E, D> extends BasePresenter<V, M, E, D> {
    /**
     * Starts true; setFirstLoad(true) makes the next load show the loading page again.
     */
    private boolean firstLoad = true;

    public void setFirstLoad(boolean isLoad) {
        firstLoad = isLoad;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    @Override
    public void setCallback(BaseRequest request) {
        // Does not call super, so hasCache is left as it was; because the base retry action calls
        // setCallback, retry reloads here with loading allowed.
        setRequest(request);
        doLoad(request, null, true);
    }

    public void loadWithListener(BaseRequest request, LoadingConfig loadingListener) {
        setRequest(request);
        doLoad(request, loadingListener, true);
    }

    public void loadWithFlag(BaseRequest request, boolean needLoading) {
        setRequest(request);
        // needLoading false suppresses the loading page even on the first load.
        doLoad(request, null, needLoading);
    }

    private void doLoad(final BaseRequest request, LoadingConfig loadingListener, final boolean needLoading) {
        model.bind(activity, request, new ResponseCallback<E>() {
            @Override
            public void onStart() {
                super.onStart();
                // Builds the page manager on the first start if there is a content view; when
                // getContentView returns null, the callbacks below still see a null pageManager.
                getOrCreatePageManager();
                if (PageManager.isActivityValid(activity)) {
                    // Loading is shown only when a page manager exists, the caller asked for
                    // loading and no result has arrived yet; a reload after the first success
                    // therefore shows no loading page.
                    if (pageManager != null && needLoading && firstLoad) {
                        pageManager.showLoading();
                    }
                } else {
                    pageManager.showBlank();
                }
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                if (pageManager != null) {
                    firstLoad = false;
                    if (request.isCacheEnabled()) {//如果有缓存显示错误
                        Logger2.info("showError");
                        pageManager.showNetworkError();
                    } else {//无缓存显示空页面
                        Logger2.info("showError2");
                        pageManager.showContent();
                        // The no-cache branches here and below call onDataLoaded(null), so
                        // subclass implementations must accept a null result.
                        onDataLoaded(null);
                    }
                }
                // The failure hook runs even when there is no page manager.
                onLoadFailedMessage(message, code);
            }

            @Override
            public void onNoData(int requestId) {
                super.onNoData(requestId);
                if (pageManager != null) {
                    firstLoad = false;
                    if (request.isCacheEnabled()) {//如果有缓存不显示加载失败，
                        Logger2.info("showError3");
                        pageManager.showEmpty();
                    } else {//无缓存显示空页面
                        Logger2.info("showError4");
                        pageManager.showContent();
                        onDataLoaded(null);
                    }
                }
                // The id received by onNoData is passed on as the code for onLoadFailedCode.
                onLoadFailedCode(requestId);
            }

            @Override
            public void onRequestFailed(int status, String message) {
                // Unlike onError and onNoData, this path leaves firstLoad unchanged.
                if (pageManager != null) {
                    if (request.isCacheEnabled()) {//如果有缓存显示错误
                        pageManager.showNetworkError();

                    } else {//无缓存显示空页面
                        pageManager.showContent();
                        onDataLoaded(null);
                    }
                }
                onLoadFailed(status, message);
            }

            @Override
            public void onSuccess(E data, int status) {
                if (loadType == 0) {
                    // Data is delivered before content is shown, so onDataLoaded can fill the
                    // views before they become visible.
                    onDataLoaded(data);
                    if (pageManager != null) {
                        pageManager.showContent();
                    }
                    Logger2.info("onSucceed1");
                } else {
                    // Any loadType other than 0 delivers data without changing the page manager's
                    // current state.
                    onDataLoaded(data);
                    Logger2.info("onSucceed2");
                }
                if (firstLoad) {
                    firstLoad = false;
                }
            }

            @Override
            public void onErrorMessage(String message) {
            }
        }, loadingListener != null ? loadingListener : new RefreshRecyclerView.DefaultNetRequestCallback());
    }

    private int getDefaultValue() {
        return 0;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    @Override
    public <B> void loadWithCallbackAndListener(BaseRequest request, ResponseCallback callback, LoadingConfig loadingConfig) {
        // This skips the page-manager callback entirely, so the caller's callback receives the raw
        // results.
        model.bind(activity, request, callback, loadingConfig);
    }

    @Override
    public <B> void loadWithCallback(BaseRequest request, ResponseCallback callback) {
        // Each call gets a new default LoadingConfig.
        model.bind(activity, request, callback, new LoadingConfig());
    }

    public void onPageReady() {

    }
}
