/*
 * Base for composite views. The constructor inflates getLayoutId into a detached root, adds it as
 * a child and binds it, then calls bindAttributes, initData and initView in that order. A layout
 * id of 0 throws NullPointerException. The context field is set only after these hooks return, so
 * they must use their parameter.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseCustomView extends FrameLayout {

    protected Context context;
    protected View rootView;

    protected abstract void initView(Context context);

    protected abstract void bindAttributes(
            Context context, AttributeSet attrs,
            ViewDataBinding binding);

    protected abstract void initData(Context context);

    protected abstract int getLayoutId();


    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() == 0) {
            throw new NullPointerException("baseCustomView layoutId is null");
        }

        rootView = inflate(context, getLayoutId(), null);

        addView(rootView);

        bindAttributes(context, attrs, DataBindingUtil.bind(rootView));
        initData(context);
        initView(context);

        this.context = context;
    }
}
