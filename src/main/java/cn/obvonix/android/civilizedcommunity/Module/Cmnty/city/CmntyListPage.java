/*
 * Shows a list of communities to switch to and reports the picked one. onCreate builds the current
 * community from intent extras and a two-type RecyclerAdapter, and initRequest sets up and starts
 * the paged load, whose results pass through onListLoaded. Keyword searches and explicit page
 * loads go through requestCmntys and showList, which cache type-3 results with headItem in front
 * in allCmntys. init must be called with the second binding before any requestCmntys reply, since
 * those callbacks use binding2. Tapping an item posts its ctid on the event bus and closes the
 * screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.CmntyListAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.base.BaseListView.PageStatus;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ChangeCmntyBinding2;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Community list screen with two display paths. The refresh request fills recyclerAdapter in
 * data.rvRecycler. requestCmntys instead puts a new CmntyListAdapter into binding2.rvRecycler.
 */
public class CmntyListPage extends CmntyListContract.Presenter<List<CmntyInfoPojo>, ChangeCmntyBinding2> implements ItemClickListener<CmntyInfoPojo> {
    private RecyclerAdapter recyclerAdapter;
    private ArrayList<CmntyInfoPojo> cmntyList;

    /**
     * Built from the intent extras and flagged with isCurrentCmnty 1; followed is -1 when that
     * extra is missing. onListLoaded inserts it as row 1 of every load whose id is not 3.
     */
    private CmntyInfoPojo currentCmnty;
    /**
     * Put in front of each new type-3 list; it is set only by init.
     */
    private CmntyInfoPojo headItem;
    private ChangeCmntyBinding2 binding2;
    private CmntyListAdapter listAdapter;

    /**
     * Only ever added to, so later type-3 replies pile up: two replies of 5 items give 12 entries,
     * with headItem present twice.
     */
    private List<CmntyInfoPojo> allCmntys = new ArrayList<>();

    /**
     * Kept so onNoData can name the searched word in the empty message.
     */
    private String keyword;

    /**
     * Looked up only on the first empty search and null until then, which is why onSuccess checks
     * it.
     */
    private View emptyView;
    private TextView emptyText;

    //初始化要显示的数据
    public void init(ChangeCmntyBinding2 binding2, CmntyInfoPojo headItem) {
        this.binding2 = binding2;
        this.headItem = headItem;
    }

    @Override
    public void loadPage(int page, int count) {
        // Adds the paging keys to the JSON from buildGuidJson. The reply goes through
        // requestCmntys with id 3, so it replaces binding2's adapter rather than the refresh list.
        JSONObject params = buildGuidJson();
        try {
            params.put("page", page);
            params.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestCmntys("https://api.community.example/api/app/Index/GetCmnty", params, 3);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cmntyList = new ArrayList<>();

        // Missing extras leave the name and id null and followed at -1.
        String ctname = activity.getIntent().getStringExtra("CMNTY_NAME");
        String ctid = activity.getIntent().getStringExtra("CMNTY_ID");
        int followed = activity.getIntent().getIntExtra("CMNTY_FOLLOWED", -1);

        currentCmnty = new CmntyInfoPojo();
        currentCmnty.setCtname(ctname);
        currentCmnty.setCtid(ctid);
        currentCmnty.setFollowed(followed);
        currentCmnty.setIsCurrentCmnty(1);

        recyclerAdapter = new RecyclerAdapter<CmntyInfoPojo>(activity, cmntyList) {
            @Override
            public int getItemType(int position, ArrayMap<Integer, Integer> typeArray, CmntyInfoPojo cmntyPojo) {
                // Reads the row from cmntyList at position rather than from the cmntyPojo
                // argument; type 1 rows use the title layout, all others the item layout.
                boolean isLetterType = cmntyList.get(position).type == 1;
                return isLetterType ? 1 : 2;
            }
        };
        // The keys are the view types returned by getItemType: 1 for header, 2 for row.
        HashMap typeArray = new HashMap<>();
        typeArray.put(1, R.layout.item_change_cmnty_text);
        typeArray.put(2, R.layout.item_change_cmnty);
        recyclerAdapter.setLayouts(typeArray);
        // Row taps on this adapter arrive in onItemClick.
        recyclerAdapter.setOnItemClickListener(this);
        // initRequest ends with reload, so the first refresh starts before the adapter is
        // attached on the next line.
        initRequest(typeArray);
        data.rvRecycler.setAdapter(recyclerAdapter);

    }


    /**
     * Configures the base list's request, page status and load listener, then calls reload.
     * Request id 3 is the value that the listener and onListLoaded test against.
     */
    public void initRequest(Map<String, String> headMap) {
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.community.example/api/app/Index/GetCmnty";
            }

            @Override
            public Class getResponseClass() {
                return CmntyInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 3;
            }

            @Override
            public Object getRawParams() {
                return new HashMap<>();
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        });
        setPageStatus(new PageStatus() {
            @Override
            public int getPageMode() {
                return 1;
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        setRefreshListener(new RefreshRecyclerView.LoadStatusListener() {
            @Override
            public void onSuccess(Object data, int requestCode) {

            }

            @Override
            public void onEmpty(int requestCode) {
                super.onEmpty(requestCode);
                // Only loads with an id other than 3 drop the item at index 2 on an empty or
                // failed result; the request set up here uses id 3, so its rows stay.
                if (requestCode != 3) {
                    recyclerAdapter.removeItem(2);
                }
            }

            @Override
            public void onError(String exception, int requestCode) {
                super.onError(exception, requestCode);
                if (requestCode != 3) {
                    recyclerAdapter.removeItem(2);
                }
            }
        });
        reload();
    }

    public void refreshList() {
        // Passing allCmntys itself makes showList show a copy, so the cache is not changed.
        showList(allCmntys, 3);
    }

    /**
     * @param keyword 关键字
     * @param type    类别
     */
    @Override
    public void searchPage(String keyword, int type) {
        this.keyword = keyword;
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type", type);

        // Id 4 marks a search, which onNoData treats as the case that shows the empty message.
        requestCmntys("https://api.community.example/api/app/Index/GetSearchCmnty", buildRequestJson(params), 4);
    }


    /**
     * 请求小区数据
     */
    private void requestCmntys(final String url, final JSONObject params, final int type) {

        // The id passed as type is the requestId of the request and is captured by onNoData to
        // choose its branch.
        RequestHelper.executeWithLoading(context,
                new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return url;
                    }

                    @Override
                    public Class getResponseClass() {
                        return CmntyInfoPojo.class;
                    }

                    @Override
                    public int getCallbackType() {
                        return 6;

                    }

                    @Override
                    public int getRequestId() {
                        return type;
                    }

                    @Override
                    public Object getRawParams() {
                        return params;
                    }
                },
                new ResponseCallback<List<CmntyInfoPojo>>() {
                    @Override
                    public void onSuccess(List<CmntyInfoPojo> data, int requestCode) {
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        // Shows the list again in case an earlier empty search hid it.
                        binding2.rvRecycler.setVisibility(View.VISIBLE);
                        showList(data, requestCode);
                    }

                    @Override
                    public void onErrorMessage(String exception) {
                        view.onError2(exception);
                    }

                    @Override
                    public void onNoData(int requestId) {
                        // A search with no results hides the list and shows the empty view naming
                        // the keyword; any other id with no data falls back to the cached list.
                        if (type == 4) {
                            // Both views are looked up through the activity, so they must be part
                            // of its layout.
                            emptyView = activity.findViewById(R.id.without_data);
                            emptyText = (TextView) activity.findViewById(R.id.tv_msg);
                            emptyText.setText("没有搜索到包含【" + keyword + "】的小区");
                            emptyView.setVisibility(View.VISIBLE);
                            binding2.rvRecycler.setVisibility(View.GONE);
                        } else {
                            showList(allCmntys, 3);
                        }

                    }
                },
                new LoadingConfig() {
                    @Override
                    public String getLoadingMessage() {
                        return super.getLoadingMessage();
                    }
                }
        );
    }

