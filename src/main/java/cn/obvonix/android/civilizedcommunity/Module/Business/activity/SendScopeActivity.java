/*
 * Screen on the shared presenter pattern: initView attaches this view and the BusinessPayPage
 * model to CommunitySearchFragment as presenter, initData starts it, and the view callbacks are
 * empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Business.model.BusinessPayPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.CommunitySearchFragment;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.SendScopeContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class SendScopeActivity extends BaseActivity<CommunitySearchFragment, BusinessPayPage> implements SendScopeContract.SendScopeView {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_send_scopelayout;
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
    public static void start(Context from){
        // The Intent carries no extras, so the presenter gets nothing from its caller this way.
        // from has to be an Activity context, because no FLAG_ACTIVITY_NEW_TASK is set.
        from.startActivity(new Intent(from,SendScopeActivity.class));
    }
}
