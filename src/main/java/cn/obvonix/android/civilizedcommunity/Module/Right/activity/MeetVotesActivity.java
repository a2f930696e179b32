/*
 * Hosts VoteRightFragment as the presenter of the votes layout with a RightAddressModel. It is
 * attached in initView and started in initData.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.VoteRightFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightAddressContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightAddressModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.MeetVotesLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Thin host for VoteRightFragment. Callbacks map onto showToast, hideProgress and showToast.
 */
public final class MeetVotesActivity extends BaseActivity<VoteRightFragment, RightAddressModel> implements RightAddressContract.View {

    private MeetVotesLayoutBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_meet_voteslayout;
    }

    @Override
    public void initView() {
        // presenter and model are inherited from BaseActivity and typed as VoteRightFragment and
        // RightAddressModel.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Starts the presenter; the screen's content comes from it, not from this class.
        presenter.onCreate();
    }

    @Override
    public void onError2(String msg) {
        showToast(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }
}
