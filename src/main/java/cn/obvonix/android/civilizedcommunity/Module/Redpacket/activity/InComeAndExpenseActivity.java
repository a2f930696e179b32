/*
 * Runs a wallet-related screen that starts its presenter once and then calls its onAddClicked each
 * time the activity becomes visible. The start helper stores a WalletConfig under the key
 * "WalletConfig". That is the same string WalletActivity.WALLETCONFIG holds, so either constant
 * finds the same extra. The presenter receives this view and the model through attach before it is
 * used.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.WalletActivity2;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketListContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.SendPacketAmountActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class InComeAndExpenseActivity extends BaseActivity<WalletActivity2, SendPacketAmountActivity> implements RedpacketListContract.View2 {
    /**
     * Holds "WalletConfig", equal to WalletActivity.WALLETCONFIG, so a change here must be matched
     * wherever this extra is read.
     */
    public static final String INCOMEANDEXPENSE = "WalletConfig";

    public static void start(Context context, WalletConfig incomeAndExpenseConfig) {
        Intent intent = new Intent(context, InComeAndExpenseActivity.class);
        intent.putExtra(INCOMEANDEXPENSE, incomeAndExpenseConfig);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_in_come_and_expenselayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first display and again after the user returns from another activity or
        // from the background, so onAddClicked fires on each of those and not only after a tap.
        presenter.onAddClicked();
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
