/*
 * Loads a congress list for the current community into a pull-to-refresh list and keeps each row's
 * status current after later changes. onCreate registers on the default EventBus, sets up the
 * adapter and the load-more listener, then builds the request parameters and passes them to
 * onMapResult. onMapResult installs the list request and calls reload. Tapping a row only records
 * its position. When a SizeHolder2 event arrives later, the item at that position gets a new
 * status description and is redrawn.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrenceListPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightLevelContract;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.MyConferenceItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MyOwnersMeetingListBinding;
import cn.obvonix.android.civilizedcommunity.event.SizeHolder2;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConferenceListFragment extends RightLevelContract.Presenter<List<ConfrenceListPojo>,MyOwnersMeetingListBinding> implements ItemClickListener<ConfrenceListPojo> {
    private SimpleBindingAdapter adapter;

    @Override
    protected View getContentView() {
        return data.pullRecyclerView;
    }


    public void showList(List<ConfrenceListPojo> list) {

    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        // The anonymous request captures the map passed in, so getRawParams sends exactly the
        // parameters built in onCreate.
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.community.example/api/app/launchCongress/MyOwnCongresses";
            }

            @Override
            public Class getResponseClass() {
                return ConfrenceListPojo.class;
            }

            @Override
            public int getRequestId() {
                return 43;
            }

            @Override
            public Object getRawParams() {
                return map;
            }

            @Override
            public int getPriority() {
                return 9;
            }

            @Override
            public int getCallbackType() {
                return 6;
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
        return data.pullRecyclerView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        ToolbarUtils.initTitleBar(data.toolbar, activity);
        data.pullRecyclerView.setOnLoadMoreListener(this);
        // The adapter starts with a null item list and uses item_my_owners_messting for each row.
        // This fragment also acts as the footer bind listener.
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_my_owners_messting);
        adapter.setFooterBindListener(this);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<ConfrenceListPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<ConfrenceListPojo> item) {
                MyConferenceItemBinding myOwnersMessingItem = (MyConferenceItemBinding) holder.getBinding();
                UserUtils.setStatusText(item.get(position).status,myOwnersMessingItem.statusText);
            }
        });
        data.setAdapter(adapter);
        Map<String, String> requestParams = buildGuidMap();
        // The community id from the cache is added to the base map under the key cmntyid before
        // the first load.
        requestParams.put("cmntyid",AppCacheUtils.CommunityPrefs.getCmntyId());
        onMapResult(requestParams);
    }

    @Override
    public void onItemClick(int position, ConfrenceListPojo object) {
        // Only the index is stored here; onConfrenceDetailEvent uses it later to find the row to
        // update. Until a row is tapped it stays 0, so an event would update the first row.
        selectedPosition = position;
    }

    private int selectedPosition;

    @Override
    public void release() {
        super.release();
        // This pairs with the register call in onCreate. The default bus keeps a reference to each
        // registered subscriber until it is unregistered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes the adapter. Only events with width 1 have an
     * effect. Height 1 sets the description to "signed" and height 3 to "awaiting acceptance". Any
     * other height keeps the old description but still redraws the row. Example: width 1, height 3
     * and selectedPosition 2 set item 2's description and refresh item 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfrenceDetailEvent(SizeHolder2 event) {
        String description = "";
        if (event.width==1){
            if (event.height == 1) {
                description="已签名";
            } else if (event.height == 3){
                description="待受理";
            }
            ConfrenceListPojo confrenceListPojo = (ConfrenceListPojo) adapter.getItems().get(selectedPosition);
            // Stops the empty default from overwriting the existing description when the height
            // matched neither case.
            if (!TextUtils.isEmpty(description)){
                confrenceListPojo.setStatusdescription(description);
            }
            adapter.refreshItem(selectedPosition);
        }
    }

}
