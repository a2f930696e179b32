/*
 * Shows the switch-community layout with a SwitchCmntyPresenter and a CmntyReportRepo model.
 * initView attaches the view and model, and initData calls the presenter's onCreate. Three start
 * overloads put the community id, name and address into intent extras. Each adds its own extra
 * set: an int follow flag, join and follow booleans, or the int flag plus a type. The view
 * callbacks have empty bodies.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyReportContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyReportRepo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.SwitchCmntyPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class SwitchCmntyActivity extends BaseActivity<SwitchCmntyPresenter, CmntyReportRepo> implements CmntyReportContract.View2 {

    /**
     * followed is stored as an int under "CMNTY_FOLLOWED", the same key and type the type-taking
     * overload uses, so a reader calls getIntExtra for both.
     */
    public static void start(Context context, String cmntyName, String cmntyId, int followed, String addr) {
        Intent starter = new Intent(context, SwitchCmntyActivity.class);
        starter.putExtra("CMNTY_ID", cmntyId);
        starter.putExtra("CMNTY_NAME", cmntyName);
        starter.putExtra("CMNTY_FOLLOWED", followed);
        starter.putExtra("ADDR", addr);
        context.startActivity(starter);
    }
    /**
     * Stores join and follow state as booleans under "ISJOIN" and "ISFOUC" and leaves out
     * "CMNTY_FOLLOWED". A screen opened this way returns the getIntExtra default when that int is
     * read.
     */
    public static void start(Context context, String cmntyName, String cmntyId, boolean isJoin, boolean isFollow, String addr) {
        Intent starter = new Intent(context, SwitchCmntyActivity.class);
        starter.putExtra("CMNTY_ID", cmntyId);
        starter.putExtra("CMNTY_NAME", cmntyName);
        starter.putExtra("ISJOIN", isJoin);
        starter.putExtra("ISFOUC",isFollow);
        starter.putExtra("ADDR", addr);
        context.startActivity(starter);
    }
    /**
     * Same extras as the first overload plus "TYPE"; the type value is stored without any range
     * check.
     */
    public static void start(Context context, String cmntyName, String cmntyId, int followed, String addr, int type) {
        Intent starter = new Intent(context, SwitchCmntyActivity.class);
        starter.putExtra("CMNTY_ID", cmntyId);
        starter.putExtra("CMNTY_NAME", cmntyName);
        starter.putExtra("CMNTY_FOLLOWED", followed);
        starter.putExtra("ADDR", addr);
        starter.putExtra("TYPE", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_switch_cmntylayout;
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
