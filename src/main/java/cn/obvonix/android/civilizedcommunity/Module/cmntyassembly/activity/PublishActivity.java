/*
 * Hosts the page for publishing a new assembly with the same wiring as the other assembly screens:
 * the activity_publish layout, presenter attachment in initView and presenter startup in initData.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract.PublishContract;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.model.PublishModel;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.PublishAssemblyPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class PublishActivity extends BaseActivity<PublishAssemblyPresenter, PublishModel>
        implements PublishContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter gets every result unfiltered, so it must check requestCode and resultCode
        // itself.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All three status callbacks are empty, so finish, error and text notifications have no effect
     * on this screen.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onError2(String extMsg) {

    }

    @Override
    public void onTextReady(String msg) {

    }


}
