/*
 * Loads the reputation level list and shows it in a recycler view. onCreate sets up the toolbar
 * and calls onMapResult with an empty map. That builds a request with request id 213 and passes it
 * to loadWithCallback. Its callback receives the response as a List of ReputationPojo and binds it
 * with a SimpleBindingAdapter, and errors become a toast.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ReputationPojo;
import cn.obvonix.android.civilizedcommunity.Module.reputation.contract.ReputationLevelContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ReputationLevelBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LevelView extends ReputationLevelContract.Presenter<ReputationPojo, ReputationLevelBinding> {


    private SimpleBindingAdapter adapter;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    /**
     * Left empty: results are handled in the loadWithCallback callback instead.
     */
    @Override
    public void onDataLoaded(ReputationPojo reputationPojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        // The empty map becomes the request's raw params, so the level list is requested with no
        // parameters.
        onMapResult(new HashMap<>());
    }

    @Override
    public void onMapResult(Map<String, String> results) {
        super.onMapResult(results);
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://backend.example/api/app/UserInfoV2/GetHonorLvList";
            }

            @Override
            public Class getResponseClass() {
                return ReputationPojo.class;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getRequestId() {
                return 213;
            }

            @Override
            public Object getRawParams() {
                return results;
            }
        }, new ResponseCallback<List<ReputationPojo>>() {
            @Override
            public void onSuccess(List<ReputationPojo> pojo, int requestId) {
                // Each success builds a new adapter over the returned list and replaces any
                // earlier one, so a repeated load shows only the latest list.
                adapter = new SimpleBindingAdapter(activity, pojo, R.layout.item_reputation_level);
                data.recyclerView.setAdapter(adapter);
                data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }
        });
    }



}
