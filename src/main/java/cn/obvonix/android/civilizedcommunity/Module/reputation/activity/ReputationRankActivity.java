/*
 * Screen that does nothing beyond presenter wiring: initView gives presenter.attach this view and
 * the inherited model, and initData triggers presenter.onCreate. getLayoutId returns
 * activity_reputation_rank, and onError2, onFinish and onTextReady have empty bodies, so results
 * sent back through them have no visible effect.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.activity;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationRankContract;
import cn.obvonix.android.civilizedcommunity.Module.reputation.presenter.LevelListPresenter;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.RankView;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 *声望排行
 */

public final class ReputationRankActivity extends BaseActivity<RankView, LevelListPresenter> implements ReputationRankContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_reputation_rank;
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
