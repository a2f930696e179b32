/*
 * Shows the details of a single vote ticket and its owners. onCreate reads TICKETNO from the
 * intent and passes a ticketno map to onMapResult, which registers a MyTicketDetail request
 * through setCallback. onDataLoaded writes the area, ticket number and holder name, then binds the
 * owner list. Tapping an owner row opens that person's vote-right info, using the ticket number
 * kept from onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.GetMeetVotesDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.VoteRightDetailContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.VoteRightDetailBinding;

import java.util.HashMap;
import java.util.Map;

public class TicketDetailFragment
        extends VoteRightDetailContract.VoteRightDetailPresenter<GetMeetVotesDetailsPojo, VoteRightDetailBinding>
        implements ItemClickListener<GetMeetVotesDetailsPojo.OwnerList> {

    private SimpleBindingAdapter adapter;
    /**
     * Kept in a field because onItemClick needs it long after onCreate has returned.
     */
    private String ticketNo;
    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(GetMeetVotesDetailsPojo infoPojo) {
        data.areaText.setText(String.valueOf(infoPojo.area));
        data.ticketNoText.setText("票券编号："+infoPojo.ticketno);
        data.nameText.setText("票权人："+infoPojo.name);
        // A new adapter is built on every load over that load's ownerlist, replacing any earlier
        // one, and this fragment is set as its item-click listener.
        adapter = new SimpleBindingAdapter<>(context,infoPojo.ownerlist,R.layout.item_vote_right_detail);
        adapter.setOnItemClickListener(this);
        data.recyclerView.setAdapter(adapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initTitleBar(data.toolbar,activity);
        ticketNo = activity.getIntent().getStringExtra("TICKETNO");
        Map<String,String> params = new HashMap<>();
        params.put("ticketno",ticketNo);
        onMapResult(params);

    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // Registered with request id 205 and priority 10; no retry count is overridden here.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.example/api/app/VoteRight/MyTicketDetail";
            }

            @Override
            public Class getResponseClass() {
                return GetMeetVotesDetailsPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 205;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
    }

    @Override
    public void onItemClick(int position, GetMeetVotesDetailsPojo.OwnerList owner) {
        // The row's ownerid, togethers, area and contract are passed along with the ticket number.
        ActivityNavigator.openVoteRightPresonInfo(activity,ticketNo,owner.ownerid,owner.togethers,owner.area,owner.contract);
    }
}
