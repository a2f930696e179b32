/*
 * Owners' meeting detail screen: it supplies its layout, passes itself and a RightTaskModel to the
 * inherited presenter in initView, and starts it in initData. The View callbacks map onto the base
 * UI helpers: an error opens the loading dialog, text becomes a toast, and finish hides progress.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightTaskModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.OwnerMeetNoticeFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightTaskContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityOwnerMeetConferenceBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 业主大会详情
 */
public final class OwnerMeetConferenceActivity extends BaseActivity<OwnerMeetNoticeFragment,RightTaskModel> implements RightTaskContract.View{
    private ContentActivityOwnerMeetConferenceBinding binding;


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_owner_meet_conferencelayout;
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
        // The text argument is not shown anywhere; this call only opens the loading dialog.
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
