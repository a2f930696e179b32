/*
 * Hosts VoteTicketPage on the meeting details layout. initView attaches this view and a
 * RightVoteModel, and initData starts the page through onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.VoteTicketPage;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightVoteContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightVoteModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Thin host for VoteTicketPage. Callbacks map onto showToast, hideProgress and showToast.
 */
public final class MeetDetailsActivity extends BaseActivity<VoteTicketPage, RightVoteModel> implements RightVoteContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_meet_detailslayout;
    }

    @Override
    public void initView() {
        // presenter and model are inherited from BaseActivity and typed as VoteTicketPage and
        // RightVoteModel.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Starts the page; content on this screen comes from the presenter, not from this class.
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

}
