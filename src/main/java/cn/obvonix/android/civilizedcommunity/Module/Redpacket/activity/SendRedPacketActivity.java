/*
 * Runs the screen for sending, configured by a RedPacketConfig that start puts in the Intent under
 * "RedPacketConfig". The presenter is attached to this view and the model, then started with
 * onCreate. Text it reports through onTextReady is shown as a toast.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.SendRedPacketPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketBalanceContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.PacketRuleActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class SendRedPacketActivity extends BaseActivity<SendRedPacketPresenter, PacketRuleActivity> implements RedpacketBalanceContract.View2 {
    public static final String REDCONFIG = "RedPacketConfig";

    /**
     * Callers should pass an Activity context: starting from any other Context needs
     * FLAG_ACTIVITY_NEW_TASK, and this Intent does not carry it.
     */
    public static void start(Context context, RedPacketConfig redConfig) {
        Intent intent = new Intent(context, SendRedPacketActivity.class);
        // RedPacketConfig must match a putExtra object overload, such as Parcelable or
        // Serializable, for this call to compile.
        intent.putExtra(SendRedPacketActivity.REDCONFIG, redConfig);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_red_packet;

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
        // Surfaces the presenter's message briefly as a toast; nothing is written into the layout.
        showToast(text);
    }

    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }
}
