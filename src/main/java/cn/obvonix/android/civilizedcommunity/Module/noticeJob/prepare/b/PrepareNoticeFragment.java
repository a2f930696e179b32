package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.b;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.a.PrepareReviewContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.c.PrepareNoticeModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.d.NoticeDetailPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

/**
 * Pairs NoticeDetailPresenter with PrepareNoticeModel and implements the review view contract.
 */
public final class PrepareNoticeFragment extends BaseFragment<NoticeDetailPresenter, PrepareNoticeModel> implements PrepareReviewContract.PrepareReviewView {
    /**
     * The id is stored under "noticeid", not "ID" as in JoinPrepareListFragment, so code that
     * reads the arguments must use this key.
     */
    public static PrepareNoticeFragment newInstance(int type, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putString("noticeid", id);
        PrepareNoticeFragment probativeTopicListFragment = new PrepareNoticeFragment();
        probativeTopicListFragment.setArguments(bundle);
        return probativeTopicListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prepare_notice_fragment;
    }

    @Override
    public void requestData() {
        // The fragment passes itself and its callback field, so the load reports back to this
        // fragment.
        presenter.loadWithCallback(this, this.callback);
    }

    @Override
    public void refreshData() {
        presenter.onCreate();
    }

    @Override
    public void onTextReady(String selectDate) {

    }


    @Override
    public void onFinish() {

    }

    @Override
    public void onError2(String errMsg) {

    }
}
