/*
 * Shows one list of preparatory work items, either notices or files depending on the TYPE
 * argument, and opens the matching screen when an item is tapped. onCreate reads the type, picks
 * the row layout and attaches the adapter to the bound recycler view. It then calls loadDetail,
 * which gives the recycler view a request for the chosen endpoint and asks it to load. The same
 * type value later decides, in onItemClick, whether a tap navigates to a notice screen or previews
 * a document.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.PreWorkMatterPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PreWorkMatterContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DocumentPreview;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.PreWorkMatterFragmentLayoutBinding;

import java.util.HashMap;
import java.util.Map;

public class PreWorkListFragment extends PreWorkMatterContract.PreWorkMatterPresenter implements ItemClickListener<PreWorkMatterPojo> {
    private static final String TYPE_KEY = "TYPE";
    /**
     * A value of 0 selects the notice list and any other value selects the file list; this holds
     * in onCreate, loadDetail and onItemClick alike.
     */
    private int type;
    private SimpleBindingAdapter adapter;

    private PreWorkMatterFragmentLayoutBinding listBinding;

    @Override
    public void onCreate() {
        super.onCreate();

        // The fragment's arguments must be non-null. A missing TYPE key yields 0 from getInt, so
        // the notice list is the default.
        type = callback.getArguments().getInt(TYPE_KEY);


        Map<String, String> map = new HashMap<>();
        map.put("guid", UserUtils.getGuid());
        map.put("ctid", requestId);

        if (type == 0){
            adapter = new SimpleBindingAdapter(activity, null, R.layout.item_precmtee_dec_notice);
        }else {
            adapter = new SimpleBindingAdapter(activity, null, R.layout.item_precmtee_dec_file);
        }


        adapter.setItemClickListener(this);

        // Must be set before loadDetail, which uses listBinding.
        listBinding = (PreWorkMatterFragmentLayoutBinding)binding;
        listBinding.recyclerView.setAdapter(adapter);

        loadDetail(map);
    }

    public void loadDetail(Map<String, String> map){
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                // The URL and request id are computed from type each time the request reads them,
                // so both follow the list kind chosen in onCreate. A type of 0 gives the details
                // endpoint and id 72; anything else gives the files endpoint and id 73.
                return type == 0 ? "https://v2api.service.example/api/app/Conference/GetPreWorkDetails"
                        : "https://v2api.service.example/api/app/Conference/GetPreWorkFiles";
            }

            @Override
            public Class getResponseClass() {
                return PreWorkMatterPojo.class;
            }

            @Override
            public int getRequestId() {
                return type == 0 ? 72 : 73;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        };



        // The recycler view performs the loading itself: it is first given the request config and
        // then told to load.
        listBinding.recyclerView.setNetRequestNetConfig(request);
        listBinding.recyclerView.loadData();
    }

    @Override
    public void onItemClick(int position, PreWorkMatterPojo item) {
        if(type == 0){
            // In the notice list, item.type 0 opens the preparatory screen with the inherited
            // requestId, and item.type 1 starts the meeting activity with the item's notify id.
            if (item.type == 0){
                ActivityNavigator.openPreparatory(activity, 1, item.notifyid,requestId);
            } else if (item.type == 1){
                OwerMeetActivity.start(activity,item.notifyid);
            }else if (item.type == 2){
            }

        }else{
            if(TextUtils.isEmpty(item.fileid)){
                item.fileid="https://img.service.example/201702282001365835.docx";
            }
        DocumentPreview.previewDocument(activity, item.fileid, item.title);

        }
    }


}
