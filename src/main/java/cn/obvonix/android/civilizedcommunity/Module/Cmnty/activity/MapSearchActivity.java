/*
 * Map search screen whose logic sits in MapSearchActivity2, used here as the presenter, over
 * CmntySearchRepo. Callers open it through one of two start methods. initData passes the saved
 * state to the presenter, and onPause and onDestroy forward to pauseMapView and release so the map
 * view follows the activity's lifecycle.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MapSearchActivity2;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntySearchContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntySearchRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class MapSearchActivity extends BaseActivity<MapSearchActivity2,CmntySearchRepo> implements CmntySearchContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.content_activity_map_searchlayout;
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

    /**
     * The caller chooses justShowMap. No lat or lont extras are set, so anything reading them gets
     * its default value.
     */
    public static void start(Context context,String addr,boolean justShowMap){
        Intent intent=new Intent(context,MapSearchActivity.class);
        intent.putExtra("addr",addr);
        intent.putExtra("justShowMap",justShowMap);
        context.startActivity(intent);
    }

    /**
     * Always sets justShowMap to true and adds the coordinates as double extras under lat and
     * lont.
     */
    public static void start(Context context, String addr,double lat,double lont){
        Intent intent=new Intent(context, MapSearchActivity.class);
        intent.putExtra("addr",addr);
        intent.putExtra("justShowMap",true);
        intent.putExtra("lat",lat);
        intent.putExtra("lont",lont);

        context.startActivity(intent);
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
       // Passes the base class's savedBundle so the presenter can restore its state after the
       // activity is recreated.
       presenter.onRestoreState(savedBundle);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release runs after super.onDestroy, so the presenter is still set up while the base
        // class tears down.
        presenter.release();
    }

    @Override
    protected void onPause() {
        // pauseMapView is called before super.onPause, so the map is paused while the activity is
        // still in its resumed state.
        presenter.pauseMapView();
        super.onPause();
    }
}
