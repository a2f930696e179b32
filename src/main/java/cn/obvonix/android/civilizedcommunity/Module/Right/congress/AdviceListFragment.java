/*
 * Lists either suggestions or complaints for the cached community, chosen by the integer TYPE
 * argument: 0 means suggestions and any other value means complaints. onCreate builds the query
 * map, points the action button at CommitAdviceActivity with a matching PUBLIC_TYPE, and calls
 * onMapResult. onMapResult sets a GetSuggestList request and reloads. The response reaches
 * onDataLoaded, which hands its result list to setData. Rows are drawn by the adapter's bind
 * listener, and a tap opens AdviceDetailActivity with the row's code and the list's type.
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
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.MyAdceListFragmentLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RightAdviceBinding;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter over MyAdceListFragmentLayoutBinding with AdvicePojo as the loaded type. The view
 * binding is reached through the inherited data field and the host through callback, and the class
 * receives row taps through onItemClick.
 */
public class AdviceListFragment extends RightSignContract.Presenter<AdvicePojo, MyAdceListFragmentLayoutBinding> implements ItemClickListener<AdvicePojo.Result> {

    private SimpleBindingAdapter adapter;
    public static final String ARG_TYPE = "TYPE";

    private List<AdvicePojo.Result> advices;
    /**
     * Query sent with every list request; all values are strings, starting at page "1" with page
     * size "20".
     */
    public Map<String, String> params;
    /**
     * Read once from ARG_TYPE in onCreate, then read again at bind time and at click time, so rows
     * and taps follow the same mode as the first request.
     */
    private int type;
    private ArrayList<Object> extraItems;


    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(AdvicePojo advicePojo) {
        Logger2.debug("-----------------------");
        // Only the result list of the response is passed on; the rest of AdvicePojo is dropped
        // here.
        setData(advicePojo.result);
    }

    /**
     * Builds the list request with request id 5 and one retry. No progress dialog is shown.
     * reload() sends it at once.
     */
    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);

        setRequest(new BaseRequest() {


            @Override
            public String getUrl() {
                return "https://v2api.example/api/app/Suggest/GetSuggestList";
            }

            @Override
            public Class getResponseClass() {
                return AdvicePojo.class;
            }

            @Override
            public int getRequestId() {
                return 5;
            }

            @Override
            public int getRetryCount() {
                return 1;
            }

            @Override
            public int getCallbackType() {
                return 5;
            }

            @Override
            public Object getRawParams() {
                // Returns the same map object that was passed in, so whatever the map holds when
                // the request is sent is what goes out.
                return params;
            }

            @Override
            public boolean isShowProgress() {
                return false;
            }

        });
        reload();

    }


    @Override
    public PullRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Bundle.getInt returns 0 for a missing key, so a fragment with no TYPE entry behaves as
        // the suggestion list.
        Bundle bundle = callback.getArguments();
        type = bundle.getInt(ARG_TYPE);
        params = new HashMap<>();
        params.put("cmntyid", AppCacheUtils.CommunityPrefs.getCommunityId());
        // Concatenation turns the int into a string, e.g. type 1 becomes "1".
        params.put("type", type + "");
        params.put("pagesize", 20 + "");
        params.put("pageindex", 1 + "");
        // The two branches differ only in the button label and the PUBLIC_TYPE value; both start
        // the first load before the adapter below is created.
        if (type == 0) {
            data.btnRecom.setText("提建议");
            data.btnRecom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PUBLIC_TYPE", 0);
                    callback.startActivity(CommitAdviceActivity.class, bundle);
                }
            });
            onMapResult(params);
        } else {
            data.btnRecom.setText("去投诉");
            data.btnRecom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PUBLIC_TYPE", 1);
                    callback.startActivity(CommitAdviceActivity.class, bundle);
                }
            });
            onMapResult(params);
        }
        extraItems = new ArrayList<>();
        // Built after the first request has already been issued; rows use the item_right_advices
        // layout.
        adapter = new SimpleBindingAdapter(activity, advices, R.layout.item_right_advices);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<AdvicePojo.Result>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<AdvicePojo.Result> data) {
                // The cast relies on item_right_advices producing a RightAdviceBinding.
                RightAdviceBinding binding = (RightAdviceBinding) holder.getBinding();
                // Only status 1 gets the open label with the red background; every other value,
                // including 0 or 3, gets the closed label with the yellow background.
                if (data.get(position).status == 1) {
                    binding.statusView.setText("未结案");
                    binding.statusView.setBackgroundResource(R.drawable.shape_text_red_shadow_normal);
                } else {
                    binding.statusView.setText("已结案");
                    binding.statusView.setBackgroundResource(R.drawable.shape_text_yellow_shadow);
                }
                // Complaint rows swap the logo and prefix the target with the complaint label,
                // e.g. toobject "X" shows "投诉/X". Suggestion rows leave logoView and objectView
                // untouched here.
                if (type == 1) {
                    binding.logoView.setImageResource(R.mipmap.ic_ts2_gth);
                    binding.objectView.setText("投诉/" + data.get(position).toobject);
                }

            }
        });
        adapter.setFooterBindListener(this);
    }


    @Override
    public void onItemClick(int position, AdvicePojo.Result item) {
        // TYPE in the detail bundle mirrors the list mode: type 0 sends 0, and any other type,
        // e.g. 2, sends 1.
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
}
