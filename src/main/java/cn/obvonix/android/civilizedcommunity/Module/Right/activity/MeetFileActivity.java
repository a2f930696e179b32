/*
 * Hosts MeetFileListPage on the meeting file layout. initView attaches this view and a
 * RightFeedbackModel, and initData starts the page through onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetFileListPage;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightFeedbackContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightFeedbackModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Thin host for MeetFileListPage. Callbacks map onto showToast, hideProgress and showToast.
 */
public final class MeetFileActivity extends BaseActivity<MeetFileListPage, RightFeedbackModel> implements RightFeedbackContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_meet_filelayout;
    }

    @Override
    public void initView() {
        // presenter and model are inherited from BaseActivity and typed as MeetFileListPage and
        // RightFeedbackModel.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
         // Starts the page; content on this screen comes from the presenter, not from this class.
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
