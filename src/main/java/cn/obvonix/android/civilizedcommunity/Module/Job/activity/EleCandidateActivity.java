/*
 * Screen for signing up to the preparatory group, driven by a presenter typed
 * CandidateRegisterFragment. initView attaches this view and the model, initData calls
 * presenter.onCreate, and activity results go to the presenter before the base class.
 * CandidateActivity opens it with a bundle holding CONFRID and PUBLIC_TYPE, where PUBLIC_TYPE is
 * 0, 1 or 2. The view callbacks show a message, hide the progress indicator, or show a toast.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.PreCmeetBaseService;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseSelectContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.CandidateRegisterFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityEleCandidatelayoutBinding;

/**
 * 报名参加筹备组界面
 */
public final class EleCandidateActivity extends BaseActivity<CandidateRegisterFragment, PreCmeetBaseService>
        implements BaseSelectContract.BaseSelectContractView {

    /**
     * Request codes, kept apart from the PUBLIC_TYPE values listed below.
     */
    public static final int REQUEST_NOTICE = 1;
    public static final int REQUEST_CANDIDATE = 2;
    public static final int PUBLIC_TYPE_NOTICE = 0;
    /**
     * Equals the literal key that CandidateActivity puts into the bundle it sends here.
     */
    public static final String PUBLIC_TYPE_KEY = "PUBLIC_TYPE";

    private ActivityEleCandidatelayoutBinding binding;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ele_candidatelayout;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result before the base class does.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError2(String msg) {
        showMessage(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String s) {
        showToast(s);
    }


}
