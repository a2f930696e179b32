/*
 * Service tag screen on the shared presenter pattern, with LabelEditFragment as presenter and
 * BusinessMemberPage as model. Its three view callbacks are empty, and it has no start helper, so
 * callers build their own Intent.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import cn.obvonix.android.civilizedcommunity.Module.Business.model.BusinessMemberPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.LabelEditFragment;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.ServiceTagContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class ServiceTagActivity extends BaseActivity<LabelEditFragment, BusinessMemberPage> implements ServiceTagContract.ServiceTagView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_servicetag;
    }

    @Override
    public void onTextReady(String text) {

    }

    /**
     * Hands this view and the model to the presenter; initData starts it.
     */
    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // The presenter's onCreate is its only start call here; nothing in this class runs again
        // on resume or restart.
        presenter.onCreate();

    }


    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }
}
