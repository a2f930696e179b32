/*
 * Screen whose presenter follows the whole lifecycle: it is attached in initView, given
 * savedBundle in initData, and told about resume, pause and destroy. start passes one int type.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Business.model.BusinessReportPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.CommunityMapPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.ToggledContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class ToggledActivity extends BaseActivity<CommunityMapPresenter, BusinessReportPage> implements ToggledContract.ToggledView {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_toggledlayout;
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
        // Unlike the sibling screens, this starts the presenter with onRestoreState and the
        // savedBundle field instead of onCreate.
        presenter.onRestoreState(savedBundle);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release comes after super.onDestroy and is the last presenter call this activity makes.
        presenter.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause below: each entry to the foreground calls onRetry and each exit
        // calls onPause, the first launch included.
        presenter.onRetry();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }

    public static void start(Context from,int type){
        Intent intent = new Intent(from, ToggledActivity.class);
        intent.putExtra("TYPE", type);
        from.startActivity(intent);
    }
}
