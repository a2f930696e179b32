/*
 * Hosts a city picker: it attaches the CityPickerFragment presenter with a CmntyMemberRepo in
 * initView and starts it from initData. start passes the city name as the CITY extra. The error,
 * finish and text callbacks have empty bodies, so nothing this screen receives through them is
 * shown.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CityPickerFragment;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyMemberContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyMemberRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CityActivity extends BaseActivity<CityPickerFragment, CmntyMemberRepo> implements CmntyMemberContract.View2 {

    public static void start(Context context, String cityName) {
        Intent starter = new Intent(context, CityActivity.class);
        starter.putExtra("CITY", cityName);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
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
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }
}
