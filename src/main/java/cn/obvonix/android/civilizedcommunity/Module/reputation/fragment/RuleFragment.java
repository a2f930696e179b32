/*
 * Hosts the honor list screen: newInstance stores a type in the arguments Bundle, initView
 * attaches the presenter to this fragment and its model, and initData starts it with onCreate.
 * HonorListView then reads the type and picks between the static rule text (type 2) and the
 * fetched list.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationDetailContract;
import cn.obvonix.android.civilizedcommunity.Module.reputation.presenter.HonorPresenter;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorListView;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class RuleFragment extends BaseFragment<HonorListView, HonorPresenter> implements ReputationDetailContract.View {
    public static final String TYPE_KEY = "TYPE";

    /**
     * TYPE_KEY must match the key HonorListView.onCreate reads; type 1 is the only value whose
     * fetched list is actually shown.
     */
    public static RuleFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        RuleFragment fragment = new RuleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rule;
    }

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
