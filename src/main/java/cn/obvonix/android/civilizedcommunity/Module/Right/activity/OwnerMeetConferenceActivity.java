package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.OwnerMeetConferenceModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.OwnerMeetNoticeFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightTaskContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityOwnerMeetConferenceBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 业主大会详情
 */
public final class OwnerMeetConferenceActivity extends BaseActivity<OwnerMeetNoticeFragment,OwnerMeetConferenceModel> implements RightTaskContract.View2{
    private ContentActivityOwnerMeetConferenceBinding binding;


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_owner_meet_conferencelayout;
    }


    @Override
    public void attachPresenter() {
        presenter.attachView(this, request);
    }


    @Override
    public void initData() {
        presenter.start();
    }

    @Override
    public void onError2(String text) {
        showLoading(text);
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void onFinish() {
        hideLoading();
    }
}
