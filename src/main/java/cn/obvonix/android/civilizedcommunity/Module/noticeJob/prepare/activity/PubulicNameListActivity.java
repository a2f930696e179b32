/*
 * Screen shell pairing NoticeVotePresenter with PrepareQuestionModel over the
 * activity_pubulic_name_list layout. initView attaches this view and the model to the presenter,
 * and initData calls the presenter's onCreate. The three view callbacks are empty, so nothing
 * happens here when they fire.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PubulicNameListContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model.PrepareQuestionModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.NoticeVotePresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class PubulicNameListActivity extends BaseActivity<NoticeVotePresenter, PrepareQuestionModel>
        implements PubulicNameListContract.PubulicNameListView {

    /**
     * Intent extra key names for a type and a jump type; neither key is read within this class.
     */
    public static String typeKey="TYPE";
  public static String jumpTypeKey="JUMPTYPE";
    @Override
    public int getLayoutId() {
        return R.layout.activity_pubulic_name_list;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }


}
