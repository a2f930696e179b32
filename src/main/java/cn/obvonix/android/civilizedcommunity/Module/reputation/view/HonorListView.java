/*
 * Shows either the static reputation rule text or a sectioned honor list, chosen by the type in
 * the host's arguments. onCreate makes the rule text visible for type 2. For any other type it
 * shows the recycler view and calls onMapResult with an empty map, which fetches the list through
 * loadWithCallback. On success, only type 1 builds rows: a header, pojo.commonhonorlist, a second
 * header, then pojo.cmntyhonorlist, rendered by a RecyclerAdapter with two view types.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.view;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ReputationPojo;
import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationDetailContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.RuleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HonorListView extends ReputationDetailContract.Presenter<Object, RuleBinding> {
    public static final String TYPE_KEY = "TYPE";
    private List<ReputationPojo.Items> items;
    private RecyclerAdapter<ReputationPojo.Items> adapter;
    public int type;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(Object item) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A missing TYPE yields 0 from Bundle.getInt, which takes the else branch: the list is
        // fetched but never filled, because onSuccess acts only on type 1.
        type = callback.getArguments().getInt(TYPE_KEY);
        if (type == 2) {
            // Type 2 makes no network request; ruleText is the content shown.
            data.ruleText.setVisibility(View.VISIBLE);
        } else {
            data.recyclerView.setVisibility(View.VISIBLE);
            onMapResult(new HashMap<>());
        }

    }

    @Override
    public void onMapResult(Map<String, String> results) {
        super.onMapResult(results);
        // The request carries the empty map from onCreate as raw params, with priority 10 and
        // request id 214; errors are shown as a toast.
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://backend.example/api/app/UserInfoV2/GetHonorList";
            }

            @Override
            public Class getResponseClass() {
                return ReputationPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 214;
            }

            @Override
            public Object getRawParams() {
                return results;
            }
        }, new ResponseCallback<ReputationPojo>() {
            @Override
            public void onSuccess(ReputationPojo pojo, int requestId) {
                if (type == 1) {
                    // A fresh list is built on each success, so a repeated response replaces the
                    // rows rather than appending. Example: 2 common and 3 cmnty items give 7 rows,
                    // with headers at positions 0 and 3.
                    items = new ArrayList<>();
                    items.add(new ReputationPojo.Items("通用声誉", 1, 1));
                    List<ReputationPojo.Items> commonhonorlist = pojo.commonhonorlist;
                    List<ReputationPojo.Items> cmntyhonorlist = pojo.cmntyhonorlist;
                    items.addAll(commonhonorlist);
                    items.add(new ReputationPojo.Items("小区专属声誉（计入业主对各小区的贡献）", 2, 1));
                    items.addAll(cmntyhonorlist);
                    adapter = new RecyclerAdapter<ReputationPojo.Items>(activity, items, R.layout.item_reputation_rule) {
                        @Override
                        public int getItemType(int position, ArrayMap<Integer, Integer> headerList, ReputationPojo.Items items) {
                            int type;
                            // HonorListView.this is needed because the parameter named items
                            // shadows the field; rows with categoryType 1 get view type 3, all
                            // others get the default item type.
                            if (HonorListView.this.items.get(position).categoryType == 1) {        //header
                                type = 3;
                            } else {
                                type = RecyclerAdapter.ITEM_VIEW_TYPE;                                 //content
                            }
                            return type;
                        }
                    };
                    // View type 3 inflates item_reputation_list_category instead of
                    // item_reputation_rule for header rows.
                    adapter.registerLayout(3, R.layout.item_reputation_list_category);

                    data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    data.recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

}
