/*
 * Nearby-business screen built on BaseAct with BusinessTabPresenter, launched with one String.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessTabPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.NearByBusinessBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class NearByBusinessActivity extends BaseAct<NearByBusinessBinding, BusinessTabPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_by_business;
    }

    public static void start(Context from,String cname){
        Intent intent = new Intent(from, NearByBusinessActivity.class);
        // The key is "ctname", not the parameter's name, so a reader must ask for "ctname". A null
        // name passes through as a null extra.
        intent.putExtra("ctname",cname);
        from.startActivity(intent);
    }
}
