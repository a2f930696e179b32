/*
 * Ties a data-bound screen to its presenter: onCreate inflates the layout into a binding, builds
 * the presenter from the second type argument, hands it the binding, then runs initView and
 * initData in that order. Every later lifecycle callback, activity result, saved state and key
 * press is passed on to the presenter. The screen is pushed onto ActivityStack when created and
 * removed when destroyed.
 */
package cn.obvonix.android.civilizedcommunity.base.kotlin.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import cn.obvonix.android.civilizedcommunity.Utils.GenericUtils;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

/**
 * Screen made of a binding (first type argument) and a presenter (second type argument) that does
 * the work; the presenter is created here and follows this screen's lifecycle.
 */
public abstract class BaseAct<B extends ViewDataBinding, P extends BaseFragment<B>> extends AppCompatActivity {
    protected B binding;
    protected P presenter;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Built by reflection from type argument index 1, so a subclass must name a concrete
        // presenter class there.
        presenter = (P) GenericUtils.getTypeInstance(this, 1);
        // A null fragment marks the presenter as owned by this screen.
        presenter.attach(this, null, binding);
        // initView comes before initData so views exist before data fills them.
        presenter.initView();
        presenter.initData();
        initServices();
    }

    /** Services the screen starts once it is built. */
    public void initServices() {
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // Runs on every resume, not just the first, so a lazy page reloads each time the screen
        // returns.
        if (presenter.isLazyLoadEnabled()) {
            presenter.onLazyLoad();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The presenter sees the key first; returning true consumes it and skips the default
        // handling.
        return presenter.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the presenter can still use the screen while cleaning up.
        presenter.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
