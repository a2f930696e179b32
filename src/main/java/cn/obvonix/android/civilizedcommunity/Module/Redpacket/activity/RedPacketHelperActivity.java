/*
 * Runs a helper screen tied to one group id passed as a String extra. The presenter is attached to
 * this view and the model, started with onCreate, and then asked to retry on every resume, so
 * returning to the screen repeats that call. Text reported through onTextReady is shown as a
 * toast.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketHelperFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketShareContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.SendPacketShareActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class RedPacketHelperActivity extends BaseActivity<RedPacketHelperFragment, SendPacketShareActivity> implements RedpacketShareContract.View2 {
    /**
     * The key is lowercase "groupid"; readers must use this constant or the same exact case, or
     * the lookup returns null.
     */
    public static final String GROUP_ID = "groupid";

    public static void start(Context context, String GROUPID) {
        Intent intent = new Intent(context, RedPacketHelperActivity.class);
        intent.putExtra(RedPacketHelperActivity.GROUP_ID, GROUPID);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fires on the first display too, since Android calls onResume after creation, and again
        // each time the activity returns to the foreground.
        presenter.onRetry();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_packet_helper;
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
