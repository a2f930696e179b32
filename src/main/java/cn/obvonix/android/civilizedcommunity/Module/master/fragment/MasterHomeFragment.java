/*
 * Shows the master home screen as a fragment with the same layout and presenter wiring as
 * MasterHomeFragmentActivity: initView attaches the presenter to this view and the model, and
 * initData calls its onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.fragment;

import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterHomeEntry;
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterContract;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterListFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public class MasterHomeFragment extends BaseFragment<MasterListFragment, MasterHomeEntry> implements MasterContract.View2 {

    public static MasterHomeFragment newInstance() {
        MasterHomeFragment fragment = new MasterHomeFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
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
    public void onResume() {
        super.onResume();
        Logger2.debug("MasterHomeFragment onResume-----------");
        // onRetry runs on every resume, including the first one and each return from another
        // screen, so whatever it does repeats each time the fragment comes back to the foreground.
        presenter.onRetry();
    }
}
