/*
 * Hosts the assembly title list screen: it inflates activity_cmnty_assembly_title_list, attaches
 * itself and the inherited model to the presenter in initView, and starts the presenter with
 * onCreate in initData. Unlike the home and publish screens it forwards no activity results, and
 * its three status callbacks do nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity;

import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract.TitleListContract;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.model.TitleListModel;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyListActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CmntyAssemblyTitleListActivity extends BaseActivity<CmntyAssemblyListActivity, TitleListModel>
        implements TitleListContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmnty_assembly_title_list;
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
    public void onFinish() {

    }

    @Override
    public void onError2(String extMsg) {

    }

    @Override
    public void onTextReady(String msg) {

    }


}
