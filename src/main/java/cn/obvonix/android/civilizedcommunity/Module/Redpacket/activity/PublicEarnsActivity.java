/*
 * Runs a screen that has no start helper and no Intent extra of its own. It inflates
 * activity_public_earns, attaches the presenter to this view and the model, and calls the
 * presenter's onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.WalletFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketOpenContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.SendPacketPasswordActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class PublicEarnsActivity extends BaseActivity<WalletFragment, SendPacketPasswordActivity> implements RedpacketOpenContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_earns;
    }

    @Override
    public void initView() {
        // attach hands the presenter both this view and the model held by the base class, so later
        // presenter calls can reach either one.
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
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }
}
