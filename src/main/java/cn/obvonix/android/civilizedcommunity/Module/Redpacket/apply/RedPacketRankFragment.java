/*
 * Shows the current user's red packet totals and links to the sent and received lists. onCreate
 * sets up the toolbar, binds this presenter and passes an empty map to onMapResult. onMapResult
 * loads request 142 with its own callback: on success it fills the avatar, money totals and packet
 * counts, and on failure it reports through view.onError2. openSentList, openReceivedList and
 * openFaq only start other screens.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.RankPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketHistoryContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketManageLayoutBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包排行榜
 */
public class RedPacketRankFragment extends RedpacketHistoryContract.PresenterBase<Object, RedPacketManageLayoutBinding> {

    @Override
    protected View getContentView() {
        // Returns null, so no content view is handed to the base class.
        return null;
    }

    /**
     * Left empty because the result is handled by the callback in onMapResult.
     */
    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbarWithIcon(data.toolbar, activity, R.mipmap.ic_fhb_fh);
        data.setPresenter(this);

        // No parameters are added to the request here.
        Map<String, String> map = new HashMap<>();
        onMapResult(map);
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        // Request with response RankPojo, priority 10 and id 142, paired with its own callback.
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app/Pocket/GetPocketTotal";
            }

            @Override
            public Class getResponseClass() {
                return RankPojo.class;
            }

            @Override
            public int getRequestId() {
                return 142;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        }, new ResponseCallback<RankPojo>() {

            @Override
            public void onSuccess(RankPojo data, int reqId) {
                // The avatar loads only when non-empty; otherwise the image view is left
                // unchanged. The parameter shadows the binding field, so views are reached through
                // RedPacketRankFragment.this.data.
                if (!TextUtils.isEmpty(data.avatar))
                    GlideImageLoader.loadCircleUrl(context, RedPacketRankFragment.this.data.avatar, data.avatar);
                // The money totals go through each binding's setContent, while the packet counts are
                // shown as text below.
                RedPacketRankFragment.this.data.getCount.setContent(data.getmoney);
                RedPacketRankFragment.this.data. comeCount.setContent(data.sendmoney);
                // With sendpocket 5 this reads "共发出5个红包".
                RedPacketRankFragment.this.data.comeRpText.setText("共发出" + data.sendpocket + "个红包");
                RedPacketRankFragment.this.data.getRpText.setText("共收到" + data.getpocket + "个红包");
            }

            @Override
            public void onErrorMessage(String message) {
                // Failures go to view.onError2 rather than a toast.
                view.onError2(message);
            }
        });
    }

    /**
     * Sent uses code 1 and received uses code 0, the same values RedPacketRecordFragment checks
     * for its type.
     */
    public void openSentList() {
        RedPacketListActivity.start(context, 1);
    }

    public void openReceivedList() {
        RedPacketListActivity.start(context, 0);
    }

    /**
     * Passes the title and URL in a Bundle under "webview_TITLE" and "webview_url" through
     * navigateWithExtras, instead of calling WBViewActivity.start.
     */
    public void openFaq() {
        Bundle bundle = new Bundle();
        bundle.putString("webview_TITLE", "红包常见问题");
        bundle.putString("webview_url", "http://static.service.example/static/hongbao.html");
        navigateWithExtras(WBViewActivity.class, bundle);
    }

}
