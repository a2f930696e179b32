/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout, creates the presenter
 * and model from the T and E type arguments, and gives the presenter its saved state, context and
 * CMNTY_ID argument. It then passes the presenter the hosting activity, this fragment as callback
 * and the binding before running initData. On top of this it provides once-only lazy loading when
 * the fragment is both resumed and visible to the user, analytics page tracking, and the same
 * toast, dialog and start-activity helpers. onDestroyView releases the presenter and drops the
 * binding while keeping rootView.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Utils.GenericUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.subscription.SubscriptionManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.DeviceConfig;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment<T extends BaseController, E extends ModelContract> extends Fragment {
    public View rootView;
    public T presenter;
    public E model;

    protected Context activity;
    protected PreferenceHelper userInfo;
    protected Bundle savedBundle;
    protected ViewDataBinding binding;
    private PageManager pageManager;
    /**
     * Set on the first lazy load and never reset here, so onLazyLoad runs at most once per
     * fragment instance.
     */
    private boolean lazyLoaded;

    public SubscriptionManager requestTracker;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept and reused when the view is recreated, while the presenter, model and
        // binding are rebuilt on each call.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        requestTracker = new SubscriptionManager();
        savedBundle = savedInstanceState;
        activity = getActivity();

        presenter = (T) GenericUtils.getTypeInstance(this, 0);
        model = (E) GenericUtils.getTypeInstance(this, 1);
        if (presenter != null) {
            presenter.setSavedState(savedBundle);
            presenter.context = getActivity();
        }
        // initView runs before binding and userInfo are assigned, so it must not use them.
        initView();
        initCmntyId();
        binding = DataBindingUtil.bind(rootView);
        // The host must be an AppCompatActivity because of the cast. A null binding leaves the
        // presenter without activity, callback and binding.
        if (presenter != null && binding != null) {
            presenter.setActivity((AppCompatActivity) getActivity());
            presenter.setCallback(this);
            presenter.setBinding(binding);
        }

        userInfo = PreferenceHelper.getInstance(activity);
        initData();
        return rootView;
    }

    /**
     * No arguments give "", but arguments lacking CMNTY_ID give null from getString.
     */
    private void initCmntyId() {
        if (presenter != null) {
            if (getArguments() != null) {
                String id = getArguments().getString("CMNTY_ID");
                presenter.setRequestId(id);
            } else {
                presenter.setRequestId("");
            }
        }
    }

    /**
     * Pads the root by the status bar height. Call it only while the view exists, because binding
     * is null before onCreateView and after onDestroyView.
     */
    protected void setStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(DeviceConfig.context);
            binding.getRoot().setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Same shape as the activity's version: {"guid": value}, where value is the stored USER_GUID,
     * or an empty string when logged out.
     */
    protected JSONObject getUserJson() {
        JSONObject object = new JSONObject();
        try {
            if (userInfo.isLoggedIn()) {
                object.put("guid", userInfo.getString("USER_GUID"));
            } else {
                object.put("guid", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    abstract protected int getLayoutId();

    public abstract void initView();

    protected abstract void initData();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }
    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void clearStack() {
        ActivityStack.getInstance().finishCurrentActivity();
    }

    public void showLoadingDialog() {
        LoadingDialogManager.show(getActivity());
    }

    public void showMessage(String msg) {
        ToastUtils.showText(msg);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
    }

    public void showProgress() {
        LoadingDialogManager.show(getActivity());
    }

    public void hideProgress() {
        LoadingDialogManager.hide();
    }

    public void showToast(String res) {
        ToastUtils.showText(res);
    }

    public void showToast(int res) {
        ToastUtils.showRes(res);
    }

    public void showToastCenter(int res) {
        ToastUtils.showCenter(res);
    }

    public void showLongToast(String res) {
        ToastUtils.showLong(res);
    }

    public void showToastWithIcon(String message, int image) {
        ToastUtils.showWithIcon(message, image);
    }

    public void showToast2(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgress();
        if (presenter != null) {
            presenter.release();
        }
        // rootView survives, so a later onCreateView reuses it.
        pageManager = null;
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
        // Checked both here and in setUserVisibleHint because either condition may be the last to
        // become true. For example, a pager page resumed off screen has a false hint and does not
        // load; when its tab is selected the hint turns true and the page loads.
        checkLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazyLoad();
    }

    /**
     * Runs once, the first time the page is shown to the user (in a pager: when its tab is
     * selected).
     */
    protected void onLazyLoad() {
    }

    private void checkLazyLoad() {
        if (!lazyLoaded && isResumed() && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    /**
     * The class name, so every instance of a fragment class reports the same page.
     */
    protected String getPageName() {
        return getClass().getName();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onSaveState(outState);
        }
    }
}
