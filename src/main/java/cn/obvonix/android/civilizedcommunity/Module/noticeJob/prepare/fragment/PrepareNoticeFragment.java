/*
 * Hosts a notice screen that attaches a NoticeDetailPresenter to PrepareNoticeModel and starts it
 * from initData, with all three view callbacks left empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PrepareReviewContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model.PrepareNoticeModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.NoticeDetailPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class PrepareNoticeFragment extends BaseFragment<NoticeDetailPresenter, PrepareNoticeModel> implements PrepareReviewContract.PrepareReviewView {
    /**
     * Unlike JoinPrepareListFragment, this stores the id under the key noticeid rather than ID, so
     * code reading these arguments must use that key.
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
    public void initView() {
        // The fragment passes itself and its model, so the presenter reports back to this fragment.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Starts the presenter; with no onResume override here, nothing reloads when the fragment
        // comes back to the foreground.
        presenter.onCreate();
    }

    /**
     * The selected date is ignored, so this view shows no reaction when the presenter reports it.
     */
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
