/*
 * Notice screen run entirely by its presenter: initView attaches this view and the model, and
 * initData then calls presenter.onCreate. The class itself overrides none of the error, finish or
 * text view callbacks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.ConferenceBaseService;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PlainViewContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.NoticeDetailPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CommitteeSetUpNoticeActivity extends
        BaseActivity<NoticeDetailPresenter, ConferenceBaseService> implements
        PlainViewContract.PlainViewContractView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_committee_set_up_notice;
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
