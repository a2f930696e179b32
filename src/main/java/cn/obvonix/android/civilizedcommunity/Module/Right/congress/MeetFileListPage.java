/*
 * Shows the files of one congress, whose id comes from the launching intent's "CONGRESSID" extra.
 * onCreate sets up the toolbar and builds an outer adapter that starts with no items, then calls
 * onMapResult, which installs a request carrying that id and calls reload. Each outer row binds a
 * nested list of its item's file strings. Tapping a row opens NoticeGeneralActivity for that row's
 * notice id.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MeetFilePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightFeedbackContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityMeetFilelayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.DocTextBinding;
import cn.obvonix.android.civilizedcommunity.databinding.FileItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class MeetFileListPage extends RightFeedbackContract.Presenter<List<MeetFilePojo>,ContentActivityMeetFilelayoutBinding>implements ItemClickListener<MeetFilePojo>{
    private SimpleBindingAdapter adapter;
    private String congressId;
    @Override
    public void onItemClick(int position, MeetFilePojo item) {
        // Opens NoticeGeneralActivity with the clicked item's noticeid; the empty string and 99
        // are passed unchanged as fixed arguments.
        ActivityNavigator.startNoticeActivityShort(activity,NoticeGeneralActivity.class,item.noticeid,"",99);

    }

    @Override
    protected View getContentView() {
        // getContentView and getRecyclerView return the same list view, so the base presenter uses
        // one view both as the page content and as the refreshable list.
        return data.recyclerView;
    }

    public void onDataLoaded5(List<MeetFilePojo> list) {

    }

    @Override
    public void onMapResult(Map<String,String> map)
    {
        super.onMapResult(map);
        // The request is rebuilt on each call. getRawParams returns the map object passed in, not
        // a copy of it.
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/CongressV2/GetFileNotice";
            }

            @Override
            public Class getResponseClass() {
                return MeetFilePojo.class;
            }

            @Override
            public int getRequestId() {
                return 47;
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
        // reload must follow setRequest so that the request just installed is the one that is
        // fired.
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

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar,activity);
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        Map<String,String> map = new HashMap<>();

        map.put("congressid",congressId);
        // Created with a null item list. The base presenter reaches it only through
        // getListAdapter, so it must exist before onMapResult triggers the first load below.
        adapter = new SimpleBindingAdapter(activity,null, R.layout.item_file);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MeetFilePojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int pos, int viewType, List<MeetFilePojo> items) {
                FileItemBinding binding = (FileItemBinding) holder.getBinding();
                MeetFilePojo pojo = items.get(pos);
                // A new inner adapter is built every time an outer row is bound, including when a
                // recycled holder is rebound, so the nested list shows the current item's files.
                SimpleBindingAdapter adapter = new SimpleBindingAdapter(activity, pojo.files, R.layout.item_doctext);
                binding.recyclerView.setAdapter(adapter);
                adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<String>() {
                    @Override
                    public void onBindItem(DataBindingViewHolder holder, int pos, int viewType, List<String> items) {

                        String item = items.get(pos);
                        DocTextBinding docTextBinding = (DocTextBinding)holder.getBinding();
                        // Each inner row shows one string from the item's files list as its text.
                        docTextBinding.cmntyView.setText(item);

                    }
                });
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            }
        });
        adapter.setFooterBindListener(this);
        data.recyclerView.setAdapter(adapter);
        // Called last, after the adapter is attached, because it starts the first load.
        onMapResult(map);
    }

    @Override
    public String getEmptyText() {
        return "暂未有文件";
    }

    @Override
    public void onLoadFailed(int code, String message) {
        super.onLoadFailed(code, message);
        // The base handler runs first in every case; the error view is shown only when a
        // pageManager is present.
        if(pageManager!=null)
        {
            pageManager.showErrorView();
        }
    }
}
