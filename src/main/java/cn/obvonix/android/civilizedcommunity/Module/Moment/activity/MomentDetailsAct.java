/*
 * Post detail screen whose logic lives in MomentDetailPresenter. The activity attaches itself and
 * CollectModel in initView, sets the menu resource and starts the presenter in initData, and
 * forwards both menu preparation and item selection to the presenter. Three static starters build
 * the launching intent. Two of them pass a MomentPojo with isFromUserCenter false;
 * startWithCircleId passes only a circle id with isFromUserCenter true.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.CollectContract;
import cn.obvonix.android.civilizedcommunity.Module.Moment.model.CollectModel;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentDetailPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

//帖子的详情界面
public final class MomentDetailsAct
        extends BaseActivity<MomentDetailPresenter, CollectModel>
        implements CollectContract.CollectView {
    /**
     * Same as startWithMomentRp with rp set to false.
     */
    public static void startWithMoment(Context context, MomentPojo moment) {
        startWithMomentRp(context, moment, false);
    }

    /**
     * Packs the post, the isFromUserCenter flag and the rp flag into the intent extras under fixed
     * keys that a reader must use unchanged.
     */
    public static void startWithMomentRp(Context context, MomentPojo moment, boolean rp) {
        Intent intent = new Intent(context, MomentDetailsAct.class);
        intent.putExtra("MomentPojo", moment);
        intent.putExtra("isFromUserCenter", false);
        intent.putExtra("rp", rp);
        context.startActivity(intent);
    }

    /**
     * Sends no MomentPojo and no "rp" extra, so code that reads those keys gets null or its
     * default value for this entry path.
     */
    public static void startWithCircleId(Context context, String  id) {
        Intent intent = new Intent(context, MomentDetailsAct.class);
        intent.putExtra("circleid", id);
        intent.putExtra("isFromUserCenter", true);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_moment_details;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // menuResId is set before the presenter starts, so the menu resource is already chosen
        // when onCreate runs.
        menuResId = R.menu.menu_user_details_info2;
        presenter.onCreate();
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

    // 菜单事件
    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Every menu selection is handled by the presenter; the activity adds no handling of its
        // own.
        presenter.onMenuItemSelected(item);
    }

    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        // Lets the presenter adjust the menu each time the panel is prepared, before the default
        // result is returned.
        presenter.onMenuReady(view, menu);
        return super.onPrepareOptionsPanel(view, menu);
    }
}
