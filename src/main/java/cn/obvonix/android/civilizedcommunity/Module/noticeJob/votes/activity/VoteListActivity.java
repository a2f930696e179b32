/*
 * Hosts the vote list screen over activity_vote_list, with a VoteSubmitFragment typed as its
 * presenter and VoteListModelImpl as its model. initView attaches the presenter with this view and
 * model, and initData starts it. Activity results go to the presenter, while the status callbacks
 * are left empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.VoteListContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.model.VoteListModelImpl;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.VoteSubmitFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class VoteListActivity extends BaseActivity<VoteSubmitFragment, VoteListModelImpl> implements VoteListContract.VoteListView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_list;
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

    /**
     * Forwards requestCode, resultCode and data unchanged to the presenter before calling super,
     * so the presenter's handling happens ahead of any handling in BaseActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
