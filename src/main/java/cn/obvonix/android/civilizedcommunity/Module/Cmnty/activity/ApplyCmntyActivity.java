/*
 * Hosts the CmntyEnterPage presenter with a BaseHolderRepo. initView attaches the presenter to
 * this view and repository, and initData hands control to presenter.onCreate. The text, error and
 * finish callbacks have empty bodies, so the presenter's reports through them produce nothing
 * visible.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyEnterPage;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.BaseContractHolder;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.BaseHolderRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class ApplyCmntyActivity extends BaseActivity<CmntyEnterPage, BaseHolderRepo> implements BaseContractHolder.View2 {


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_apply_cmntylayout;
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
    public void onTextReady(String rawText) {

    }

    @Override
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }

}
