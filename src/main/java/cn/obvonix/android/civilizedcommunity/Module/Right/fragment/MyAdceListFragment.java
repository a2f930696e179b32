/*
 * Hands this fragment's lifecycle to a presenter. initView attaches the fragment, as the view,
 * together with the model; initData then starts the presenter, and every resume calls
 * ensureActivity. The presenter reports errors and text back as toasts, and onFinish hides the
 * progress indicator.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightSignModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.AdviceTabFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightSignContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class MyAdceListFragment extends BaseFragment<AdviceTabFragment, RightSignModel> implements RightSignContract.View {
    public static final String TYPE_KEY = "TYPE";
    /**
     * The code is kept in the fragment arguments under TYPE_KEY, so it is restored along with the
     * fragment when Android recreates it.
     */
    public static MyAdceListFragment newInstance(int code) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, code);
        MyAdceListFragment fra = new MyAdceListFragment();
        fra.setArguments(args);
        return fra;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_activity_my_adce_list_fragmentlayout;
    }

    @Override
    public void initView() {
        // Gives the presenter this fragment as its RightSignContract.View callbacks, together
        // with the model.
        presenter.attach(this, model);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one, and always after the base class has
        // finished its own onResume.
        presenter.ensureActivity();
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String err) {
        showToast(err);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }
}
