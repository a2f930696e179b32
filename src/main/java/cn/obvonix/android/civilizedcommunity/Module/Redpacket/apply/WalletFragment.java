/*
 * Shows a community's public wallet. onCreate stores the "CMNTY_ID" extra in requestId and sends
 * it as cmntyid through onMapResult, which loads request 139. On success the callback keeps the
 * WalletPojo in wallet and fills the rank, balance and offline income; on failure it shows a
 * toast. openEvaluation needs wallet to be loaded, and openIncomeDetail reuses requestId as the
 * community id.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.WalletPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.InComeAndExpenseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketOpenContract;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.PublicEarnsBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 社区公共钱包
 */
public class WalletFragment extends RedpacketOpenContract.PresenterBase<WalletPojo, PublicEarnsBinding> {

    /**
     * Stays null until the wallet request succeeds.
     */
    public WalletPojo wallet;

    @Override
    protected View getContentView() {
        return data.scrollView;
    }

    /**
     * Left empty because the result is handled by the callback in onMapResult.
     */
    @Override
    public void onDataLoaded(WalletPojo wallet) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses requestId to hold the community id; a missing extra gives null, which is then sent
        // as cmntyid.
        requestId = activity.getIntent().getStringExtra("CMNTY_ID");
        ToolbarUtils.setupToolbar(data.toolbar, activity);

        Map<String, String> map = new HashMap<>();
        map.put("cmntyid", requestId);
        onMapResult(map);
        data.setPresenter(this);
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        // Request with response WalletPojo, priority 10 and id 139, paired with its own callback.
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app/Community/CommunityWallet";
            }

            @Override
            public Class getResponseClass() {
                return WalletPojo.class;
            }

            @Override
            public int getRequestId() {
                return 139;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        }, new ResponseCallback<WalletPojo>() {

            @Override
            public void onSuccess(WalletPojo data, int reqId) {
                wallet = data;
                // With rank 12 this reads "财富排名:12名".
                WalletFragment.this.data.rankingText.setText("财富排名:" + data.rank + "名");
                // remain is shown in both moneyText and upText.
                WalletFragment.this.data.moneyText.setText(data.remain);
                WalletFragment.this.data.upText.setText(data.remain);
                WalletFragment.this.data.offText.setText(data.offlineimcome);
            }

            @Override
            public void onErrorMessage(String message) {
                // Failures are shown as a toast, and the views keep their previous text.
                ToastUtils.show(message);
            }
        });
    }

    public void openEvaluation() {
        // Throws NullPointerException if tapped before the wallet has loaded, because wallet is
        // still null.
        X5WebViewActivity.start(activity, wallet.url, "评估");
    }

    public void openFaq() {
        WBViewActivity.start(activity, "钱包常见问题", "http://static.service.example/static/qianbao.html");
    }

    /**
     * Opens the income and expense page with page type 4 for this community.
     */
    public void openIncomeDetail() {
        WalletConfig config = new WalletConfig();
        config.ctid = requestId;
        config.pageType = 4;
        InComeAndExpenseActivity.start(activity, config);
    }
}
