/*
 * Runs the wallet screen, configured by a WalletConfig stored under "WalletConfig". The presenter
 * is attached to this view and the model, then started with onCreate. Among these screens it alone
 * acts on onError2 and onFinish: errors appear as a toast and the finish signal hides the progress
 * indicator.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.WalletPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketSettingContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.PacketHelpActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class WalletActivity extends BaseActivity<WalletPresenter,PacketHelpActivity> implements RedpacketSettingContract.View2 {
    /**
     * Holds the same string as InComeAndExpenseActivity.INCOMEANDEXPENSE, so both screens read
     * their WalletConfig from identical keys.
     */
    public static final String WALLETCONFIG = "WalletConfig";

    public static void start(Context context, WalletConfig walletConfig) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra(WalletActivity.WALLETCONFIG, walletConfig);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.content_activity_walletlayout;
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
    public void onError2(String message) {
        // Error text from the presenter goes straight to a toast, so an empty or null message
        // shows whatever showToast makes of it.
        showToast(message);
    }

    @Override
    public void onFinish() {
        // Hides the progress shown by the base class once the presenter reports that its work is
        // done.
        hideProgress();
    }
}
