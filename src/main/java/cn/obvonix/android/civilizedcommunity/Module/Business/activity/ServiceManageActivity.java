/*
 * Service management screen: initView attaches this view and the model, initData starts the
 * presenter, and onStart calls adjustIndicator each time the screen becomes visible. start passes
 * a business id and a flag through the Intent.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Business.model.BusinessCouponPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessDetailFragment;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.ServiceManageContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class ServiceManageActivity extends BaseActivity<BusinessDetailFragment, BusinessCouponPage> implements ServiceManageContract.ServiceManageView {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_service_managelayout;
    }

    @Override
    public void onTextReady(String text) {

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
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }



    /**
     * onStart runs on first launch and each time the screen becomes visible again. super goes
     * first, then adjustIndicator runs every time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.adjustIndicator();
    }

    public static void start(Context from , String bzId,boolean isFromRp){
        // Both values go into one Intent, so start(ctx, "42", true) sets bzid to "42" and isFromRp
        // to true.
        Intent intent = new Intent(from,ServiceManageActivity.class);
        intent.putExtra("bzid",bzId);
        // isFromRp is stored as a boolean, so a reader uses getBooleanExtra and must supply a
        // default, which it gets whenever the extra is absent.
        intent.putExtra("isFromRp",isFromRp);
        from.startActivity(intent);
    }
}
