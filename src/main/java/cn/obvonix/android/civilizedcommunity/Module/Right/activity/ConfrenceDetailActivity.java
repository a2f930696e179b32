/*
 * Shows one conference, loaded by ConfrenceDetailPresenter over a ConfrInfoApi model. start passes
 * the conference id under the CONFR_ID extra. The presenter is attached in initView and started in
 * initData. Activity results go to the base class first and then to the presenter's onSignResult,
 * the reverse of the order the other screens here use.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.ConfrInfoApi;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightOrderContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class ConfrenceDetailActivity extends BaseActivity<ConfrenceDetailPresenter, ConfrInfoApi> implements RightOrderContract.View {


    public static void start(Context context, String confrenceId) {
        final Intent intent = new Intent(context, ConfrenceDetailActivity.class);
        // CONFR_ID is the only extra set, and the id is passed on as given, null included.
        intent.putExtra("CONFR_ID", confrenceId);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_confrence_detail;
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
        showMessage(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onSignResult(requestCode, resultCode, data);
    }
}
