/*
 * Lists the communities linked to the signed-in user, filtered by a type taken from the fragment
 * arguments, and opens the matching page when a row is tapped. The recycler view does its own
 * loading: onCreate builds the parameter map and onMapResult hands the recycler a request and
 * starts the load. A tap goes to the house info page or to the resident authentication flow,
 * depending on the row's identy value.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.FollowJoinPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.HouseInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.ShareContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.FollowJoinLayoutBinding;

import java.util.Map;

public class FollowListFragment extends ShareContract.BasePresenter<FollowJoinPojo, FollowJoinLayoutBinding> implements ItemClickListener<FollowJoinPojo> {


    public static final String EXTRA_TYPE = "TYPE";
    /**
     * This is read from the EXTRA_TYPE argument. Bundle.getInt gives 0 when the key is missing.
     */
    public int type;
    private SimpleBindingAdapter adapter;
    private Map<String, String> params;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        type = callback.getArguments().getInt(EXTRA_TYPE);
        // The adapter starts with no data. Rows arrive through the recycler view's own request,
        // not through onDataLoaded.
        adapter = new SimpleBindingAdapter(activity, null, R.layout.follow_item_body);
        adapter.setOnItemClickListener(this);
        data.recyclerView.setAdapter(adapter);
        // The base map from buildGuidMap gets the list type added as a string before the request
        // is built from it.
        params = buildGuidMap();
        params.put("type", String.valueOf(type));
        onMapResult(params);
    }

    @Override
    public void onDataLoaded(FollowJoinPojo followJoinPojo) {

    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        // The request wraps the same map instance. Changes made to params before startLoad are
        // what the recycler sends.
        super.onMapResult(params);
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/CommunityV2/GetMineCommunity";
            }

            @Override
            public Class getResponseClass() {
                return FollowJoinPojo.class;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getRequestId() {
                return 169;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        };
        data.recyclerView.setNetRequestNetConfig(request);
        data.recyclerView.setPullOptions(false, false);
        data.recyclerView.startLoad();
    }

    @Override
    public void onItemClick(int itemType, FollowJoinPojo followJoinPojo) {
        // A row with identy 1 opens the house info page by community id. A row with identy 2
        // starts resident authentication with the community id and name. Any other value ignores
        // the tap.
        if (followJoinPojo.identy == 1) {
            HouseInfoActivity.start(context, followJoinPojo.cmntyid);
        } else if (followJoinPojo.identy == 2) {
            OwnerAuthUtils.loadDwellerInfoAndAuth(activity, followJoinPojo.cmntyid, followJoinPojo.cmntyname);
        }
    }
}
