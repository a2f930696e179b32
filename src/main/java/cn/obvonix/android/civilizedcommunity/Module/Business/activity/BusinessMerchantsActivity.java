/*
 * Merchant screen on the same attach-then-start pattern as its siblings, with one addition:
 * onResume calls the presenter's onRetry, so the presenter is asked again whenever the screen
 * comes to the foreground. The start helper carries a single String id.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Business.model.BusinessReviewPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessDetailPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessMerchantsContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class BusinessMerchantsActivity extends BaseActivity<BusinessDetailPage, BusinessReviewPage> implements BusinessMerchantsContract.BusinessMerchantsView {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_business_merchantslayout;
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
    protected void onResume() {
        super.onResume();
        // onResume also fires on the first launch, not only on return, so onRetry runs at least
        // once every time the screen is shown.
        presenter.onRetry();
    }

    @Override
    public void onFinish() {

    }
    public static void start(Context from,String ADID){
        Intent intent = new Intent(from, BusinessMerchantsActivity.class);
        intent.putExtra("ADID", ADID);
        from.startActivity(intent);
    }
}
