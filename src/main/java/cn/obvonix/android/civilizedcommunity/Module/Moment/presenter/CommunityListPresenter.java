/*
 * Shows the communities the user belongs to and lets the user pick one. onCreate sets up the
 * toolbar, sends a search request with the base params plus type 4 and an empty keyword, and then
 * builds the list. The response refills the shared communities list through onDataLoaded. A tap
 * marks only the chosen community as checked, posts the choice as a CircleChangeEvent on the
 * default EventBus and closes the screen. An empty response shows a message and also closes the
 * screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.FollowContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.JoinedCtBinding;
import cn.obvonix.android.civilizedcommunity.event.CircleChangeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommunityListPresenter extends FollowContract.FollowPresenter<List<CmntyInfoPojo>, JoinedCtBinding> implements ItemClickListener<CmntyInfoPojo> {
    /**
     * The adapter is given this list. onDataLoaded refills it in place and onItemClick changes the
     * checked flags, so both work on the same objects the adapter shows.
     */
    private List<CmntyInfoPojo> communities = new ArrayList<>();
    private SimpleBindingAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        Map<String, String> params = buildGuidMap();
        params.put("type", "4");
        params.put("keyword", "");
        requestCommunities("http://api.app.example/api/app/Index/GetSearchCmnty", params, 2);
        // Created with no items. The list fills only when the response arrives and onDataLoaded
        // calls setItems.
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_joined_cts);
        data.recyclerView.setAdapter(adapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Registers this presenter with the adapter as its listener, which is how taps reach
        // onItemClick.
        adapter.setFooterBindListener(this);
    }


    /**
     * Wraps url, params and requestId in an anonymous BaseRequest. It sends that request with
     * communitiesCallback and a loading config that asks for the loading indicator.
     */
    private void requestCommunities(final String url, final Map<String, String> params, final int requestId) {
        loadWithCallbackAndListener(new BaseRequest() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public boolean isShowProgress() {
                return true;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Class getResponseClass() {
                return CmntyInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return requestId;
            }
        }, communitiesCallback, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    ResponseCallback<List<CmntyInfoPojo>> communitiesCallback = new ResponseCallback<List<CmntyInfoPojo>>() {
        @Override
        public void onSuccess(List<CmntyInfoPojo> result, int requestId) {
            onDataLoaded(result);
        }


        @Override
        public void onNoData(int requestId) {
            // With no communities there is nothing to pick, so the activity closes after the
            // message.
            view.onTextReady("未查询到您加入的小区信息");
            activity.finish();
        }

        @Override
        public void onErrorMessage(String error) {
            view.onTextReady(error);
        }
    };


    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(List<CmntyInfoPojo> results) {
        // Clears before adding, so a repeated load replaces the list instead of appending. For
        // example, 3 old items and 2 new ones leave 2 items.
        communities.clear();
        communities.addAll(results);
        adapter.setItems(communities);
    }

    @Override
    public void onItemClick(int position, CmntyInfoPojo item) {
        // Matches by ctid, not by object identity. With ctids A, B and C and a tap on B, only B
        // ends up checked and A and C are cleared.
        for (CmntyInfoPojo pojo : communities) {
            if (pojo.ctid.equals(item.ctid)) {
                pojo.setIschecked(true);
            } else {
                pojo.setIschecked(false);
            }

        }
        EventBus.getDefault().post(new CircleChangeEvent(item.ctid, item.ctname, item.isbidenty));
        activity.finish();
    }


}
