/*
 * Hosts the master home screen as an activity using the fragment_home_master layout: initView
 * attaches this view and the inherited model to the presenter, and initData starts it with
 * onCreate. The three status callbacks are empty, and unlike MasterHomeFragment nothing is called
 * on resume.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity;

import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterHomeEntry;
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterContract;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterListFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class MasterHomeFragmentActivity extends BaseActivity<MasterListFragment, MasterHomeEntry> implements MasterContract.View2 {

    @Override
    public void onError2(String extMsg) {
    }

    @Override
    public void onTextReady(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_master;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }
}
