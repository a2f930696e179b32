/*
 * Hosts a screen that inflates activity_vote_right_preson_info and hands all work to a
 * TicketOwnerFragment acting as presenter over VoteRightPersonInfoModelImpl. initView attaches the
 * presenter with this view and model, and initData then starts it with onCreate. The three status
 * callbacks are empty, so nothing here responds to reports from the presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.VoteRightPersonInfoContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.model.VoteRightPersonInfoModelImpl;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketOwnerFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class VoteRightPresonInfoActivity extends BaseActivity<TicketOwnerFragment,VoteRightPersonInfoModelImpl> implements VoteRightPersonInfoContract.VoteRightPersonInfoView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_right_preson_info;
    }

    @Override
    public void initView() {
        // Only attaches; the presenter's onCreate is called from initData instead.
        presenter.attach(this, model);
    }


    @Override
    public void onFinish() {

    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onTextReady(String text) {

    }

}
