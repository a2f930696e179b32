/*
 * Screen for a business introduction, wired like the other presenter screens: initView attaches
 * this view and the model, initData starts the presenter, and the three view callbacks do nothing.
 * The start helper passes an id and the introduction text through the Intent.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Business.model.BusinessOrderPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessIntroEditPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessIntroductionContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class BusinessIntrodutionActivity extends BaseActivity<BusinessIntroEditPage, BusinessOrderPage> implements BusinessIntroductionContract.BusinessIntroductionView {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_business_introdutionlayout;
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
        presenter.onCreate();

    }


    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Both extras are Strings. The receiver reads them back with getStringExtra under the keys
     * "ADID" and "INTRO", and gets null for either one that was passed as null.
     */
    public static void start(Context from,String ADID,String intro){
        Intent intent = new Intent(from, BusinessIntrodutionActivity.class);
        intent.putExtra("ADID", ADID);
        intent.putExtra("INTRO", intro);

        from.startActivity(intent);
    }
}