    /**
     * @param data 数据
     * @param type 3是默认返回的所有小区
     *             <p>
     *             4是关键字匹配返回的小区
     */
    private void showList(List<CmntyInfoPojo> data, final int type) {
        //添加关联的小区
        if (type == 3 && data == allCmntys) {
            // The adapter takes the first item out of the list it gets, so the cache is shown as a
            // copy, headItem alone while it is empty.
            data = new ArrayList<>(allCmntys.isEmpty() ? java.util.Collections.singletonList(headItem) : allCmntys);
        } else if (type == 3) {
            //点击进来的小区添加到第0项
            data.add(0, headItem);
            // headItem is added to the caller's list itself, so the reply list changes too: a
            // reply of 4 items becomes 5 with headItem at index 0, and all 5 are appended to
            // allCmntys.
            allCmntys.addAll(data);
        }

        // A new adapter replaces the previous one on every call, and type is passed on to it.
        listAdapter = new CmntyListAdapter(context, data, this, type);
        binding2.rvRecycler.setAdapter(listAdapter);
        // onFinish runs for every list shown, whether it came from a reply or from the cache.
        view.onFinish();
        binding2.rvRecycler.setVisibility(View.VISIBLE);
    }


    //获取关键字
    public void onKeyword(String result) {

    }

    @Override
    public void onItemClick(int position, CmntyInfoPojo item) {
        // Only the ctid travels on the bus, wrapped in InputHolder2.
        EventBus.getDefault().post(new InputHolder2(item.ctid));
        activity.finish();
    }

    public void showData(List<CmntyInfoPojo> data) {

    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        // The base list fills this adapter; the adapter set on binding2 is a separate one.
        return recyclerAdapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.rvRecycler;
    }

    @Override
    protected void onListLoaded(List data, int requestCode) {
        // For ids other than 3, title rows are inserted: a reply [a, b, c] becomes [当前小区 title,
        // currentCmnty, 更多小区 title, a, b, c]. An empty reply still gets the 更多小区 title, because
        // the list already holds two rows when its size is checked.
        super.onListLoaded(data, requestCode);
        if (data != null) {
            List<CmntyInfoPojo> list = (List<CmntyInfoPojo>) data;
            if (requestCode != 3) {
                CmntyInfoPojo textItem = new CmntyInfoPojo();
                textItem.setTitleText("当前小区");
                textItem.setType(1);
                list.add(0, textItem);
                list.add(1, currentCmnty);
                // The toolbar is set up again on each such load.
                ToolbarUtils.initToolbar(this.data.toolbar, activity);
                CmntyInfoPojo otherText = new CmntyInfoPojo();

                if (list != null && list.size() != 0) {
                    otherText.setTitleText("更多小区");
                    otherText.setType(1);
                    list.add(2, otherText);
                }
            }

            // Results of request 3 reach the adapter without title rows.
            getListAdapter().setItems(list);
        }
    }


    @Override
    protected View getContentView() {
        // The refresh list's recycler serves as the content view.
        return data.rvRecycler;
    }

}
