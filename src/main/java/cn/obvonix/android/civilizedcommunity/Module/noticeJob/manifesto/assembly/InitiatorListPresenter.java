/*
 * Lists the owners who signed for one congress and keeps a signer-count label in step with events.
 * onCreate builds the adapter, reads the "map" argument its fragment stored and requests type 1
 * for that congress. It then registers for events and applies any count that arrived early. A
 * sticky TypeHolder either sets the label directly or parks the number in signCount until the
 * binding exists. A ReadFlagHolder recomputes the label from the list and reloads it.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.CosponsorDetailContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentManifestoSignatureListBinding;
import cn.obvonix.android.civilizedcommunity.event.ReadFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.TypeHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InitiatorListPresenter extends CosponsorDetailContract.CosponsorDetailPresenter<SignatureInitiatorPojo, FragmentManifestoSignatureListBinding> {

    public List<SignatureInitiatorPojo> signatureInitiators;

    private SimpleBindingAdapter initiatorAdapter;
    private Map<String, String> congressArgs;
    // Count received before the view was ready; -1 means none pending
    private int signCount = -1;

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return initiatorAdapter;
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
    public void onCreate() {
        super.onCreate();
        initiatorAdapter = new SimpleBindingAdapter(activity, null, R.layout.item_has_signature);
        data.recyclerView.setAdapter(initiatorAdapter);
        // The cast is unchecked; the argument must hold a map under "map" with a "congressid"
        // entry, otherwise the request carries a null id, and a missing argument makes
        // congressArgs null so the next line throws NullPointerException.
        congressArgs = (Map<String, String>) callback.getArguments().getSerializable("map");
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(1));
        map.put("congressid", congressArgs.get("congressid"));
        onMapResult(map);
        // Registering here makes a pending sticky TypeHolder arrive now; the check below then
        // applies a count that was stored before the binding was available.
        EventBus.getDefault().register(this);
        if (signCount != -1) {
            data.tvCount.setVisibility(View.VISIBLE);
            data.tvCount.setText("共计签名人数：" + signCount + "人");
        }
    }

    @Override
    public void onDataLoaded(SignatureInitiatorPojo signatureInitiatorPojo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOwnerAssemblySignatureStatesEvent(ReadFlagHolder event) {
        // Events are ignored until onCreate has built the adapter.
        if (initiatorAdapter != null) {
            List adapterItems = initiatorAdapter.getItems();
            // With no items and a page manager present, the empty page is shown, but the label is
            // still updated below.
            if ((adapterItems == null || adapterItems.size() == 0) && pageManager != null) {
                pageManager.showEmptyPage();
            }
            // The count is one more than the loaded rows, so four rows give 5 and an empty list
            // gives 1.
            int count = 1;
            if (adapterItems != null) {
                count += adapterItems.size();
            }
            this.data.tvCount.setVisibility(View.VISIBLE);
            this.data.tvCount.setText("共计签名人数：" + count + "人");
            reloadSilently();
        }
    }

    /**
     * Sticky, so a count posted before registration still arrives; when the binding or its label
     * is null, the value waits in signCount for onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSignCountEvent(TypeHolder event) {
        // event.type carries the count, so a type of 12 shows "共计签名人数：12人".
        if (this.data != null && this.data.tvCount != null) {
            this.data.tvCount.setVisibility(View.VISIBLE);
            this.data.tvCount.setText("共计签名人数：" + event.type + "人");
        } else {
            signCount = event.type;
        }
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        // Each call replaces the request with one that returns this map as its raw parameters,
        // then reloads from the start.
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community-service.example/api/app/CongressV2/GetSignOwner";
            }

            @Override
            public Class getResponseClass() {
                return SignatureInitiatorPojo.class;
            }

            @Override
            public int getRequestId() {
                return 53;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });
        reload();
    }

}
