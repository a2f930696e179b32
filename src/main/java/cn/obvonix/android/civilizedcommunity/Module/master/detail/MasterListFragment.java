/*
 * Drives a screen built on one recycler view: a header area with a banner carousel and a
 * three-column grid of top entries, followed by a paged subject list. Loading runs in two stages.
 * onMapResult requests the top list, and onDataLoaded stores it in topList and then points the
 * recycler view at the subject list request, loading the first page on first entry and refreshing
 * afterwards. topList is shared by the header provider, the view-type-2 binder and the subscribe
 * event handler, which edits counts in place and rebinds the header. onCreate must run before the
 * other methods, since it creates topManager and requestParams and registers the EventBus
 * handlers.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MasterListTopPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MasterSubjectListPojo;
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentHomeMasterBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HeadMasterHomeTopBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HeadMasterHomeViewpageBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HomeMasterTopBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.NameFlagHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MasterListFragment extends MasterContract.Presenter<List<MasterListTopPojo>, FragmentHomeMasterBinding> implements ItemClickListener<MasterSubjectListPojo> {

    /**
     * Adapter for the whole list; its header rows come from the provider installed by
     * bindSubjectAdapter and are bound by the ItemBinder set in onCreate.
     */
    private RecyclerAdapter topManager;
    /**
     * Latest top list; starts empty and is replaced by onDataLoaded, and the header provider and
     * binder read the field each time they run, so they see the newest list.
     */
    private List<MasterListTopPojo> topList = new ArrayList<>();
    private boolean isLoaded;
    /**
     * Rebuilt each time a view-type-2 header binds, over the current topList.
     */
    private SimpleBindingAdapter subjectAdapter;
    /**
     * Parameters (type=1) that MainBottomTabClickEvent and onRetry pass to onMapResult; null until
     * onCreate sets them.
     */
    private Map<String, String> requestParams;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(List<MasterListTopPojo> topList) {
        this.topList = topList;

        // Points the recycler view's paging at the subject list, requested with type=1; the
        // request id and callback type are passed to the request layer as they stand.
        data.recyclerView.setNetRequestNetConfig(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/Actor/GetSubjectList";
            }

            @Override
            public Class getResponseClass() {
                return MasterSubjectListPojo.class;
            }

            @Override
            public int getRequestId() {
                return 194;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> map = new HashMap<>();
                map.put("type", "1");
                return map;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        });
        // On first entry the header provider is installed before the first page loads; later,
        // header positions 0 and 1 are rebound against the new topList, and the subject list is
        // refreshed instead of paged from the start.
        if (data.recyclerView.isFristIn()) {
            bindSubjectAdapter();
            data.recyclerView.loadFirstPage();
        } else {
            topManager.refreshItem(0);
            topManager.refreshItem(1);
            data.recyclerView.refresh();
        }
    }

    private void bindSubjectAdapter() {
        // Header layouts by view type: 1 is the banner carousel and 2 the top grid, matching the
        // viewType checks in onCreate's ItemBinder.
        topManager.setHeadLayoutProvider(new RecyclerAdapter.HeadLayoutProvider() {
            @Override
            public Map<Integer, Integer> getHeadLayouts() {
                Map<Integer, Integer> headMaps = new HashMap<>();
                headMaps.put(1, R.layout.head_master_home_viewpage);
                headMaps.put(2, R.layout.head_master_home_top);
                return headMaps;
            }

            @Override
            public List getHeadItems() {
                // Built on every call from the current topList: a placeholder Object first, then
                // each top entry, so six entries give seven head items; topList must be non-null
                // here because addAll is called on it.
                List topItems = new ArrayList();
                topItems.add(new Object());
                topItems.addAll(topList);
                return topItems;
            }
        });
    }


    @Override
    public void onLoadFailedCode(int code) {
        super.onLoadFailedCode(code);
        // Installs the header provider on a failed first load as well, so the headers still show;
        // the grid header hides itself when topList is empty.
        if (data.recyclerView.isFristIn()) {
            bindSubjectAdapter();
        }
        topManager.refreshItem(0);
        topManager.refreshItem(1);
    }

    public void openMasterDetail(MasterListTopPojo pojo) {
        ActivityNavigator.openMasterDetails(activity, pojo.actorid);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On API 19 and above the root is padded by the status bar height, so content starts below
        // the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
            data.rootLayout.setPadding(0, statusBarHeight, 0, 0);
        }

        data.setPresenter(this);
        data.recyclerView.setIsShowPageManager(false);
        data.recyclerView.setIsRefresh(false);

        topManager = new RecyclerAdapter<>(activity, null, R.layout.item_master_hot_subject);
        topManager.setPresenter(this);
        // Clicks on this adapter's rows arrive at onItemClick as MasterSubjectListPojo.
        topManager.setItemClickListener(this);
        topManager.setItemBinder(new RecyclerAdapter.ItemBinder() {
            @Override
            public void bindItem(DataBindingViewHolder holder, int position, int viewType, List list) {
                // View type 1 reloads the banner carousel each time it binds.
                if (viewType == 1) {
                    /*显示广告轮播图*/
                    HeadMasterHomeViewpageBinding viewpageBinding = (HeadMasterHomeViewpageBinding) holder.getBinding();
                    BannerLoader.loadLoopBanners(activity, 10, "", viewpageBinding.autoSwitch);
                } else if (viewType == 2) {
                    /*绑定数据*/


                    HeadMasterHomeTopBinding headTopBinding = (HeadMasterHomeTopBinding) holder.getBinding();

                    // A null or empty topList hides the grid; otherwise a new adapter and layout
                    // manager are built on every bind, so rebinding this header shows any count
                    // edited in topList.
                    if (topList == null || topList.size() == 0) {
                        headTopBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        headTopBinding.recyclerView.setVisibility(View.VISIBLE);
                        subjectAdapter = new SimpleBindingAdapter(activity, topList, R.layout.item_home_master_top);
                        subjectAdapter.setItemClickListener(MasterListFragment.this);

                        subjectAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MasterListTopPojo>() {
                            @Override
                            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<MasterListTopPojo> list) {
                                MasterListTopPojo pojo = list.get(position);
                                HomeMasterTopBinding topItemBinding = (HomeMasterTopBinding) holder.getBinding();
                                topItemBinding.subscribeView.setISShowAddImage(false);
                                topItemBinding.subscribeView.setTextPadding(4, 2, 4, 2);
                                topItemBinding.subscribeView.setMinimumWidth(48);
                                // Sets the flag on the list object itself before setData, so it
                                // stays set on topList's entries.
                                pojo.isactor = true;
                                topItemBinding.subscribeView.setData(pojo, activity);
                            }
                        });
                        // Three spans, orientation 1 (vertical), not reversed.
                        CommunityUtils.setupRecyclerView(new GridLayoutManager(activity, 3, 1, false), headTopBinding.recyclerView);
                        headTopBinding.recyclerView.setAdapter(subjectAdapter);
                    }
                }
            }
        });

        data.recyclerView.setManagerAdapter(topManager);

        requestParams = new HashMap<>();
        requestParams.put("type", "1");
        isLoaded = true;
        // Registers the three @Subscribe handlers, which run on the main thread as ThreadMode.MAIN
        // requires.
        EventBus.getDefault().register(this);
        data.recyclerView.setChangeDuration(0);
    }

    /**
     * 处理订阅后,订阅数字返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscibeMasterEvent(NameFlagHolder event) {
        // Nothing to update without a top list.
        if (topList == null || topList.size() == 0) {
            return;
        }
        MasterListTopPojo list = null;
        int listItem = -1;
        // Finds the first entry whose actorid equals event.name; list is reset to null on each
        // miss, so after the loop it is non-null only on a match. Each actorid must be non-null,
        // since equals is called on it.
        for (int i = 0; i < topList.size(); i++) {
            list = topList.get(i);
            if (list.actorid.equals(event.name)) {
                listItem = i;
                break;
            } else {
                list = null;
            }
        }
        if (list != null && listItem != -1) {
            // A true flag counts a subscription and false a removal, so a count of 10 becomes 11
            // or 9; the setters then store the count and flag, and header position 1 is rebound.
            if (event.flag) {
                list.subscribecount += 1;
            } else {
                list.subscribecount -= 1;
            }
            list.setSubscribecount(list.subscribecount);
            list.setIssubscribe(event.flag);
            topManager.refreshItem(1);
        }
    }

    @Override
    public void onMapResult(Map<String, String> params) {
        super.onMapResult(params);
        // Requests the top list with the given params, passing loadWithFlag whether this is the
        // first entry; MasterListTopPojo matches the element type of the list that onDataLoaded
        // takes.
        loadWithFlag(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/Actor/ActorTop";
            }

            @Override
            public Class getResponseClass() {
                return MasterListTopPojo.class;
            }

            @Override
            public int getRequestId() {
                return 193;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        }, data.recyclerView.isFristIn());
    }

    public void onAddClicked() {
        ActivityNavigator.openMasterTop(activity);
    }

    public void openMasterSearch() {
        ActivityNavigator.openMySubscribe(activity);
    }

    public void openMasterDetailFromList(MasterListTopPojo pojo) {
        ActivityNavigator.openMasterDetails(activity, pojo.actorid);
    }

    @Override
    public void onItemClick(int position, MasterSubjectListPojo data) {
        ActivityNavigator.openSubjectDetails(activity, data.actsubjectid, data.title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(CommunityHolder event) {
        // Only when hasCommunity is set: marks the view as a first entry again and clears the
        // adapter, so the next onDataLoaded reinstalls the headers and loads the first page; the
        // null checks cover events that arrive before the binding exists.
        if (event.hasCommunity) {
            if (data != null && data.recyclerView != null) {
                data.recyclerView.setIsFristIn(true);
                setFirstLoad(true);
            }
            if (null != topManager) topManager.clear();
        }
    }

    /**
     * 刷新监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainBottomTabClickEvent(IndexFlagHolder event) {
        // Index 2 re-requests the top list with requestParams; any other index is ignored.
        if (event.index == 2) {
            onMapResult(requestParams);
        }


    }

    @Override
    public void onRetry() {
        super.onRetry();
        // After the first entry, a retry re-requests the top list; on first entry only
        // super.onRetry runs.
        if (!data.recyclerView.isFristIn())
            onMapResult(requestParams);
    }

    @Override
    public void release() {
        super.release();
    }


}
