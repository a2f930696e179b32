/*
 * Community search screen on CmntySearchPresenter and CmntyEditRepo, opened through start with an
 * int TYPE extra. initView attaches this activity and the inherited model to the presenter, and
 * initData calls its onCreate. Leaving with the back button posts a BoolHolder(true) on the
 * default EventBus.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntySearchPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyEditContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyEditRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.event.BoolHolder;

import org.greenrobot.eventbus.EventBus;

public final class SerachCmntyActivity extends BaseActivity<CmntySearchPresenter,CmntyEditRepo> implements CmntyEditContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_serach_cmnty;
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onTextReady(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {

        presenter.onCreate();
    }

    /**
     * The type is only written here, as an Intent extra. Any code reading it must use the key
     * TYPE.
     */
    public static void start(Context context,int type){
        Intent intent=new Intent(context,SerachCmntyActivity.class);
        intent.putExtra("TYPE",type);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed, so subscribers learn of the back exit as the screen
        // closes. Other ways of leaving, such as a finish() call elsewhere, post nothing.
        EventBus.getDefault().post(new BoolHolder(true));
    }
}
