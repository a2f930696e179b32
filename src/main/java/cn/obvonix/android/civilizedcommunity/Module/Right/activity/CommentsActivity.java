/*
 * Wires CommentPresenter to this screen. initView attaches the screen and its RightSearchModel,
 * and initData starts the presenter. The callbacks show text as a toast, show errors through
 * showMessage and end a load by hiding progress.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.CommentPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightSearchContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightSearchModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Screen that delegates to CommentPresenter with RightSearchModel as its request.
 */
public final class CommentsActivity extends BaseActivity<CommentPresenter, RightSearchModel> implements RightSearchContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_commentslayout;
    }

    @Override
    public void initView() {
        // Passes this activity as the RightSearchContract view, so the presenter can reach the
        // callbacks below.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    public void onError2(String message) {
        showMessage(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }
}
