/*
 * Shows the same suggestion or complaint list, but loads it through the RefreshRecyclerView in the
 * layout rather than through a presenter-level request. onCreate keeps a typed copy of the
 * binding. Each ensureActivity call then either runs initList on the first visit or reloads
 * silently. initList reads TYPE, builds the query map, wires the action button and calls
 * requestList, which hands a GetSuggestList request to the recycler view and refreshes it. It then
 * creates the adapter, whose bind listener also formats submittime, and attaches it.
 * RefreshCallback passes response.result to the recycler view, and taps open AdviceDetailActivity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.os.Bundle;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.AdviceDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.CommitAdviceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightSignContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.MyAdceListFragmentLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RightAdviceBinding;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SimplePresenter exposes an untyped binding, so the layout binding is cast once in onCreate and
 * kept in listBinding.
 */
public class AdviceTabFragment extends RightSignContract.SimplePresenter implements ItemClickListener<AdvicePojo.Result> {

    private SimpleBindingAdapter adapter;
    public static final String ARG_TYPE = "TYPE";

    public Map<String, String> params;
    /**
     * Set in initList; 0 is suggestion mode and any other value is complaint mode for binding and
     * for taps.
     */
    private int type;
    private ArrayList<Object> extraItems;
    private List<AdvicePojo.Result> advices;
    /**
     * Set in onCreate; initList and requestList dereference it, so ensureActivity must not run
     * before onCreate.
     */
    private MyAdceListFragmentLayoutBinding listBinding;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assumes this presenter's layout is the one that generates
        // MyAdceListFragmentLayoutBinding.
        listBinding = (MyAdceListFragmentLayoutBinding) binding;
    }


    @Override
    public void ensureActivity() {
        super.ensureActivity();

        // The recycler view decides whether this is the first visit. Later visits keep the adapter
        // and request set up the first time and only reload.
        if(listBinding.recyclerView.isFirstIn()){
            initList();
        }else{
            listBinding.recyclerView.reloadSilently();
        }

    }

    public void initList() {
        Bundle bundle = callback.getArguments();
        // A missing TYPE key reads as 0, so the tab falls back to suggestions.
        type = bundle.getInt(ARG_TYPE);
        params = new HashMap<>();
        params.put("cmntyid", AppCacheUtils.CommunityPrefs.getCommunityId());
        params.put("type", type + "");
        params.put("pagesize", 20 + "");
        // Values are strings; the first request asks for page "1" of size "20".
        params.put("pageindex", 1 + "");
        if (type == 0) {
            listBinding.btnRecom.setText("提建议");
            listBinding.btnRecom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PUBLIC_TYPE", 0);
                    callback.startActivity(CommitAdviceActivity.class, bundle);
                }
            });
            // The request is configured and refreshed before the adapter below is created and
            // attached.
            requestList(params);
        } else {
            listBinding.btnRecom.setText("去投诉");
            listBinding.btnRecom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PUBLIC_TYPE", 1);
                    callback.startActivity(CommitAdviceActivity.class, bundle);
                }
            });
            requestList(params);
        }
        extraItems = new ArrayList<>();
        // Rows use the item_right_advices layout; the adapter is attached to the recycler view
        // only at the end of initList.
        adapter = new SimpleBindingAdapter(activity, advices, R.layout.item_right_advices);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<AdvicePojo.Result>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<AdvicePojo.Result> data) {
                RightAdviceBinding binding = (RightAdviceBinding) holder.getBinding();
                // Unlike AdviceListFragment, here 2 is open and 3 is closed. Any other value
                // clears the status view.
                if (data.get(position).status == 2) {
                    binding.statusView.setText("未结案");
                    binding.statusView.setBackgroundResource(R.drawable.shape_text_red_shadow_normal);
                } else if (data.get(position).status == 3) {
                    binding.statusView.setText("已结案");
                    binding.statusView.setBackgroundResource(R.drawable.shape_text_yellow_shadow);
                } else {
                    binding.statusView.setText("");
                    binding.statusView.setBackgroundResource(0);
                }
                // Complaint rows swap the logo and prefix the target, e.g. toobject "X" becomes
                // "投诉/X"; suggestion rows leave those views as bound.
                if (type == 1) {
                    binding.logoView.setImageResource(R.mipmap.ic_ts2_gth);
                    binding.objectView.setText("投诉/" + data.get(position).toobject);
                }
                // submittime must be a decimal number string; Long.parseLong throws
                // NumberFormatException on null or on any other text.
                String submitTime = DateUtils2.formatTimestamp(Long.parseLong(data.get(position).submittime));
                Logger2.debug("我要看是建啊"+submitTime);
                binding.timeView.setText(submitTime);

            }
        });
        adapter.setFooterBindListener(this);
        // Attaching here, after the request was set and refreshed, completes the setup that
        // ensureActivity skips on later visits.
        listBinding.recyclerView.setAdapter(adapter);
    }

    private void requestList(final Map<String, String> params) {

        // A fresh request object on each call. It holds the params map by reference, so
        // getRawParams returns the map's contents at send time.
        BaseRequest request = new BaseRequest() {

            @Override
            public String getUrl() {
                return "https://v2api.example/api/app/Suggest/GetSuggestList";
            }

            @Override
            public Class getResponseClass() {
                return AdvicePojo.Result.class;
            }

            @Override
            public int getRequestId() {
                return 5;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public boolean isShowProgress() {
                return false;
            }


        };
        // The order matters: refreshData loads with whatever request was set just before it.
        listBinding.recyclerView.setNetRequestNetConfig(request);
        listBinding.recyclerView.refreshData();
    }


    @Override
    public void onItemClick(int position, AdvicePojo.Result item) {
        // TYPE in the detail bundle mirrors the list mode: type 0 sends 0, and any other type
        // sends 1.
        if (type == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 0);
            bundle.putString("CODE", item.code);
            callback.startActivity(AdviceDetailActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            bundle.putString("CODE", item.code);
            callback.startActivity(AdviceDetailActivity.class, bundle);
        }
    }

    /**
     * Load listener for the recycler view; on success it hands only the result list of the
     * AdvicePojo to setListData.
     */
    public class RefreshCallback extends RefreshRecyclerView.LoadStatusListener<AdvicePojo> {

        @Override
        public void onSuccess(AdvicePojo response, int requestId) {
            listBinding.recyclerView.setListData(response.result);
        }
    }
}
