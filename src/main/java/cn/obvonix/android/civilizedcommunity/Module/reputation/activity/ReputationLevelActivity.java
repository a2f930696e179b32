/*
 * Screen that only wires its presenter: initView passes this view and the inherited model to
 * presenter.attach, and initData calls the presenter's onCreate. getLayoutId returns
 * activity_reputation_level, and the three status callbacks are empty, so presenter errors, finish
 * signals and text results leave the screen unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.activity;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationLevelContract;
import cn.obvonix.android.civilizedcommunity.Module.reputation.presenter.ChangeListPresenter;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.LevelView;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 *等级规则
 */

public final class ReputationLevelActivity extends BaseActivity<LevelView, ChangeListPresenter> implements ReputationLevelContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_reputation_level;
    }

    @Override
    public void initView() {

        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }
}
