/*
 * Hosts a candidate list whose work is done by a presenter class from the candidate package.
 * initData starts it with onCreate, every onResume asks it to retry, and supportCandidate forwards
 * an item and its index to addCandidate. The view callbacks from BaseListContract are left empty,
 * so text, error and finish signals have no effect here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.votes;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Entity.CandidatePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.ConferenceBaseApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

/**
 * The presenter type is written with its full package because its simple name is the same as this
 * class's.
 */
public final class CandidateListFragment
        extends BaseFragment<cn.obvonix.android.civilizedcommunity.Module.Job.candidate.CandidateListFragment, ConferenceBaseApi>
        implements BaseListContract.BaseListContractView {
    public CandidateListFragment() {
    }

    public static CandidateListFragment newInstance(int type, String noticeid, String cmntyId) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putString("noticeid", noticeid);
        args.putString("CMNTY_ID", cmntyId);
        CandidateListFragment fragment = new CandidateListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected int getLayoutId() {
        return R.layout.fragment_candidate;
    }

    public void initView() {
        presenter.attach(this, model);
    }

    public void onTextReady(String text) {
    }

    public void initData() {
        presenter.onCreate();
    }

    public void onFinish() {
    }

    public void onError2(String tip) {
    }

    /**
     * onRetry runs on every resume, in addition to the onCreate call made from initData.
     */
    public void onResume() {
        super.onResume();
        presenter.onRetry();
    }

    public void supportCandidate(CandidatePojo item, int index) {
        presenter.addCandidate(item, index);
    }


}
