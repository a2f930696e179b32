/*
 * Shows a wallet balance. onCreate reads a WalletConfig from the intent, binds it, and passes a
 * parameter map with the community id to onMapResult, which hands a request description to
 * setCallback. When pageType is 4 the request targets the community wallet endpoint with id 139
 * and the loaded rank is shown; otherwise the user wallet endpoint with id 142 is used.
 * onDataLoaded copies the returned remain into the config and rebinds it, and the other methods
 * show tips, the FAQ page or the income and expense list.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.WalletPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.InComeAndExpenseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketSettingContract;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.WalletBinding;

import java.util.Map;

public class WalletPresenter extends RedpacketSettingContract.PresenterBase<WalletPojo, WalletBinding> {
    /**
     * Read from the intent in onCreate; its pageType picks the endpoint, the request id and the
     * rank label.
     */
    private WalletConfig walletConfig;



    @Override
    protected View getContentView() {
        return data.llContent;
    }

    @Override
    public void onDataLoaded(WalletPojo data) {
        // The balance is written into the config rather than set on a view, so setConfig rebinds
        // it with the rest of the config.
        walletConfig.money = data.remain;
        this.data.setConfig(walletConfig);
        if (walletConfig.pageType == 4) {
            this.data.textMallLabel.setText("财富排名:" + data.rank + "名");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        walletConfig = (WalletConfig) activity.getIntent().getSerializableExtra("WalletConfig");
        ToolbarUtils.setup(data.toolbar, activity);
        data.setViewModel(this);
        data.setConfig(walletConfig);
        // The map from buildGuidMap gets cmntyId added, and getRawParams returns this same map
        // object.
        Map<String, String> busMap = buildGuidMap();
        busMap.put("cmntyId", walletConfig.ctid);
        onMapResult(busMap);

    }

    @Override
    public void onMapResult(final Map<String, String> busMap) {
        super.onMapResult(busMap);
        // getUrl and getRequestId read walletConfig.pageType each time they are called, so both
        // follow the config's current value.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                if (walletConfig.pageType == 4) {
                    return "https://v2api.sample-host.example/api/app/Community/CommunityWallet";
                } else {
                    return "https://v2api.sample-host.example/api/app/UserInfo/GetUserWallet";
                }
            }

            @Override
            public Class getResponseClass() {
                return WalletPojo.class;
            }

            @Override
            public int getRequestId() {
                if (walletConfig.pageType == 4) {
                    return 139;
                } else {
                    return 142;
                }
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return busMap;
            }
        });
    }

    public void onAddClicked() {
        if (walletConfig.pageType == 4) {
            InComeAndExpenseActivity.start(context, walletConfig);
        }else{
            InComeAndExpenseActivity.start(context, walletConfig);
        }
    }

    public void showWithdrawTip() {
        ToastUtils.show("提现功能近期即将开放。在正式开放前，您可以通过业委会联系我们，提前获取提现渠道。");
    }

    public void showRechargeTip() {
        ToastUtils.show("充值功能近期即将开放");
    }


    public void showWalletFaq() {
        WBViewActivity.start(activity, "钱包常见问题", "https://vm.sample-host.example/static/qianbao.html");
    }
}
