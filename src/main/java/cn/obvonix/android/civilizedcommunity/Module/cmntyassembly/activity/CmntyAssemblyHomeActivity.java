/*
 * Hosts the community assembly home screen: it inflates activity_cmnty_assembly_home, hands itself
 * and the inherited model to the inherited presenter in initView, then starts the presenter with
 * onCreate in initData. Activity results and back presses go through the presenter, while the
 * three status callbacks are left empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract.CmntyAssemblyContract;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.model.CmntyAssemblyModel;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CmntyAssemblyHomeActivity extends BaseActivity<CmntyAssemblyHomePresenter, CmntyAssemblyModel>
        implements CmntyAssemblyContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmnty_assembly_home;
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
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only while the presenter reports input showing;
        // otherwise the press is consumed and the screen stays open.
        if(presenter.isInputShowing()){
            super.onBackPressed();
        }
    }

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
