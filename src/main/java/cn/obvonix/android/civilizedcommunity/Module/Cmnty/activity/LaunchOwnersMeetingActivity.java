/*
 * Screen for activity_launch_owners_meeting on NullViewPresenter and CmntyAddRepo. initView
 * attaches this activity and the inherited model to the presenter. initData is empty and calls no
 * onCreate, so no request starts when the screen opens.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.NullViewPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyAddContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyAddRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class LaunchOwnersMeetingActivity extends BaseActivity<NullViewPresenter,CmntyAddRepo> implements CmntyAddContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_launch_owners_meeting;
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

    }
}
