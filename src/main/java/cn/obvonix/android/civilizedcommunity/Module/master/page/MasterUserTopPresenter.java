/*
 * Binds the page_master_user_top layout through BaseBindingView, built with the hosting Activity;
 * getLayoutId supplies that layout, PageMasterUserTopBinding is the binding type, and initViews,
 * initListeners, loadData and release override the base hooks with empty bodies.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.page;

import android.app.Activity;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.PageMasterUserTopBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseBindingView;

/**
 * 上热门页面
 */
public class MasterUserTopPresenter extends BaseBindingView<PageMasterUserTopBinding> {

    public MasterUserTopPresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_master_user_top;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void initListeners() {



    }

    @Override
    protected void loadData() {

    }

    @Override
    public void release() {

    }
}
