/*
 * General notice screen for owner meetings: an OwnerMeetNoticeDetailPresenter is attached to this
 * activity and to an OwnerMeetDetailView model, then started from initData. The MeetContract.View2
 * status callbacks have empty bodies, so finish, text and error reports change nothing here.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.contract.MeetContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.model.OwnerMeetDetailView;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter.OwnerMeetNoticeDetailPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class NoticeGeneralActivity extends BaseActivity<OwnerMeetNoticeDetailPresenter, OwnerMeetDetailView> implements MeetContract.View2 {
    @Override
    public int getLayoutId() {
        // Android resource id of the notice layout.
        return R.layout.activity_notice_general;
    }

    @Override
    public void initView() {
        // Gives the presenter this view and the model field inherited from BaseActivity.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Work such as loading belongs to the presenter's onCreate, not to this activity.
        presenter.onCreate();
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
