/*
 * Publishing screen driven by MomentServicePresenter. The presenter is attached with this view and
 * ShareModel in initView, started in initData and released in onDestroy. All three ShareView
 * callbacks are empty, so nothing the presenter reports changes this screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.ShareContract;
import cn.obvonix.android.civilizedcommunity.Module.Moment.model.ShareModel;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentServicePresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 发布动态
 */

public final class IssueActivity extends BaseActivity<MomentServicePresenter,
        ShareModel> implements ShareContract.ShareView {

    @Override
    public int getLayoutId() {
        return  R.layout.content_activity_issuelayout;
    }

    @Override
    public void initView() {

        // Links the presenter to this view and the model before presenter.onCreate runs in
        // initData.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {

        presenter.onCreate();
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the activity's own teardown, so it stops working against a
        // destroyed view.
        presenter.release();
    }
}
