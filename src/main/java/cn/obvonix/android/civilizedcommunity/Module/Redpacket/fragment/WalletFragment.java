/*
 * Sets up a wallet fragment that only hands its page type and WalletConfig to the presenter.
 * newInstance stores both in the arguments Bundle, and initData reads them back, passes them
 * through setParams and then calls presenter.onCreate, so onCreate already has both. Every view
 * callback from the contract has an empty body.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.IncomeListFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketDetailContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.SendPacketTypeActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class WalletFragment extends BaseFragment<IncomeListFragment, SendPacketTypeActivity> implements RedpacketDetailContract.View2 {
    public static final String TYPE_KEY = "TYPE";

    private int pageType;
    private WalletConfig walletConfig;

    @Override
    public void onTextReady(String text) {
    }

    @Override
    public void onError2(String error) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_activity_in_come_fragmentlayout;
    }

    @Override
    public void initView() {
        // Connects this view and the model to the presenter.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Requires arguments such as those set by newInstance; without them getArguments() returns
        // null.
        pageType = getArguments().getInt(TYPE_KEY);
        walletConfig = (WalletConfig) getArguments().getSerializable("WalletConfig");
        presenter.setParams(pageType, walletConfig);
        presenter.onCreate();
    }

    /**
     * The arguments Bundle is kept across fragment recreation, so the type and the serialized
     * config come back without extra state saving.
     */
    public static WalletFragment newInstance(int type, WalletConfig walletConfig) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putSerializable("WalletConfig", walletConfig);
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFinish() {
    }
}
