/*
 * Lists the community's owners' congresses one page at a time and opens the congress that is
 * tapped. onCreate puts fresh paging parameters into the static AdviceDetailFragment.requestParams
 * map: community id, page size 20 and page 1. It then passes that same map to onMapResult, which
 * installs the list request and calls reload. Each row shows its status code as text.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightHistoryContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityOwnerMeetListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerMeetBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConferenceTypeFragment extends RightHistoryContract.Presenter<List<ConfrtypPojo>, ContentActivityOwnerMeetListBinding> implements ItemClickListener<ConfrtypPojo> {
    @Override
    protected View getContentView() {
        return data.recyclerView;
    }


    public void showList(List<ConfrtypPojo> list) {

    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.community.example/api/app/congress/CongressList";
            }

            @Override
            public Class getResponseClass() {
                return ConfrtypPojo.class;
            }

            @Override
            public int getRequestId() {
                return 48;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                // Returns the map captured when onMapResult was called. Reassigning the static
                // field later does not change what this request sends, but putting new keys into
                // the same map object does.
                return map;
            }
        });
        reload();
    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    private SimpleBindingAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initTitleBar(data.toolbar, activity);
        // The static map is replaced by a new HashMap on every onCreate. Keys written into the
        // previous map, such as noticeid or congressid, are therefore not sent with this first
        // page.
        AdviceDetailFragment.requestParams=new HashMap<>();
        AdviceDetailFragment.requestParams.put("cmntyid", AppCacheUtils.CommunityPrefs.getCmntyId());
        AdviceDetailFragment.requestParams.put("pagesize", "20");
        AdviceDetailFragment.requestParams.put("pageindex", "1");
        adapter=new SimpleBindingAdapter(activity,null, R.layout.item_owner_meet);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<ConfrtypPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<ConfrtypPojo> item) {
                OwnerMeetBinding ownerMeetBinding= (OwnerMeetBinding) holder.getBinding();
                // Status 0 shows "not started", 1 shows "in progress" and 2 shows "ended". Any
                // other value leaves the text view unchanged.
                if (item.get(position).status==0){
                    ownerMeetBinding.tvStatus.setText("未开启");
                }else if (item.get(position).status==1){
                    ownerMeetBinding.tvStatus.setText("进行中");
                }else if (item.get(position).status==2){
                    ownerMeetBinding.tvStatus.setText("已结束");
                }
            }
        });
        adapter.setFooterBindListener(this);
        data.setAdapter(adapter);
        onMapResult(AdviceDetailFragment.requestParams);
    }


    @Override
    public void onItemClick(int position, ConfrtypPojo object) {
        // Passes the tapped item's congressid and iscall values, plus this presenter's requestId,
        // to the navigator. The debug line logs the id.
        ActivityNavigator.openCongress(activity, object.congressid,object.iscall,requestId);
        Logger2.debug("拿ID"+object.congressid, new Object[0]);
    }
}
