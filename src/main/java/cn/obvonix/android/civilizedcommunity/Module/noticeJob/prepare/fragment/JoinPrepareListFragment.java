/*
 * Hosts a screen that connects a presenter to JoinPrepareListModel and forwards lifecycle events
 * and candidate picks to that presenter, while leaving its view callbacks empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Entity.CandidatePojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PrepareEditContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model.JoinPrepareListModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.CandidateFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class JoinPrepareListFragment extends BaseFragment<CandidateFragment, JoinPrepareListModel> implements PrepareEditContract.PrepareEditView {
    /**
     * Stores type and id in the argument bundle under the keys TYPE and ID, so both values survive
     * when the system recreates the fragment.
     */
    public static JoinPrepareListFragment newInstance(int type, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putString("ID", id);
        JoinPrepareListFragment probativeTopicListFragment = new JoinPrepareListFragment();
        probativeTopicListFragment.setArguments(bundle);
        return probativeTopicListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_prepare_list_fragment;
    }

    @Override
    public void initView() {
        // Hands the presenter this view and the inherited model; onCreate, onRetry and
        // insertOrReload are all then called on that same presenter.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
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

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display, so onRetry fires then as well as on every return to
        // the foreground.
        presenter.onRetry();
    }
    /**
     * Passes the picked candidate and its position straight to the presenter without checking
     * either.
     */
    public void selectCandidate(CandidatePojo pojo,int postion){
        presenter.insertOrReload(pojo,postion);
    }
}
