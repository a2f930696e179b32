/*
 * Screen that only wires a presenter. start() launches it with an int extra under "honor",
 * initView passes this view and the inherited model to presenter.attach, and initData calls the
 * presenter's onCreate. The three status callbacks are empty, so presenter errors, finish signals
 * and text results change nothing on screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.MyReputationContract;
import cn.obvonix.android.civilizedcommunity.Module.reputation.presenter.RulePresenter;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorView;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 *我的声望
 */

public final class MyReputationActivity extends BaseActivity<HonorView, RulePresenter> implements MyReputationContract.View {

    /**
     * Static entry point so callers need not build the intent themselves; the int travels as the
     * "honor" extra.
     */
    public static void start(Context context, int value) {
        Intent intent = new Intent(context, MyReputationActivity.class);
        intent.putExtra("honor", value);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_reputation;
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
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }
}
