/*
 * Shows a notice through a presenter of type PreparatoryNoticeFragment. The fragment attaches it
 * in initView, starts it in initData with onCreate, and exposes its status to callers through
 * getNoticeType. The NoticeListView callbacks are empty, so text, error and finish signals from
 * the presenter change nothing on screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.votes;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobBaseApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.PreparatoryNoticeFragment;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.NoticeListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class NoticeViewFragment extends BaseFragment<PreparatoryNoticeFragment, JobBaseApi> implements NoticeListContract.NoticeListView {
    public NoticeViewFragment() {
    }

    /**
     * Packs type, notice id and community id into the arguments bundle under TYPE, noticeid and
     * cmntyId; this class does not read them back itself.
     */
    public static NoticeViewFragment newInstance(int type, String id, String cmntid) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putString("noticeid", id);
        args.putString("cmntyId", cmntid);
        NoticeViewFragment fragment = new NoticeViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected int getLayoutId() {
        return R.layout.fragment_notice_view;
    }

    public void initView() {
        presenter.attach(this, model);
    }

    public void initData() {
        presenter.onCreate();
    }

    public void onTextReady(String text) {

    }

    public void onError2(String tip) {
    }

    public void onFinish() {
    }

    /**
     * Returns the presenter's status, from its last notice response.
     */
    public int getNoticeType() {
        return presenter.getStatus();
    }
}
