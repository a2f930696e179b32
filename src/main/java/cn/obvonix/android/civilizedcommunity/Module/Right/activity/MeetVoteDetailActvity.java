/*
 * Hosts MeetVotePage with a RightRecordModel: initView attaches the presenter and initData starts
 * it. Presenter messages appear as toasts, the progress indicator is hidden on finish, and every
 * activity result is passed on to the page.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetVotePage;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightRecordContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightRecordModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class MeetVoteDetailActvity extends BaseActivity<MeetVotePage, RightRecordModel> implements RightRecordContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_meet_vote_detail_actvity;
    }

    @Override
    public void initView() {
        // presenter and model are inherited from BaseActivity and typed as MeetVotePage and
        // RightRecordModel.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError2(String msg) {
        showToast(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, and then the page gets the same request code, result code and data, so
        // it can act on results from screens started for a result.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
