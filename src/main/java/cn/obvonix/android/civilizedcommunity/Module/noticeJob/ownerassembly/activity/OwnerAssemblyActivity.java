/*
 * Screen for the owner assembly: it supplies its layout, hands itself and its model to a
 * CongressSeatPresenter, and then starts that presenter. Status reports that arrive through View2
 * (finish, text and error) are accepted but do not change the screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.OwnerAssemblyContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.model.OwnerAssemblyModel;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor.CongressSeatPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerAssemblyActivityBinding;

public final class OwnerAssemblyActivity extends BaseActivity<CongressSeatPresenter, OwnerAssemblyModel> implements OwnerAssemblyContract.View2 {
    private OwnerAssemblyActivityBinding binding;

    @Override
    public int getLayoutId() {
        // Android resource id of the layout tied to this screen.
        return R.layout.activity_owner_assembly;
    }

    @Override
    public void initView() {
        // Gives the presenter this view and the model field inherited from BaseActivity.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Starts the presenter's own work; what it loads is decided in CongressSeatPresenter, not
        // here.
        presenter.onCreate();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onError2(String msg) {

    }
}
