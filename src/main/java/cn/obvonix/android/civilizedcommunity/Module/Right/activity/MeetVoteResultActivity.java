/*
 * Hosts MeetVoteResultPresenter with a RightMemberModel: initView attaches this view and the
 * model, and initData calls onCreate. The error, finish and text callbacks have no visible effect
 * here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetVoteResultPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightMemberContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightMemberModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class MeetVoteResultActivity extends BaseActivity<MeetVoteResultPresenter, RightMemberModel> implements RightMemberContract.View{


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_meet_vote_resultlayout;
    }

    @Override
    public void initView() {
        // presenter and model are inherited from BaseActivity and typed by the two generic
        // arguments above.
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
}
