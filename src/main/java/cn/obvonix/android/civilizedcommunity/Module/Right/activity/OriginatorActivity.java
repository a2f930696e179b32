/*
 * Screen for applying as an originator: it supplies its layout, hands itself and a RightGiftModel
 * to the inherited presenter in initView, and starts that presenter in initData. The three View
 * callbacks have empty bodies, so any text or finish signal passed to them has no visible effect.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightGiftModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.UserInfoFragment;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightGiftContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 申请发起人activity
 */
public final class OriginatorActivity extends BaseActivity<UserInfoFragment, RightGiftModel> implements RightGiftContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_originatorlayout;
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
    public void onTextReady(String text) {
    }

    @Override
    public void onError2(String text) {
    }

    @Override
    public void onFinish() {
    }
}
