/*
 * Runs a screen whose work is done by the presenter field. The presenter is given this view and
 * the model, started once, and asked to retry each time the screen comes back to the foreground.
 * Text it reports through onTextReady is shown as a toast. The start helper stores a
 * CtRedPacketSortConfig under the CONFIG key.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RankActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.SendPacketActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CtRedPacketSortActivity extends BaseActivity<RankActivity, SendPacketActivity> implements RedpacketContract.View2 {

    /**
     * Intent extra key for the CtRedPacketSortConfig; start and any code that reads the config
     * back must use this exact string.
     */
    public static final String CONFIG = "Config";

    public static void start(Context context, CtRedPacketSortConfig ctConfig) {
        Intent intent = new Intent(context, CtRedPacketSortActivity.class);
        // This compiles only because CtRedPacketSortConfig matches one of Intent.putExtra's object
        // overloads, such as Parcelable or Serializable.
        intent.putExtra(CtRedPacketSortActivity.CONFIG, ctConfig);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onResume after every onStart, on first display as well, so onRetry runs
        // each time the user returns here and not only after a failure.
        presenter.onRetry();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ct_red_packet_sort;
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
        showToast(text);
    }


    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }
}
