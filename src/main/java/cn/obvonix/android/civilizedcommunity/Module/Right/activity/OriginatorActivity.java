package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.OriginatorModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.UserInfoFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightGiftContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 申请发起人activity
 */
public final class OriginatorActivity extends BaseActivity<UserInfoFragment, OriginatorModel> implements RightGiftContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_originatorlayout;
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
    public void onTextReady(String text) {
    }

    @Override
    public void onError2(String text) {
    }

    @Override
    public void onFinish() {
    }
}
