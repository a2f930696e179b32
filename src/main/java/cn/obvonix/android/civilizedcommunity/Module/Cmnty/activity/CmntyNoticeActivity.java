/*
 * Notice screen built on CmntyNoticeFragment and ReadMarkerRepo. initView attaches this activity
 * and the inherited model to the presenter, and initData calls its onCreate once per creation.
 * Presenter errors go to showMessage, plain texts go to showToast, and onFinish hides the progress
 * indicator. Callers open it through start, which passes two int extras.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyNoticeFragment;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyBasePojoContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.ReadMarkerRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class CmntyNoticeActivity extends BaseActivity<CmntyNoticeFragment,ReadMarkerRepo> implements CmntyBasePojoContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmnty_notice;
    }

    @Override
    public void onError2(String msg) {
        showMessage(msg);
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();

    }

    /**
     * Both ints travel as Intent extras under the keys userIdnfy and userHasIdnfy, so any code
     * reading them must use these exact keys. No FLAG_ACTIVITY_NEW_TASK is added, so the context
     * is expected to be an Activity.
     */
    public static void start(Context context, int userIdnfy, int userHasIdnfy){
        Intent intent = new Intent(context, CmntyNoticeActivity.class);
        intent.putExtra("userHasIdnfy",userHasIdnfy);
        intent.putExtra("userIdnfy", userIdnfy);
        context.startActivity(intent);
    }



    /**
     * Unlike CmntyMoreGroupActivity, nothing is reloaded on resume. Data is requested once, from
     * initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBasePojo(BasePojo pojo) {

    }
}
