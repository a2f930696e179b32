package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyAddContract;

/**
 * Description：默认提供空白模板页面
 */
public class NullViewPresenter extends CmntyAddContract.Presenter {
    @Override
    public void onDataLoaded(Object data) {

    }

    /**
     * Returns null, so no content view is supplied, and onDataLoaded ignores its data.
     */
    @Override
    protected View getContentView() {
        return null;
    }
}
