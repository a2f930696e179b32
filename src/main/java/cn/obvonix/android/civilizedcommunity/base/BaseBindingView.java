/*
 * Base for screens built from a data-binding layout: either constructor stores the activity (and
 * the title, if given), then inflates the subclass's layout, binds it and runs the view, listener
 * and data hooks in that order. getRootView hands the inflated tree to the host.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;

public abstract class BaseBindingView<D extends ViewDataBinding> {
    protected ViewGroup rootView;//根布局
    protected D binding;
    protected Activity activity;
    protected String title;

    public BaseBindingView(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
        initialize();
    }

    public BaseBindingView(Activity activity) {
        this.activity = activity;
        initialize();
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void loadData();

    protected abstract int getLayoutId();

    public abstract void release();

    public void onRetry() {
    }

    public boolean isLoadingAllowed() {
        return false;
    }

    /**
     * Runs inside the constructor, so the four hooks execute before any subclass constructor body
     * or field initializer has run. The layout is inflated with no parent, so the caller must
     * attach getRootView itself.
     */
    private void initialize() {
        int layoutId = getLayoutId();
        rootView = (ViewGroup) View.inflate(UserUtils.getContext(), layoutId, null);
        binding = DataBindingUtil.bind(rootView);
        initViews();
        initListeners();
        loadData();
    }

    public ViewGroup getRootView() {
        return rootView;
    }
}
