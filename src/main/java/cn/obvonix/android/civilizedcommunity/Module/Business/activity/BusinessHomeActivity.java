/*
 * Business home screen in a view, presenter and model split: BaseActivity supplies the presenter
 * and model, initView attaches them with this activity as the view, and initData starts the
 * presenter. The view callbacks are empty, so whatever the presenter reports through them leaves
 * this screen unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import cn.obvonix.android.civilizedcommunity.Module.Business.model.BusinessSettingsPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessPlaceholderPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessHomeContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class BusinessHomeActivity extends BaseActivity<BusinessPlaceholderPage, BusinessSettingsPage> implements BusinessHomeContract.BusinessHomeView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_home;
    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void initView() {
        // Hands this view and the model to the presenter.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Relies on attach from initView having run first, since this call is the presenter's
        // start.
        presenter.onCreate();

    }


    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }
}
