/*
 * Hosts the vote-right detail screen from activity_vote_right_detail, driven by a
 * TicketDetailFragment acting as presenter over VoteRightDetailModelImpl. Setup runs in two steps:
 * initView attaches the presenter to this view and model, and initData calls the presenter's
 * onCreate. The status callbacks are empty, so errors and text from the presenter are not shown
 * here.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.VoteRightDetailContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.model.VoteRightDetailModelImpl;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketDetailFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class VoteRightDetailActivity extends BaseActivity<TicketDetailFragment,VoteRightDetailModelImpl> implements VoteRightDetailContract.VoteRightDetailView{
    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_right_detail;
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
