/*
 * Lists conferences through ConferenceListPage over a ConfrListApi model, attached in initView and
 * started in initData. Unlike the other screens here, it shows errors with ToastUtils.show rather
 * than showMessage. On destroy it unregisters itself from the default EventBus after the base
 * class has run its own teardown.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.ConfrListApi;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceListPage;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCouponContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public final class ConfrenceListActivity extends BaseActivity<ConferenceListPage, ConfrListApi> implements RightCouponContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_confrence_list;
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
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    public void onError2(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//退出时解注册
    }
}
