/*
 * Hosts the reputation change record list: newInstance stores a type in the arguments Bundle,
 * initView attaches the presenter to this fragment and its model, and initData then starts it with
 * onCreate, where ChangeRecordView reads that type back.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationRecordContract;
import cn.obvonix.android.civilizedcommunity.Module.reputation.presenter.ChangePresenter;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.ChangeRecordView;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class ChangeFragment extends BaseFragment<ChangeRecordView, ChangePresenter> implements ReputationRecordContract.View {

    public static final String TYPE_KEY = "TYPE";

    /**
     * The type goes under the "TYPE" key, the same key ChangeRecordView.onCreate reads, so the two
     * constants must stay equal.
     */
    public static ChangeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        ChangeFragment fragment = new ChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change;
    }

    /**
     * These contract callbacks are left empty, so errors, finish and text results cause no change
     * in this fragment.
     */
    @Override
    public void onError2(String error) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTextReady(String userPoint) {
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }
}
