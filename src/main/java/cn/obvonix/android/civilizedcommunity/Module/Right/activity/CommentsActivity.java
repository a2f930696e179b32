package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.CommentPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightSearchContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightStubD;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Screen that delegates to CommentPresenter with RightStubD as its request.
 */
public final class CommentsActivity extends BaseActivity<CommentPresenter, RightStubD> implements RightSearchContract.View2 {


    @Override
    public int getLayoutResId() {
        return R.layout.content_activity_commentslayout;
    }

    @Override
    public void initView() {
        // Attaches before presenter.onCreate runs in loadData.
        presenter.attach(this, request);
    }

    @Override
    public void loadData() {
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
        // The loading indicator is dismissed when the presenter reports it has finished.
        dismissLoading();
    }
}
