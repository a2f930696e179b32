/*
 * Shows a detail screen built from a GetRedPacketConfig passed in through the Intent. The
 * presenter is attached to this view and the model, then started with onCreate. Any text it
 * reports through onTextReady appears as a toast.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketDetailFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketRecordContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.SendPacketResultActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class RedPacketDetailActivity extends BaseActivity<RedPacketDetailFragment, SendPacketResultActivity> implements RedpacketRecordContract.View2 {
    /**
     * Despite the constant's name, the key string is "GetRedPacketConfig", and the value stored
     * under it is a whole GetRedPacketConfig object, not a record id.
     */
    public static final String RECORDID = "GetRedPacketConfig";

    public static void start(Context context, GetRedPacketConfig getRedPacketConfig) {
        Intent intent = new Intent(context, RedPacketDetailActivity.class);
        // Compiles only because GetRedPacketConfig fits one of putExtra's object overloads, such
        // as Parcelable or Serializable.
        intent.putExtra(RedPacketDetailActivity.RECORDID, getRedPacketConfig);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_packet_detail;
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
        // Shows presenter text as a toast rather than writing it into the layout.
        showToast(text);
    }


    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }
}
