/*
 * Shows the owners of one vote ticket. onCreate reads the ticket number, owner id, area, contract
 * number and co-owner count from the intent, fills the info line and toolbar, and requests owner
 * info with the ticket number and owner id. onDataLoaded then sets the building and room text and
 * builds a new adapter over the returned owner list.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.VoteRightPersonInfoContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.VoteRightPersonInfoBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 投票权owner信息
 */
public class TicketOwnerFragment extends VoteRightPersonInfoContract.VoteRightPersonInfoPresenter<VotesPojo, VoteRightPersonInfoBinding> {

    /**
     * Created in onDataLoaded, not onCreate, so the list has no adapter until a response arrives.
     */
    private SimpleBindingAdapter adapter;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(VotesPojo pojo) {
        // Building and room are joined with no separator.
        data.room.setText(pojo.build + pojo.room);
        // Each load replaces the adapter instead of updating an existing one.
        adapter = new SimpleBindingAdapter(activity, pojo.ownerlist, R.layout.item_vote_right_info);
        data.recyclerView.setAdapter(adapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String ticketno = activity.getIntent().getStringExtra("ticketno");
        String ownerid = activity.getIntent().getStringExtra("ownerid");
        String area = activity.getIntent().getStringExtra("area");
        String contract = activity.getIntent().getStringExtra("contract");
        // When the togethers extra is absent, count is -1 and the info line reads -1 people.
        int count = activity.getIntent().getIntExtra("togethers",-1);
        data.info.setText("有效编号：" + contract + "   |   " + "面积：" + area + "   |   " + "共有人：" + String.valueOf(count) + "人");
        data.setVoteRightPersonInfo(this);
        ToolbarUtils.initToolbar(data.toolbar, activity);
        Map<String, String> params = new HashMap<>();
        // Only the ticket number and owner id are sent; area, contract and count are used for
        // display only.
        params.put("ticketno", ticketno);
        params.put("ownerid", ownerid);
        onMapResult(params);
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/VoteRight/MyTicketOwnerInfo";
            }

            @Override
            public Class getResponseClass() {
                return VotesPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 208;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

        };
        setCallback(request);
    }
}
