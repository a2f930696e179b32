/*
 * Shows pre-work matters through a presenter of type PreWorkListFragment with a JobDetailBaseApi
 * model. newInstance puts the type and community id in the arguments. initView attaches the
 * presenter, and initData reads the type back before starting the presenter with onCreate. Text
 * and error callbacks surface as toasts, and onFinish hides the progress indicator.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.votes;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Entity.PreWorkMatterPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobDetailBaseApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.PreWorkListFragment;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PreWorkMatterContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.PreWorkMatterFragmentLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public class PreWorkMatterFragment extends BaseFragment<PreWorkListFragment, JobDetailBaseApi> implements PreWorkMatterContract.PreWorkMatterView {

    private static final String TYPE_KEY = "TYPE";


    private int type;
    private PreWorkMatterFragmentLayoutBinding binding;
    private PreWorkMatterPojo matter;

    @Override
    protected int getLayoutId() {
        return R.layout.content_activity_pre_work_matterfragmentlayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    /**
     * The arguments are read in initData, so the fragment should be created through this factory.
     * CMNTY_ID is not read back by this class.
     */
    public static PreWorkMatterFragment newInstance(int type, String cmntyId) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putString("CMNTY_ID", cmntyId);
        PreWorkMatterFragment fragment = new PreWorkMatterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // getArguments is non-null only when the fragment came from newInstance or otherwise had
        // arguments set, and onCreate runs after the type is stored.
        type = getArguments().getInt(TYPE_KEY);
        presenter.onCreate();
    }


    @Override
    public void onError2(String tip) {
        showToast(tip);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }
}
