/*
 * Inflates activity_my_vote_result and hands all screen work to MyVoteResultPresenterImpl.
 * initView attaches the presenter to this view and the model, and initData then starts it through
 * onCreate. onFinish, onError2 and onTextReady are empty, so status reports from the presenter
 * change nothing on this screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.MyVoteResultContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.model.MyVoteResultModelImpl;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyVoteResultPresenterImpl;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class MyVoteResultActivity extends BaseActivity<MyVoteResultPresenterImpl, MyVoteResultModelImpl>implements MyVoteResultContract.MyVoteResultView{
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vote_result;
    }

    @Override
    public void initView() {
        // Only attaches; the presenter's onCreate is called from initData instead.
        presenter.attach(this, model);
    }


    @Override
    public void onFinish() {

    }

    /**
     * The presenter's onCreate reads the launching intent and the bound views through activity and
     * data, so it depends on attach having already run in initView.
     */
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
