/*
 * Business picture screen that opens in one of two ways: with a detail object and a type chosen by
 * the caller, or with a ready list of image strings and type 1. Presenter and model are attached
 * in initView and started in initData, and results from activities this screen launches are handed
 * to the presenter unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.model.BusinessStatsPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessImagePage;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessPictureContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.ArrayList;

public final class BusinessPictureActivity extends BaseActivity<BusinessImagePage, BusinessStatsPage> implements BusinessPictureContract.BusinessPictureView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_picture;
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
    public void onFinish() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the presenter, cancelled ones included, so the presenter has to
        // tell them apart by requestCode and resultCode itself.
        presenter.onActivityResult(requestCode,resultCode,data);
    }

    public static void startWithPojo(Context from, BusinessDetailsPojo pojo, int flag  ,String ADID) {
        Intent intent = new Intent(from, BusinessPictureActivity.class);
        intent.putExtra("POJO", pojo);
        // TYPE is stored as an int. With flag 1 this matches startWithImages by type but carries
        // POJO instead of img, so the reader must check which extra is present.
        intent.putExtra("TYPE", flag);
        intent.putExtra("ADID", ADID);
        from.startActivity(intent);
    }
    public static void startWithImages(Context from, ArrayList<String> imgs ,String ADID) {
        Intent intent = new Intent(from, BusinessPictureActivity.class);
        intent.putExtra("TYPE", 1);
        intent.putExtra("img", imgs);
        intent.putExtra("ADID", ADID);
        from.startActivity(intent);
    }
}
