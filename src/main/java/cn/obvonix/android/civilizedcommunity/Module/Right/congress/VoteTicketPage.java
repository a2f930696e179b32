/*
 * Lists the vote tickets for the congress whose id comes from the CONGRESSID extra, with a search
 * view that filters by keyword. Each load rebuilds the static AdviceDetailFragment.requestParams
 * map with congressid and searchvalue and passes it to onMapResult, which registers the
 * ticket-list request and reloads. Loads happen at startup, on search submit and on search close.
 * Because the map is static, it is shared with AdviceDetailFragment and each load replaces it.
 * getListAdapter and getRecyclerView hand the adapter and list view to the base presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.support.v7.widget.SearchView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MeetDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightVoteContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityMeetDetailslayoutBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteTicketPage extends RightVoteContract.Presenter<List<MeetDetailsPojo>, ContentActivityMeetDetailslayoutBinding> {

    /**
     * Read from the intent in onCreate and put into every parameter map as congressid.
     */
    private String congressId;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    public void showTickets(List<MeetDetailsPojo> list) {

    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // Each call registers a request bound to the latest params and then calls reload, so a new
        // search replaces the previous query's parameters.
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.portal.example/api/app/VoteRight/TicketList";
            }

            @Override
            public Class getResponseClass() {
                return MeetDetailsPojo.class;
            }

            @Override
            public int getRequestId() {
                return 46;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
        reload();
    }

    /**
     * Created in onCreate before the first onMapResult call; null until then.
     */
    private SimpleBindingAdapter ticketAdapter;

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return ticketAdapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        //设置标题
        ToolbarUtils.initToolbar(data.toolbar, activity);
        data.searchView.setQueryHint("请输入关键字");
        //设置事件监听
        data.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                AdviceDetailFragment.requestParams = new HashMap<>();
                AdviceDetailFragment.requestParams.put("congressid", congressId);
                AdviceDetailFragment.requestParams.put("searchvalue", query);
                onMapResult(AdviceDetailFragment.requestParams);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        data.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                //打开tool bar 的标题
                data.tvToolbar.setVisibility(View.VISIBLE);
                //加载所有数据
                AdviceDetailFragment.requestParams = new HashMap<>();
                // An empty searchvalue requests the unfiltered list. Returning false lets the
                // SearchView close as usual.
                AdviceDetailFragment.requestParams.put("congressid", congressId);
                AdviceDetailFragment.requestParams.put("searchvalue", "");
                onMapResult(AdviceDetailFragment.requestParams);
                return false;
            }
        });
        data.searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏toolbar标题
                data.tvToolbar.setVisibility(View.GONE);
            }
        });
        //加载数据
        AdviceDetailFragment.requestParams = new HashMap<>();
        AdviceDetailFragment.requestParams.put("congressid", congressId);
        AdviceDetailFragment.requestParams.put("searchvalue", "");
        // The adapter starts empty and is attached before the first onMapResult call.
        ticketAdapter = new SimpleBindingAdapter(activity, null, R.layout.item_vote_conference);
        data.recyclerView.setAdapter(ticketAdapter);
        onMapResult(AdviceDetailFragment.requestParams);
    }

}
