/*
 * Screen shell that binds NoticeTabActivity as presenter and PrepareSurveyModel as model through
 * BaseActivity's type parameters, with activity_pre_pare_apply as its layout. initView attaches
 * this view and the model to the presenter, and initData calls its onCreate. The three view
 * callbacks are empty, and unlike its sibling screens it has neither a start helper nor
 * activity-result forwarding.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PrePareApplyContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model.PrepareSurveyModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.NoticeTabActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class PrePareApplyActivity extends BaseActivity<NoticeTabActivity, PrepareSurveyModel>
        implements PrePareApplyContract.PrePareApplyView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_pare_apply;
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
    public void onTextReady(String text) {

    }

    @Override
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }

}
