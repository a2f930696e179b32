/*
 * Screen for the activity_cmnty_more_group layout, built on BaseActivity with CmntyGroupFragment
 * and CmntyMemberListRepo as its type arguments. initView hands this activity and the inherited
 * model to the presenter, and initData then calls its onCreate. After that, every resume asks the
 * presenter to retry.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyGroupFragment;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyMemberListContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyMemberListRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class CmntyMoreGroupActivity extends BaseActivity<CmntyGroupFragment,CmntyMemberListRepo> implements CmntyMemberListContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmnty_more_group;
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
        // Attaches this activity as the view, together with the model the base class supplies.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the retry while no presenter exists. Otherwise onRetry runs each
        // time the screen comes back to the foreground.
        if (presenter!=null)presenter.onRetry();
    }
}
