/*
 * House information page. start launches it with an id under the CMNTY_ID extra. The page attaches
 * HouseInfoPresenter to itself and its model and calls the presenter's onCreate. The presenter's
 * callbacks are accepted and ignored.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.TopicContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.HouseInfoPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.CouponRepository;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class HouseInfoActivity extends BaseActivity<HouseInfoPresenter,CouponRepository>implements TopicContract.View2{
    //    进入页面方法
    public static void start(Context context, String helpId) {
        Intent starter = new Intent(context, HouseInfoActivity.class);
        // Stores the helpId argument under the key CMNTY_ID, so a reader of this intent must use
        // that key.
        starter.putExtra("CMNTY_ID", helpId);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_houseinfo;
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
