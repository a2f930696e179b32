/*
 * Screen for the activity_cmnty_service_more layout, run by CmntyHomePresenter over
 * CmntyNoticeRepo. initView attaches this activity and the inherited model to the presenter, and
 * initData then calls onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyNoticeContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyNoticeRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CmntyServiceMoreActivity extends BaseActivity<CmntyHomePresenter,CmntyNoticeRepo> implements CmntyNoticeContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_cmnty_service_more;
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onTextReady(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // This is the only load request. It happens once per creation, and nothing is reloaded on
        // resume.
        presenter.onCreate();

    }
}
