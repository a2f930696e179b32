/*
 * Runs a screen with no start helper and no extras. It inflates
 * content_activity_red_packet_managelayout, attaches the presenter to this view and the model, and
 * starts the presenter with onCreate. The view callbacks do nothing here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketRankFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketHistoryContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.SendPacketListActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class RedPacketManageActivity extends BaseActivity<RedPacketRankFragment, SendPacketListActivity> implements RedpacketHistoryContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.content_activity_red_packet_managelayout;
    }

    @Override
    public void initView() {
        // The presenter receives this view and the base class's model, which lets it call back
        // into the screen.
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
