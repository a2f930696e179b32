/*
 * Owner meeting application screen, built on BaseActivity with OwnerMeetNoticeDetailFragment as
 * the presenter type and OwnerMeetDetailListener as the model type. It returns its layout id and
 * attaches the presenter and model in initView. Unlike the other activities here, its initData
 * calls no presenter method, and its View2 callbacks have empty bodies.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.contract.MeetApplyContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.model.OwnerMeetDetailListener;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter.OwnerMeetNoticeDetailFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class OwnerMeetApplyActivity extends BaseActivity<OwnerMeetNoticeDetailFragment, OwnerMeetDetailListener> implements MeetApplyContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_meet_apply;
    }

    @Override
    public void initView() {
        // The presenter receives this activity as its MeetApplyContract.View2, along with the
        // inherited model.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onError2(String msg) {

    }
}
