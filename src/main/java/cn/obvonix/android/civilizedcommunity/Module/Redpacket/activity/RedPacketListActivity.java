/*
 * Opens a list screen whose kind is chosen by an int type passed in the Intent. The presenter gets
 * this view and the model through attach, then its onCreate does the loading. The view callbacks
 * do nothing in this class.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketRecordFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketRuleContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.SendPacketRecordActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class RedPacketListActivity extends BaseActivity<RedPacketRecordFragment, SendPacketRecordActivity> implements RedpacketRuleContract.View2 {

    /**
     * Key for the int type extra; its value is the string "TYPE".
     */
    public static final String TYPE = "TYPE";

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RedPacketListActivity.class);
        // Stored as an int extra, so the reader must use getIntExtra with a default.
        // getStringExtra on this key returns null.
        intent.putExtra(RedPacketListActivity.TYPE, type);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_red_packet_detailslayout;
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

    }

    @Override
    public void onFinish() {

    }


}
