/*
 * Shows a pull-to-refresh list of balance records and opens a record's detail screen when a row is
 * tapped. setParams must run before onCreate, because onCreate reads type and walletConfig to
 * build the query map. onCreate then creates and attaches the adapter and passes the map to
 * onMapResult. onMapResult installs a request carrying that map and calls reload. The base
 * presenter reaches the adapter and list view through getListAdapter and getRecyclerView.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.InComePojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.MoneyDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketDetailContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.InComeFragmentBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeListFragment extends RedpacketDetailContract.PresenterBase<List<InComePojo>, InComeFragmentBinding> implements ItemClickListener<InComePojo> {
    /**
     * Sent as the "type" parameter; only setParams sets it, so it stays 0 if setParams is never
     * called.
     */
    private int type;
    private SimpleBindingAdapter incomeAdapter;
    /**
     * Only pageType is read, and onCreate dereferences it directly, so it must be non-null before
     * onCreate runs.
     */
    private WalletConfig walletConfig;

    @Override
    public cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter getListAdapter() {
        return incomeAdapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    /**
     * Does nothing with the loaded list.
     */
    public void onResult(List<InComePojo> data) {

    }

    public void setParams(int type, WalletConfig walletConfig) {
        this.type = type;
        this.walletConfig = walletConfig  ;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        // A pageType of 4 sends datatype 2; any other pageType, for example 0 or 3, sends datatype
        // 1.
        if (walletConfig.pageType == 4) {
            params.put("datatype", String.valueOf(2));
        } else {
            params.put("datatype", String.valueOf(1));
        }
        params.put("cmntyid", AppCacheUtils.CommunityPrefs.getCmntyId());
        // Created with a null item list and wired to this fragment's onItemClick before the first
        // request starts below.
        incomeAdapter = new SimpleBindingAdapter(context, null, R.layout.item_red_packet_details);
        incomeAdapter.setItemClickListener(this);
        data.recyclerView.setAdapter(incomeAdapter);
        onMapResult(params);
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        // Each call replaces the previous request with one built around the given map, then reload
        // fetches it.
        super.onMapResult(params);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/Pocket/GetUserBalOfPayList";
            }

            @Override
            public Class getResponseClass() {
                return InComePojo.class;
            }

            @Override
            public int getRequestId() {
                return 147;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                // The captured map itself is returned, not a copy, so later changes to it show up
                // in any later send of this request.
                return params;
            }
        });
        reload();
    }

    @Override
    public void onItemClick(int position, InComePojo incomePojo) {
        // Opens the detail screen for the tapped row, identified only by its recordid.
        MoneyDetailsActivity.start(context,incomePojo.recordid);
    }
}
