/*
 * Owners' meeting record list screen: it supplies its layout, attaches itself and a
 * RightHistoryModel to the inherited presenter in initView, and starts it in initData. Its
 * callbacks route to base UI helpers: onError2 opens the loading dialog and ignores its text,
 * onTextReady shows a toast, onFinish hides progress.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightHistoryModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceTypeFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightHistoryContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 业主大会记录列表
 */
public final class OwnerMeetListActivity extends BaseActivity<ConferenceTypeFragment,RightHistoryModel> implements RightHistoryContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_owner_meet_listlayout;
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
    public void onError2(String text) {
        showLoadingDialog();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }
}
