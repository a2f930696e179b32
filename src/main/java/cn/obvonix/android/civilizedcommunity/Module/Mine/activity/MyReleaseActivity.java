/*
 * Page that hands itself and its model to MyReleasePresenter and passes lifecycle events on to it:
 * onCreate from initData, onRetry on every resume, and activity results after the superclass has
 * seen them. The presenter's error, text and finish callbacks are accepted and ignored.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.NoticeContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.MyReleasePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.AddressRepository;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/*
 *     我的发布页面
 */


public final class MyReleaseActivity extends BaseActivity<MyReleasePresenter, AddressRepository> implements NoticeContract.View2{


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_my_releaselayout;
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
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including each return from a page that this one launched.
        presenter.onRetry();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike FeedBackActivity, the superclass sees the result first and the presenter second.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode,resultCode,data);
    }
}
