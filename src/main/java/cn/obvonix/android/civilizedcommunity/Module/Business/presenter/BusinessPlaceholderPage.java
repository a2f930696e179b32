package cn.obvonix.android.civilizedcommunity.Module.Business.presenter;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessHomeContract;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessHomeBinding;

/**
 * Presenter with no behaviour of its own. onDataLoaded ignores its data and getContentView returns
 * null.
 */
public class BusinessPlaceholderPage extends BusinessHomeContract.BusinessHomePresenter<Object,BusinessHomeBinding> {

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    protected View getContentView() {
        return null;
    }
}
