/*
 * Shows the switch-city layout and hands its lifecycle to a presenter typed as TagSelectActivity.
 * initView attaches this view and the CmntyCreateRepo model to the presenter, and initData calls
 * the presenter's onCreate. The three view callbacks have empty bodies, so presenter results leave
 * this screen as it is.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyCreateContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyCreateRepo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.TagSelectActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class SwitchCityActivity extends BaseActivity<TagSelectActivity, CmntyCreateRepo> implements CmntyCreateContract.View2 {
    /**
     * Candidate values for start's type argument, which travels under the "TYPE" intent extra.
     */
    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;

    /**
     * Starts this screen with an explicit intent. No FLAG_ACTIVITY_NEW_TASK is added, so the
     * context should be an Activity.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, SwitchCityActivity.class);
        starter.putExtra("TYPE", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_switch_citylayout;
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void onTextReady(String ss) {

    }

    @Override
    public void onError2(String ss) {

    }

    @Override
    public void onFinish() {

    }
}
