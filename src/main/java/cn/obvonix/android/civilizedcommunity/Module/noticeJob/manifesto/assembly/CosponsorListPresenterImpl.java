/*
 * Drives a screen that lists the cosponsors of one congress. onCreate reads the congress id and
 * the eligibility flag from the launching intent. onMapResult then builds a paged request from the
 * id and starts loading rows into a data-binding adapter. After each load, whether it succeeded or
 * failed, the load listener shows the cosponsor layout, but only when the intent marked the user
 * as eligible. A StateHolder event hides that layout again and refreshes the list, and tapping a
 * row opens that user's details.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CosponsorListPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.CosponsorListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.CosponsorListBinding;
import cn.obvonix.android.civilizedcommunity.event.StateHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CosponsorListPresenterImpl extends CosponsorListContract.CosponsorListPresenter<CosponsorListPojo, CosponsorListBinding>
        implements ItemClickListener<CosponsorListPojo> {

    private SimpleBindingAdapter cosponsorAdapter;
    private String cmntyId;
    private String congressId;
    private SignatureDialog loadingDialog;
    /**
     * Read from the "isCosponsor" extra and false when the extra is absent; it decides whether the
     * cosponsor layout is ever made visible.
     */
    private boolean isCosponsor;

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return cosponsorAdapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(CosponsorListPojo data) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        data.setModel(this);
        // The adapter starts with no items and each row uses item_consponsor_list; it is handed to
        // the recycler view only at the end of onMapResult.
        cosponsorAdapter = new SimpleBindingAdapter(activity, null, R.layout.item_consponsor_list);
        cosponsorAdapter.setOnItemClickListener(this);
        cmntyId = activity.getIntent().getStringExtra("CMNTY_ID");
        // The congress id is the only value sent to the server; if the extra is missing, null goes
        // into the map under "congressid".
        congressId = activity.getIntent().getStringExtra("congressid");
        isCosponsor = activity.getIntent().getBooleanExtra("isCosponsor", false);
        Map<String, String> map = new HashMap<String, String>();
        map.put("congressid", congressId);
        onMapResult(map);
        // Both callbacks show the layout, so a failed load still leaves the cosponsor entry
        // reachable; onError also calls super first to keep the base error handling.
        setRefreshListener(new RefreshRecyclerView.LoadStatusListener() {
            @Override
            public void onSuccess(Object data, int size) {
                if (isCosponsor)
                    CosponsorListPresenterImpl.this.data.cosponsorLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onError(String msg, int errorCode) {
                super.onError(msg, errorCode);
                if (isCosponsor)
                    CosponsorListPresenterImpl.this.data.cosponsorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        // Each call replaces the request with one that captures this map, so later reloads reuse
        // the same parameters until onMapResult is called again.
        super.onMapResult(map);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community-service.example/api/app/CongressV2/GetUnionList";
            }

            @Override
            public Class getResponseClass() {
                return CosponsorListPojo.class;
            }

            @Override
            public int getRequestId() {
                return 207;
            }

            @Override
            public Object getRawParams() {
                return map;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        });
        reload();
        data.recyclerView.setAdapter(cosponsorAdapter);
    }

    public void openApplyCosponsor() {
        // Opens the apply screen with the inherited requestId and an empty string as its last
        // argument.
        ActivityNavigator.openApplyCosponsorDetails(activity, requestId, "");
    }

    /**
     * Delivered on the main thread because it changes view visibility; it hides the cosponsor
     * layout and then reloads the list silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyCosponsorPojoEvent(StateHolder event) {
        this.data.cosponsorLayout.setVisibility(View.GONE);
        reloadSilently();
    }

    @Override
    public void onItemClick(int position, CosponsorListPojo item) {
        UserDetailsInfoActivity.start(activity, item.uguid);
    }
}
