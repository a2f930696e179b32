package cn.obvonix.android.civilizedcommunity.Module.Cmnty.home;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment3;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyFollowContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyFollowRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

/**
 * Fragment for one tab of the community home. It hands the pojo and tab type to its presenter.
 */
public final class CmntySustainFragment extends BaseFragment<CmntyHomeFragment3, CmntyFollowRepo> implements CmntyFollowContract.View2 {

    private CmntyHomePojo cmntyHome;

    private int tabType;

    public static CmntySustainFragment newInstance(int tabType) {
        CmntySustainFragment fragment = new CmntySustainFragment();
        Bundle bundle=new Bundle();
        // The argument is stored under "tabType"; initData reads it when setData was not called.
        bundle.putInt("tabType",tabType);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cmnty_home_sustain_fragment;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Call setData before initData. Without it the pojo is null and the tab type comes from
        // the arguments. The data is passed before onCreate so it is there when the presenter starts.
        if (cmntyHome == null && getArguments() != null) {
            tabType = getArguments().getInt("tabType", tabType);
        }
        presenter.setCmntyHome(cmntyHome, tabType);
        presenter.onCreate();
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }

    public void setData(CmntyHomePojo cmntyHome, int tabType) {
        this.cmntyHome = cmntyHome;
        this.tabType = tabType;
    }
}
