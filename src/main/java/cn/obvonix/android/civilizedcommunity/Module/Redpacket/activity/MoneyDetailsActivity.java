/*
 * Opens a details screen for one record id, passed as a String extra. The presenter is attached to
 * this view and the model, then its onCreate drives the work. The layout and the presenter produce
 * everything the user sees; this class adds no handling of its own to the view callbacks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.MoneyDetailsFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketGrabContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.SendPacketDetailActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class MoneyDetailsActivity extends BaseActivity<MoneyDetailsFragment, SendPacketDetailActivity> implements RedpacketGrabContract.View2 {
    /**
     * Intent extra key for the record id; the key and its value are both the string "RECORDID".
     */
    public static final String RECORDID = "RECORDID";

    public static void start(Context context, String recordId) {
        Intent intent = new Intent(context, MoneyDetailsActivity.class);
        // A null recordId is stored as is, so the reading side gets null back for RECORDID.
        intent.putExtra(MoneyDetailsActivity.RECORDID, recordId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_money_detailslayout;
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
