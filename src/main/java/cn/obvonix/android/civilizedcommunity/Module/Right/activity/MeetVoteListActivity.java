/*
 * Hosts MeetVoteDetailPresenter on the vote list layout with a RightShareModel. Its messages
 * appear as toasts, the progress indicator is hidden on finish, and each activity result goes
 * straight to the presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetVoteDetailPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightShareContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightShareModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class MeetVoteListActivity extends BaseActivity<MeetVoteDetailPresenter, RightShareModel> implements RightShareContract.View {




    @Override
    public int getLayoutId() {
        return R.layout.content_activity_meet_vote_listlayout;
    }

    @Override
    public void initView() {
        // presenter and model are inherited from BaseActivity and typed as MeetVoteDetailPresenter
        // and RightShareModel.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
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
        // Results reach the presenter unchanged, so it can match the request codes of screens it
        // started for a result.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
