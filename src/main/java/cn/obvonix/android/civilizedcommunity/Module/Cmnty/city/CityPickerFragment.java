/*
 * Shows a pinyin-sorted list of cities from the bundled city.json asset, with a letter side bar
 * and a search box, and turns a picked city into coordinates. onCreate reads the launching intent,
 * styles the search view, sends a hot-city request and parses the asset list. loadCities rebuilds
 * the list and its adapter each time it runs: at start, when the hot cities arrive and when the
 * query is cleared. Typing or submitting a query swaps in a flat adapter of matching names.
 * Tapping a match geocodes the name with AMap, posts the coordinates and city name on the default
 * EventBus, and finishes the activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.CityPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.CityAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyMemberContract;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.JsonUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PinyinUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.SideBar;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.CityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CitySearchBinding;
import cn.obvonix.android.civilizedcommunity.event.LocationHolder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityPickerFragment extends CmntyMemberContract.Presenter<CityPojo, CityBinding> implements SearchView.OnQueryTextListener {
    /**
     * Adapter for the full sorted list. It is replaced on every loadCities run, and the search
     * handlers clear it before showing matches.
     */
    private CityAdapter cityAdapter;
    /**
     * Cities parsed from the asset, in asset order. The search filters read this list, and the
     * sort pipeline works on these same objects.
     */
    private List<CityPojo> cityList;
    private List<GroupTagsPojo> groupTags;
    private String cityJsonText;
    /**
     * Hot cities from the server response. It stays null until that response succeeds, so until
     * then the adapter gets an empty hot list.
     */
    private List<CityPojo> hotCityList;
    private String groupName;
    private String cityJson;
    /**
     * City name taken from the "CITY" intent extra and handed to every CityAdapter built here.
     */
    private String currentCity;

    @Override
    protected View getContentView() {
        // The recycler view is what the base class receives as this screen's content view.
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(CityPojo cityPojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before any adapter is built, because loadCities passes it to CityAdapter.
        currentCity = activity.getIntent().getStringExtra("CITY");
        setupSearchView();
        setupSideBar();
        ToolbarUtils.init(data.toolbar, activity);
        // Starts the hot-city request with no parameters before the asset list is parsed.
        // hotCityList is filled asynchronously; its arrival sorts the cities again.
        onMapResult(new HashMap<>());
        initCityList();
    }

    private void initCityList() {
        loadCities();
    }

    private void loadCities() {
        // Reads the whole asset on every call, so each reload parses the file again and builds
        // fresh CityPojo objects.
        cityJson = JsonUtils.readAssetText(context, "city.json");
        cityJsonText = JsonUtils.getJsonName(cityJson);
        JSONArray jsonArray = null;
        try {
            // The text taken from the asset by getJsonName is parsed as a JSON array. A
            // JSONException is only printed.
            jsonArray = new JSONArray(cityJsonText);
            List<String> cityStrings = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each array element is read as a string, and each string becomes one CityPojo
                // through its constructor.
                cityStrings.add(jsonArray.getString(i));
            }
            String[] strings = new String[cityStrings.size()];
            strings = cityStrings.toArray(strings);
            Logger2.log("数组数据_____________________" + jsonArray);


            cityList = new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                CityPojo cityPojo = new CityPojo(strings[i]);
                cityList.add(cityPojo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Pinyin is filled in and the list is sorted on the io scheduler. The adapter is then
        // built on the main thread, because it touches views.
        Observable.from(cityList)
                .map(cityPojo -> {
                    // Fill in the pinyin and its first letter, "#" for names without one
                    if (TextUtils.isEmpty(cityPojo.cityname)) {
                        cityPojo.cityname = "#";
                    } else {
                        String pinyin = PinyinUtils.getPinyin(cityPojo.cityname);
                        // Takes the first character of the pinyin and upper-cases it. For example,
                        // if getPinyin returns a string that starts with "b", the letter is "B".
                        String firstLetter = pinyin.substring(0, 1).toUpperCase();
                        cityPojo.PinYin = pinyin;
                        // Any letter outside A–Z, such as a digit or symbol, puts the city under
                        // "#".
                        if (firstLetter.matches("[A-Z]")) {
                            cityPojo.FirstPinYin = firstLetter;
                        } else {
                            cityPojo.FirstPinYin = "#";
                        }
                    }
                    return cityPojo;
                })
                .toSortedList((CityPojo cityPojo, CityPojo cityPojo2) ->
                        Character.compare(
                                cityPojo.FirstPinYin.toLowerCase().charAt(0),
                                cityPojo2.FirstPinYin.toLowerCase().charAt(0)
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<CityPojo>>() {
                    @Override
                    protected void onSuccess(List<CityPojo> datas) {
                        // The adapter is rebuilt on every load. Until the hot-city request has
                        // filled hotCityList, it shows no hot cities; their arrival loads again.
                        if (hotCityList != null && hotCityList.size() > 0) {
                            cityAdapter = new CityAdapter(activity, context, datas, hotCityList, currentCity);
                        } else {
                            cityAdapter = new CityAdapter(activity, context, datas, new ArrayList<CityPojo>(), currentCity);
                        }
                        data.recyclerView.setAdapter(cityAdapter);
                        // The listener is set again on each load so that it reads the newest
                        // cityAdapter.
                        data.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                            @Override
                            public void onTouchingLetterChanged(String s) {
                                // The adapter maps the touched letter to a row. If it returns -1
                                // (no city under that letter), the list does not scroll.
                                int position = cityAdapter.getPositionForLetter(s.charAt(0));
                                if (position != -1) {
                                    data.recyclerView.scrollToPosition(position);
                                }
                            }
                        });
                        // A new LinearLayoutManager is attached on each load, after the adapter
                        // has been set.
                        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    }
                });
    }

    private void setupSideBar() {
        // Links the side bar to the dialog text view.
        data.sideBar.setTextView(data.dialogText);
    }

    @Override
    public void onMapResult(Map<String, String> map) {
        // The base class handles the map first. The same map is then sent as the raw parameters of
        // the hot-city request, and onCreate passes it in empty.
        super.onMapResult(map);
        loadWithCallback(new BaseRequest() {
                         @Override
                         public String getUrl() {
                             return "http://v2api.example/api/app/CommunityV2/GetHotCity";
                         }

                         @Override
                         public Class getResponseClass() {
                             // The response is parsed as CityPojo and delivered as a
                             // List<CityPojo> to the callback below.
                             return CityPojo.class;
                         }

                         @Override
                         public int getCallbackType() {
                             return 6;
                         }

                         @Override
                         public int getRequestId() {
                             return 211;
                         }

                         @Override
                         public Object getRawParams() {
                             return map;
                         }
                     }
                , new ResponseCallback<List<CityPojo>>() {
                    @Override
                    public void onErrorMessage(String text) {

                    }


                    @Override
                    public void onSuccess(List<CityPojo> hotCities, int requestId) {
                        // The adapter is built with the list on this loadCities.
                        hotCityList = hotCities;
                        loadCities();
                    }

                }
        );
    }

    private void setupSearchView() {
        if (data.searchView != null) {
            try {   //--拿到字节码
                // Gets the private mSearchPlate field of the SearchView by reflection and clears
                // its background. If the field is not found, the exception is printed and the
                // search view keeps its default look.
                Class<?> argClass = data.searchView.getClass();
                //--指定某个私有属性,mSearchPlate是搜索框父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                //--暴力反射,只有暴力反射才能拿到私有属性
                ownField.setAccessible(true);
                View mView = (View) ownField.get(data.searchView);
                //--设置背景
                mView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Finds the search view's text field by looking up the framework id name at runtime. The
        // null check above covers only the reflection block.
        int id = data.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) data.searchView.findViewById(id);
        textView.setTextColor(UserUtils.getColor(R.color.text_color));
        textView.setTextSize(14);
        textView.setHintTextColor(UserUtils.getColor(R.color.text_color));
        // Puts a vertical-line drawable to the left of the query text, with 8 dp of padding
        // converted by DensityUtils.
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.line_vertical, 0, 0, 0);
        textView.setCompoundDrawablePadding(DensityUtils.dp(8));
        // This fragment becomes the query listener, so both submit and change use the substring
        // filter below.
        data.searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The side bar is hidden while matches show, because letter positions only apply to the
        // full list.
        data.sideBar.setVisibility(View.GONE);
        if (cityAdapter != null) {
            cityAdapter.clearItems();
        }
        filterCities(query);
        // Returning false lets the SearchView also run its default submit handling.
        return false;
    }

    private void filterCities(String query) {
        List<String> cityString = new ArrayList<>();
        for (CityPojo gp : cityList) {
            // Matching is a case-sensitive substring test on cityname. It does not search the
            // pinyin, so a query matches only names that contain its exact characters.
            if (gp.cityname.contains(query)) {
                cityString.add(gp.cityname);
            }
        }
        SimpleBindingAdapter simpleBindingAdapter = new SimpleBindingAdapter(activity, cityString, R.layout.item_city_search);
        simpleBindingAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<String>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int type, List<String> arrayList) {
                CitySearchBinding binding = (CitySearchBinding) holder.getBinding();
                if (!TextUtils.isEmpty(arrayList.get(position))) {
                    binding.cityView.setText(arrayList.get(position));
                }
                binding.cityView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time. The geocode runs
                        // asynchronously, and the activity is finished without waiting for its
                        // result.
                        locateCity(arrayList.get(position));
                        activity.finish();
                    }
                });

            }
        });
        data.recyclerView.setAdapter(simpleBindingAdapter);

    }

    @Override
    public boolean onQueryTextChange(String query) {
        data.sideBar.setVisibility(View.GONE);
        if (cityAdapter != null) {
            cityAdapter.clearItems();
        }
        // Does the same filtering as filterCities, but runs on every keystroke. An empty query
        // matches every name, because contains("") is true.
        List<String> cityString = new ArrayList<>();
        for (CityPojo gp : cityList) {
            if (gp.cityname.contains(query)) {
                cityString.add(gp.cityname);
            }
        }
        SimpleBindingAdapter simpleBindingAdapter = new SimpleBindingAdapter(activity, cityString, R.layout.item_city_search);
        simpleBindingAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<String>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int type, List<String> arrayList) {
                CitySearchBinding binding = (CitySearchBinding) holder.getBinding();
                String item = arrayList.get(position);
                if (!TextUtils.isEmpty(arrayList.get(position))) {
                    binding.cityView.setText(arrayList.get(position));
                }
                binding.cityView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        locateCity(arrayList.get(position));
                        activity.finish();
                    }
                });

            }
        });
        data.recyclerView.setAdapter(simpleBindingAdapter);

        // When the query becomes empty, the side bar comes back and the matching list is cleared.
        // The full sorted list is then rebuilt asynchronously and replaces this adapter.
        if (TextUtils.isEmpty(query)) {
            data.sideBar.setVisibility(View.VISIBLE);
            simpleBindingAdapter.clear();
            loadCities();
        }
        return false;
    }

    private void locateCity(String cityName) {

        // A new GeocodeSearch is created for each tap. Only its forward-geocode callback has code;
        // the reverse-geocode callback is left empty.
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Results are handled only for this one response code. Any other code leaves the
                // callback silent.
                if (rCode == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first geocode match is used. Its latitude and longitude become
                        // an AMap LatLng, and the adcode is only logged.
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();//纬度
                        double longititude = address.getLatLonPoint().getLongitude();//经度
                        address.getAdcode();

                        Logger2.log("地理编码" + address.getAdcode());
                        Logger2.log("纬度latitude" + latitude);
                        Logger2.log("经度longititude" + longititude);

                        LatLng latLng = new LatLng(latitude, longititude);
                        // Sends the picked city to EventBus subscribers as a LocationHolder
                        // holding the coordinates and the name the user tapped.
                        EventBus.getDefault().post(new LocationHolder(latLng, cityName));

                    } else {
                        // The response code matched, but the result had no addresses, so a toast
                        // is shown instead of posting an event.
                        ToastUtils.show("地址名出错");
                    }
                }

            }


        });
        // The trimmed city name is the address to look up. The empty second argument gives the
        // search no city scope.
        GeocodeQuery query = new GeocodeQuery(cityName.trim(), "");//第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocodeSearch.getFromLocationNameAsyn(query);//异步查询


    }
}
