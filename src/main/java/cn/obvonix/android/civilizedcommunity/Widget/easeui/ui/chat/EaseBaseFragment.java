/*
 * Base class for the chat fragments that fixes the order of setup: onAttach stores the context and
 * host activity, onCreateView inflates the subclass layout and looks up the title bar, and
 * onActivityCreated then calls initViews followed by initTitleBar, so both hooks can rely on
 * rootView and titleBar being set. Subclasses supply the error, loading and empty states, while
 * toasts and starting other activities are shared helpers.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseTitleBar;

/**
 * Base of the chat fragments: inflates getLayoutId() into rootView, finds the title bar
 * (R.id.title_bar) and, once the activity exists, runs initViews and then initTitleBar.
 */
public abstract class EaseBaseFragment extends Fragment {

    protected View rootView;
    protected EaseTitleBar titleBar;
    protected Context context;
    protected Activity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // findViewById returns null when the layout has no view with this id, which leaves
        // titleBar null; a view of another type under this id makes the cast throw.
        titleBar = (EaseTitleBar) rootView.findViewById(R.id.title_bar);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initTitleBar();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initTitleBar();

    public abstract void showError(String text);

    public abstract void showLoading();

    public abstract void showEmpty(String text);

    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    protected void navigateTo(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        // Null extras start the activity with a bare intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    protected void navigateForResult(Class<?> cls, int requestCode) {
        // The result comes back to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }
}
