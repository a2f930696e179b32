/*
 * Lists the red packets of one group, named by the "groupid" intent extra, and lets the user open
 * one. onCreate sets up the toolbar and adapter, then builds a guid map with the group id and
 * passes it to onMapResult. onMapResult installs request 140 and reloads. Results reach onResult,
 * which replaces the adapter's items. Tapping a row builds a GetRedPacketConfig, asks RedPacketApi
 * for the packet's status and shows the claim dialog only when the answer says to.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.RpDetailPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.api.RedPacketApi;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketShareContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.GetRedPacketDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketHelperBinding;

import java.util.List;
import java.util.Map;

/**
 * 帮拆红包列表
 */
public class RedPacketHelperFragment extends RedpacketShareContract.PresenterBase<List<RpDetailPojo>, RedPacketHelperBinding> implements ItemClickListener<RpDetailPojo> {

    /**
     * Holds the packet rows, and is exposed to the base class through getListAdapter.
     */
    private SimpleBindingAdapter adapter;
    /**
     * Replaced on every row tap, first by a new config and then by the status query's result.
     */
    private GetRedPacketConfig config;
    /**
     * Makes the first onRetry skip the refresh: the first call only clears the flag, and each
     * later call runs onRefresh.
     */
    private boolean firstLoad = true;//是否是第一次加载
    /**
     * Kept so every tapped packet's config carries the same group.
     */
    private String groupId;

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        data.setHelper(this);

        adapter = new SimpleBindingAdapter(context, null, R.layout.item_red_packet_helper2);
        data.recyclerView.setAdapter(adapter);
        adapter.setFooterBindListener(this);

        Map<String, String> map = buildGuidMap();
        // A missing extra gives null, which is put into the map as the groupid value.
        groupId = activity.getIntent().getStringExtra("groupid");
        map.put("groupid", groupId);
        onMapResult(map);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        if (!firstLoad) {
            onRefresh();
        }
        firstLoad = false;
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        // Request with response RpDetailPojo, callback type 6 and id 140, sending the map it was
        // given.
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app/Pocket/GetRedPocketHelper";
            }

            @Override
            public Class getResponseClass() {
                return RpDetailPojo.class;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getRequestId() {
                return 140;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });
        // Runs after setRequest so the reload uses the request just installed.
        reload();
    }

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    public void onResult(List<RpDetailPojo> data) {
        // Replaces the list contents with each result rather than appending.
        adapter.setItems(data);
    }

    @Override
    public void onItemClick(int position, RpDetailPojo data) {
        // Built from the tapped item's name, avatar and pocketid plus the group id.
        config = new GetRedPacketConfig(data.name, data.avatar, data.pocketid, groupId);
        RedPacketApi.queryRedPacketStatus(activity, config, new RedPacketApi.Callback<GetRedPacketConfig>() {
            @Override
            public void onResult(GetRedPacketConfig data) {
                // The queried config replaces the local one; when toDialog is false nothing is
                // shown here.
                config = data;
                if (config.toDialog) {
                    GetRedPacketDialog.newInstance().setConfig(config).showDialog();
                }
            }
        });
    }

    public void openFaq() {
        WBViewActivity.start(activity, "红包常见问题", "http://static.service.example/static/hongbao.html");
    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    /**
     * Gives the base class the pull-to-refresh list it drives.
     */
    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

}
