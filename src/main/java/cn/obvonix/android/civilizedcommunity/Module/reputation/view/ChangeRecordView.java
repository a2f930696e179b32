/*
 * Loads and shows the reputation change record list for one type. onCreate reads the type from the
 * host's arguments, attaches an empty SimpleBindingAdapter to the recycler view, and passes a
 * one-entry map to onMapResult. onMapResult registers a request that carries that map and calls
 * the inherited reload. getListAdapter and getRecyclerView hand the adapter and list widget to the
 * inherited list logic.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.view;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ReputationPojo;
import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationRecordContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentChangeBinding;

import java.util.HashMap;
import java.util.Map;

public class ChangeRecordView extends ReputationRecordContract.Presenter<Object, FragmentChangeBinding> {
    public static final String TYPE_KEY = "TYPE";
    public int type;
    private SimpleBindingAdapter adapter;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(Object item) {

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
        // Bundle.getInt returns 0 when TYPE is absent, and that 0 is then sent as the type
        // parameter.
        type = callback.getArguments().getInt(TYPE_KEY);
        Map<String, String> map = new HashMap<>();
        // Example: type 3 gives the map {type="3"}, which becomes the request's raw params.
        map.put("type", String.valueOf(type));
        // The adapter starts with no data list; this is the instance getListAdapter returns.
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_reputation_change);
        // The adapter is attached before onMapResult, so getListAdapter never returns null once
        // onCreate has run.
        data.recyclerView.setAdapter(adapter);
        onMapResult(map);
    }

    @Override
    public void onMapResult(Map<String, String> results) {
        super.onMapResult(results);
        // The anonymous request captures results, so every later reload resends the same map.
        // setRequest comes before reload so that the reload uses this request and map, tagged with
        // request id 215.
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://backend.example/api/app/UserInfoV2/GetHonorRecordList";
            }

            @Override
            public Class getResponseClass() {
                return ReputationPojo.class;
            }

            @Override
            public int getRequestId() {
                return 215;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return results;
            }
        });
        reload();
    }

}
