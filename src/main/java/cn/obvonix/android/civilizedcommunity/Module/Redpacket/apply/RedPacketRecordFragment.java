/*
 * Lists either the red packets the user received or the ones they sent, chosen by the "TYPE"
 * intent extra. onCreate reads the type, sets the toolbar title for the sent list and creates the
 * adapter. It then passes a map holding the type to onMapResult, which installs the matching
 * request and reloads. Tapping a row opens RedPacketDetailActivity for that packet's rpid.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.InComePojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketRuleContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketDetailsLayoutBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收到或发出的红包列表
 */
public class RedPacketRecordFragment extends RedpacketRuleContract.PresenterBase<List<InComePojo>, RedPacketDetailsLayoutBinding> implements ItemClickListener<InComePojo> {

    /**
     * Holds the packet rows, and is exposed to the base class through getListAdapter.
     */
    private SimpleBindingAdapter adapter;
    /**
     * 0 selects the received list; any other value, including -1 when the extra is missing,
     * selects the sent list.
     */
    public int type;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    /**
     * Rows are not set here.
     */
    public void onResult(List<InComePojo> data) {

    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        type = activity.getIntent().getIntExtra("TYPE", -1);
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        // Only type 1 changes the title; other values keep the layout's title.
        if (type == 1){
            data.toolbarTitle.setText("我发出的红包");
        }

        Map<String, String> map = new HashMap<>();
        // The type is also sent to the server, e.g. "-1" when the extra was missing.
        map.put("type",String.valueOf(type));

        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_red_packet_details_manage);
        data.recyclerView.setAdapter(adapter);
        adapter.setFooterBindListener(this);

        onMapResult(map);
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                // Only type 0 uses the received endpoint; every other value uses the sent
                // endpoint.
                return type == 0 ? "https://api.service.example/api/app/Pocket/MyRecivedRedPocket"
                        : "https://api.service.example/api/app/Pocket/MySendOutRedPocket";
            }

            @Override
            public Class getResponseClass() {
                return InComePojo.class;
            }

            @Override
            public int getRequestId() {
                // The request id follows the same choice: 149 for received, 150 for any other
                // type.
                return type == 0 ? 149 : 150;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });

        reload();
    }

    @Override
    public void onItemClick(int position, InComePojo data) {
        // Only the packet id is passed; the detail screen loads everything else itself.
        RedPacketDetailActivity.start(context, new GetRedPacketConfig(data.rpid));
    }
}
