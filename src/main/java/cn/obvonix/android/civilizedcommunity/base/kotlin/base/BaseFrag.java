/*
 * Ties a data-bound fragment to its presenter: onCreateView inflates the binding, builds the
 * presenter from the second type argument, attaches it with the host screen and this fragment,
 * then runs the presenter's initView, this fragment's initView and the presenter's initData.
 * Lifecycle callbacks are passed on to the presenter. Lazy loading fires from two paths, on resume
 * while visible and on becoming visible while resumed, so in a pager it runs each time the page
 * comes to the front.
 */
package cn.obvonix.android.civilizedcommunity.base.kotlin.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Utils.GenericUtils;

/**
 * Fragment made of a binding (first type argument) and a presenter (second type argument) that
 * does the work; the presenter is created with the view and follows this fragment's lifecycle.
 */
public abstract class BaseFrag<B extends ViewDataBinding, P extends BaseFragment<B>> extends Fragment {
    protected B b;
    protected P viewModle;

    protected abstract int getLayoutResource();

    /** Runs after the presenter's initView and before its initData. */
    public void initView() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root itself.
        b = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        viewModle = (P) GenericUtils.getTypeInstance(this, 1);
        // The host activity must be an AppCompatActivity or this cast throws.
        viewModle.attach((AppCompatActivity) getActivity(), this, b);
        viewModle.initView();
        initView();
        viewModle.initData();
        return b.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModle.onResume();
        // A pager page that is resumed but off screen waits for setUserVisibleHint instead.
        if (viewModle.isLazyLoadEnabled() && getUserVisibleHint()) {
            viewModle.onLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a page swiped into view after it was already resumed.
        if (isVisibleToUser && isResumed() && viewModle.isLazyLoadEnabled()) {
            viewModle.onLazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModle.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModle.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModle.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter exists only once onCreateView has run, and state can be saved before that.
        if (viewModle != null) {
            viewModle.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModle.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same guard: a fragment destroyed before its view was created has no presenter.
        if (viewModle != null) {
            viewModle.onDestroy();
        }
    }
}
