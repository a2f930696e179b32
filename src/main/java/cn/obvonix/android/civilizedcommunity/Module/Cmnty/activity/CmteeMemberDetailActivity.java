/*
 * Screen for activity_cmtee_member_detail on CmntySimplePresenter and CmntyEmptyRepo. initView
 * attaches this activity and the inherited model to the presenter. Unlike most sibling screens,
 * initData does not call onCreate, so no load starts from here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntySimplePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyEmptyContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyEmptyRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CmteeMemberDetailActivity extends BaseActivity<CmntySimplePresenter,CmntyEmptyRepo> implements CmntyEmptyContract.View2 {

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
    public int getLayoutId() {
        return R.layout.activity_cmtee_member_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }
}
