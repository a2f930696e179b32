/*
 * Extends the controller with what a data-loading page needs: a typed binding, the current
 * request, a PageManager that switches a content view between loading, error, empty and content
 * states, and default texts for those states. The page manager is built lazily from getContentView
 * and the three text getters, with a retry action that passes the stored request back to
 * setCallback. Here setCallback only stores the request and clears hasCache, while a subclass can
 * override it to start a load. The failure and loading hooks are empty, and onDataLoaded is where
 * each subclass receives its result.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils.CmntyPrefs;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Widget.cache.CacheStore;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.Map;

import org.json.JSONObject;

/**
 * <B>说明：</B>Presenter基类，封装常用操作
 */
public abstract class BasePresenter<V, M, E, D> extends BaseController<V, M> {

    /**
     * loadType 0 makes a successful load in PagedPresenter also switch the page manager to
     * content; any other value only hands the data on.
     */
    public int pageType = 0;
    public int loadType = 0;
    /**
     * Filled by bindData with the binding cast to D.
     */
    protected D data;
    protected PageManager pageManager;
    protected BaseRequest request;
    /**
     * Set by loadCache and reset to false by setCallback in this class.
     */
    public boolean hasCache;
    public String cachedData, cacheKey;

    /**
     * 获取request实体
     */
    public BaseRequest getRequest() {
        return request;
    }

    /**
     * 设置request实体
     */
    public void setRequest(BaseRequest request) {
        this.request = request;
    }

    /**
     * 设置页面管理器
     */
    public void setPageManager(PageManager pageManager) {
        this.pageManager = pageManager;
    }

    public PageManager createPageManager(Object target, Runnable retryAction) {
        // The attached manager is returned but not stored, unlike the one built by
        // getOrCreatePageManager.
        return PageManager.attach(target, retryAction);
    }

    /**
     * 使用PageManager显示提示
     */
    public void showPageMessage(String msg) {
        // Null or empty messages and a missing page manager are both ignored.
        if (!TextUtils.isEmpty(msg) && pageManager != null) {
            pageManager.showMessage(msg);
        }
    }

    private JSONObject extraParams;

    public void setExtraParams(JSONObject params) {
        extraParams = params;
    }

    /**
     * 获取或创建PageManager，需要重写getContentView()方法
     */
    public PageManager getOrCreatePageManager() {
        if (getContentView() == null) {
            // Without a content view this returns the current pageManager, which may be null.
            return pageManager;
        }
        String emptyMessage = getEmptyText();
        String errorMessage = getErrorText();
        String loadingMessage = getLoadingText();

        // The manager is built only once; the texts are read on every call but used only for that
        // first build.
        if (getContentView() != null && pageManager == null) {
            pageManager = PageManager.create(getContentView(), errorMessage, emptyMessage, loadingMessage, getRetryAction());
        }
        return pageManager;
    }

    /**
     * 正在加载提示语
     */
    public String getLoadingText() {
        return "加载中,请稍后";
    }

    /**
     * 出错时的提示语
     */
    public String getErrorText() {
        return "出错了,请点击重试";
    }

    /**
     * 实体为空的显示内容
     */
    public String getEmptyText() {
        return "搜寻不到您的内容哦";
    }

    /**
     * 提供PageManager调用
     */
    @NonNull
    public Runnable getRetryAction() {
        return new Runnable() {
            @Override
            public void run() {
                // Retry re-enters setCallback with the last request, so a subclass whose
                // setCallback starts a load, as PagedPresenter's does, repeats the request on
                // retry.
                setCallback(request);
            }
        };
    }

    /**
     * 设置请求并重置缓存状态
     */
    public void setCallback(BaseRequest request) {
        this.request = request;
        hasCache = false;
    }

    private void loadCache() {
        CacheStore pref = CommunityUtils.getAppComponent();
        // The key is CommunityUtils.md5 of the request URL followed by the current community id,
        // so the same URL gets a separate cache entry per community.
        cacheKey = CommunityUtils.md5(request.getUrl() + CmntyPrefs.getCmntyId());
        cachedData = pref.get(cacheKey);
        // A null or empty stored value both count as no cache.
        if (TextUtils.isEmpty(cachedData)) {
            hasCache = false;
        } else {
            hasCache = true;
        }
    }

    public void initLoad() {

    }

    /**
     * Item点击事件
     */
    public void onItemAction(Object entity, int position) {

    }

    // The Kotlin presenters read data as mBinding.
    public D getMBinding() {
        return data;
    }

    @Override
    protected void bindData() {
        // The cast is unchecked, so a binding of another class fails only where data is used as D,
        // not here.
        data = (D) binding;
    }

    public void onJsonResult(JSONObject object) {

    }

    public void onMapResult(Map<String, String> params) {

    }

    /**
     * Empty here; PagedPresenter sends these loads straight to model.bind.
     */
    public <B> void loadWithCallbackAndListener(BaseRequest request, ResponseCallback callback, LoadingConfig loadingConfig) {
    }

    public <B> void loadWithCallback(BaseRequest request, ResponseCallback callback) {
    }

    /**
     * 设置页面类型
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * 请求失败回调
     */
    public void onLoadFailed(int code, String message) {

    }

    public void onNetworkError(int code, String message) {
    }

    public void onLoadFailedCode(int code) {
    }

    public void onLoadFailedMessage(String message, int code) {
    }

    public void onRetry() {
    }

    /**
     * 返回用于PageManager的内容视图
     */
    protected abstract View getContentView();

    /**
     * 页面请求完成
     */
    public abstract void onDataLoaded(E data);
}
