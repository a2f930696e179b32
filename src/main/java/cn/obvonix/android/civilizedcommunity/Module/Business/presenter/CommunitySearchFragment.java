/*
 * Lets the user pick a community or a service district, and returns the choice to the previous
 * screen through EventBus before finishing. onCreate styles the search view and attaches an
 * initially empty list adapter. Through onMapResult with empty params, it then loads recently used
 * communities via the base class's request and reload cycle. Submitting a query runs
 * searchCommunities, whose results replace the adapter items, and tapping an item posts a
 * NamePair. loadServiceAreas fetches the province, city and district tree, caches it and flattens
 * it into the three parallel lists used by showAreaPicker. A picker selection posts an
 * AreaSelectEvent instead of a NamePair.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.presenter;

import android.graphics.Color;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessAuthInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ProvincePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.SendScopeContract.SendScopePresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.SendScopeLayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.AreaSelectEvent;
import cn.obvonix.android.civilizedcommunity.event.NamePair;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.OptionsPickerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CommunitySearchFragment extends SendScopePresenter<SearchCmntyPojo, SendScopeLayoutBinding> implements SearchView.OnQueryTextListener, ItemClickListener<SearchCmntyPojo> {

    /**
     * The area picker fills this object; only its district id and name leave this class, through
     * finishWithArea.
     */
    private BusinessAuthInfoPojo authInfo = new BusinessAuthInfoPojo();
    private SimpleBindingAdapter adapter;
    /**
     * Built on the first showAreaPicker call and reused afterwards, so its options stay those
     * parsed at that time.
     */
    private OptionsPickerView pickerView;
    /**
     * provinces, cities and districts are parallel lists: cities.get(i) holds the cities of
     * provinces.get(i), and districts.get(i).get(j) holds the districts of city j of that
     * province.
     */
    List<ProvincePojo> provinces = new ArrayList<>();
    List<ArrayList<ProvincePojo.CityListBean>> cities = new ArrayList<>();
    List<ArrayList<ArrayList<ProvincePojo.CityListBean.DistrictListBean>>> districts = new ArrayList<>();

    @Override
    public void onDataLoaded(SearchCmntyPojo data) {

    }

    @Override
    protected View getContentView() {
        return this.data.recyclerView;
    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return this.data.recyclerView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar, activity);
        initSearchView();
        data.setPresenter(this);
        // Starts with no items; the list fills when the recent-communities request or a search
        // returns.
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_cmnty);
        adapter.setOnItemClickListener(this);
        data.recyclerView.setAdapter(adapter);
        // Passing an empty map makes the first load request recent communities with no filter.
        onMapResult(new HashMap<String, String>());
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // The request is stored before reload runs it. Params are returned exactly as given, so
        // the caller decides every filter field.
        this.setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.app.example/api/app/Pocket/GetRecentlyCommunity";
            }

            @Override
            public Class getResponseClass() {
                return SearchCmntyPojo.class;
            }

            @Override
            public int getRequestId() {
                return 196;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
        reload();
    }

    private void initSearchView() {
        if (data.searchView != null) {
            //modify the search plate background
            try {
                // Reflection on the private plate view makes its background transparent. Any
                // failure is only printed, and the text styling below still runs.
                Field field = data.searchView.getClass().getDeclaredField("mSearchPlate");
                field.setAccessible(true);
                View mSearchPlate = (View) field.get(data.searchView);
                mSearchPlate.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        //modify the search src content
        int searchTextId = data.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) data.searchView.findViewById(searchTextId);
        textView.setTextColor(UserUtils.getColor(R.color.gray_55));
        // setTextSize with a single argument uses sp units, so this is 14 sp.
        textView.setTextSize(14.0f);
        textView.setHintTextColor(UserUtils.getColor(R.color.gray_55));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.line_vertical, 0, 0, 0);
        // 8 dp is converted to pixels to space the leading drawable from the text.
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(8));
        data.searchView.setOnQueryTextListener(this);
    }

    public void loadServiceAreas(final boolean isFromArea) {
        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.app.example/api/app/Pocket/GetServiceAreas";
            }

            @Override
            public Class getResponseClass() {
                return ProvincePojo.class;
            }

            @Override
            public int getRequestId() {
                return 182;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return new JSONObject();
            }
        }, new ResponseCallback<List<ProvincePojo>>() {
            @Override
            public void onSuccess(List<ProvincePojo> provinceList, int requestId) {
                // The list is stored as a JSON string in the cache prefs, then parsed again from
                // that same string, so the cached and in-memory data match.
                AppCacheUtils.IndustryProvincePrefs.setProvinceList(JSONArray.toJSONString(provinceList));
                parseProvinces(JSONArray.toJSONString(provinceList));
                // When true, the picker opens as soon as the data is ready. Otherwise the call
                // only fills the cache and the lists.
                if (isFromArea) {
                    showAreaPicker();
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                // Errors go to the view as text, and the picker is not shown.
                view.onTextReady(msg);
            }
        });
    }

    private void parseProvinces(String text) {
        // Parsing happens only while provinces is empty, so a second successful load neither
        // rebuilds nor duplicates the city and district lists.
        if (provinces.size() == 0) {
            provinces = JSONArray.parseArray(text, ProvincePojo.class);
            if (provinces != null && provinces.size() > 0) {
                // For example, a province with two cities of three and one districts adds [c1, c2]
                // to cities and [[d1, d2, d3], [d4]] to districts. This keeps the indices aligned
                // with provinces.
                for (ProvincePojo provinceBean : provinces) {
                    ArrayList<ProvincePojo.CityListBean> cityItems = new ArrayList<>();
                    ArrayList<ArrayList<ProvincePojo.CityListBean.DistrictListBean>> districtItems = new ArrayList<>();
                    for (ProvincePojo.CityListBean cityBean : provinceBean.cityList) {
                        cityItems.add(cityBean);
                        ArrayList<ProvincePojo.CityListBean.DistrictListBean> districtBeans = new ArrayList<>();
                        for (ProvincePojo.CityListBean.DistrictListBean districtBean : cityBean.districtList) {
                            districtBeans.add(districtBean);
                        }
                        districtItems.add(districtBeans);
                    }
                    cities.add(cityItems);
                    districts.add(districtItems);
                }
            }
        }
    }

    private void showAreaPicker() {
        if (pickerView == null) {
            pickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The three indices address the parallel lists built by parseProvinces:
                    // options1 picks the province, options2 its city and options3 that city's
                    // district.
                    ProvincePojo.CityListBean cityEntity = cities.get(options1).get(options2);
                    ProvincePojo.CityListBean.DistrictListBean districtEntity = districts.get(options1).get(options2).get(options3);
                    ProvincePojo provinceEntity = provinces.get(options1);
                    authInfo.cityid = cityEntity.id;
                    authInfo.provinceid = districtEntity.id;
                    authInfo.areaid = provinceEntity.id;
                    authInfo.servicearea = districtEntity.name;
                    // The event carries the selected district's id and name, and the activity
                    // finishes here. The lines after this only change authInfo.
                    finishWithArea(authInfo.provinceid, authInfo.servicearea);
                    String provinceText = provinceEntity.getPickerViewText();
                    String cityText = cityEntity.getPickerViewText();
                    String districtText = districtEntity.getPickerViewText();
                    // The names are joined with no separator, so "A", "B" and "C" give "ABC".
                    String belongtoarea = provinceText + cityText + districtText;
                    authInfo.setBelongtoarea(belongtoarea);
                }
            }).setCancelColor(UserUtils.getColor(R.color.black_22)).setSubmitColor(UserUtils.getColor(R.color.black_22)).setTitleText("发放区域"));
            pickerView.setPicker(provinces, cities, districts);
        }
        pickerView.show();
    }

    private void finishWithArea(String areaId, String areaName) {
        // Subscribers receive the area id and name together with the trailing 4. Finishing then
        // closes this screen.
        EventBus.getDefault().post(new AreaSelectEvent(areaId, areaName, 4));
        activity.finish();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Map<String, String> params = new HashMap<>();
        // The query text is sent under "communityname"; an empty submission is sent as it is.
        params.put("communityname", query);
        searchCommunities(params);
        // Returning false lets the SearchView go on with its default handling after the search has
        // started.
        return false;
    }

    private void searchCommunities(final Map<String, String> params) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.app.example/api/app/Pocket/SearchServiceCommunities";
            }

            @Override
            public Class getResponseClass() {
                return SearchCmntyPojo.class;
            }

            @Override
            public int getRequestId() {
                return 197;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<List<SearchCmntyPojo>>() {
            @Override
            public void onSuccess(List<SearchCmntyPojo> searchCmntyPojos, int requestId) {
                // Search results replace the current items, including the initial recent
                // communities.
                adapter.setItems(searchCmntyPojos);
                pageManager.showContent();
            }

            @Override
            public void onErrorMessage(String msg) {
                view.onTextReady(msg);
            }
        });
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone never starts a search; only submitting does.
        return false;
    }

    @Override
    public void onItemClick(int position, SearchCmntyPojo item) {
        // Subscribers get the community id and name, and finishing then closes this screen.
        EventBus.getDefault().post(new NamePair(item.cmntyid, item.cmntyname));
        activity.finish();
    }
}
