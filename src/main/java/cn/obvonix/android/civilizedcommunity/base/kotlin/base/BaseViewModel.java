package cn.obvonix.android.civilizedcommunity.base.kotlin.base;

import android.databinding.ViewDataBinding;

/**
 * A screen presenter under its view-model name; works as BaseFragment.
 */
public abstract class BaseViewModel<B extends ViewDataBinding> extends BaseFragment<B> {
}
