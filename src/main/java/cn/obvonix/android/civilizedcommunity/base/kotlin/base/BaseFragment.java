package cn.obvonix.android.civilizedcommunity.base.kotlin.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;

/**
 * Presenter of one screen's binding. A BaseAct (or a BaseFrag inside a screen) creates it from
 * its second type argument, hands it the binding, then calls initView and initData, and passes
 * its lifecycle on (the LifecycleListener methods).
 */
public abstract class BaseFragment<B extends ViewDataBinding> {
    protected B binding;
    protected AppCompatActivity activity;
    protected Context context;
    /** The hosting BaseFrag; null when the presenter belongs to a BaseAct. */
    protected Fragment fragment;
    private PageManager pageManager;

    void attach(AppCompatActivity activity, Fragment fragment, B binding) {
        this.activity = activity;
        this.context = activity;
        this.fragment = fragment;
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }

    public AppCompatActivity getHostActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public void initView() {
    }

    public void initData() {
    }

    /** True: onLazyLoad runs each time the page comes to the front. */
    public boolean isLazyLoadEnabled() {
        return false;
    }

    public void onLazyLoad() {
    }

    /** The view the loading, error and empty pages cover; null for none. */
    public Object getContentView() {
        return null;
    }

    /** What the error page's retry does. */
    public Runnable getRetryRunnable() {
        return null;
    }

    public boolean hasPageManager() {
        return getPageManager() != null;
    }

    public PageManager getPageManager() {
        if (pageManager == null && getContentView() != null) {
            pageManager = PageManager.attach(getContentView(), getRetryRunnable());
        }
        return pageManager;
    }

    public void showLoadingPage() {
        if (hasPageManager()) getPageManager().showLoading();
    }

    public void showSuccessPage() {
        if (hasPageManager()) getPageManager().showContent();
    }

    public void showErrorPage() {
        if (hasPageManager()) getPageManager().showNetworkError();
    }

    public void showNoMore() {
        if (hasPageManager()) getPageManager().showEmpty();
    }

    public void showLoadingDialog() {
        LoadingDialogManager.show(activity);
    }

    public void dismissLoading() {
        LoadingDialogManager.dismiss();
    }

    public void showToast(String message) {
        ToastUtils.showText(message);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
