/*
 * Customer service page. start opens it from any Context, and the page hands itself and its model
 * to CustomServicePresenter, then calls the presenter's onCreate. The error, text and finish
 * callbacks from the presenter are received but do nothing here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.ListContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.CustomServicePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.SettingsRepository;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/*
 *     客服
 */
public final class CustomerServiceActivity extends BaseActivity<CustomServicePresenter, SettingsRepository> implements ListContract.View2{

    /**
     * Starts the page with a bare intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_customer_servicelayout;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String text) {

    }
    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onFinish() {

    }


}
