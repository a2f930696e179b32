package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.OwnerMeetListModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceTypeFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightHistoryContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 业主大会记录列表
 */
public final class OwnerMeetListActivity extends BaseActivity<ConferenceTypeFragment,OwnerMeetListModel> implements RightHistoryContract.View2 {


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_owner_meet_listlayout;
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
