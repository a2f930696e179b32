/*
 * Runs a map page for choosing a place: it sets up the map, applies a custom style copied from the
 * app's assets, and then either shows an address passed in the intent or locates the device.
 * Moving the map drags the current marker to the centre and reverse geocodes that point, which
 * fills the nearby list. Typing a keyword runs a POI search, and its hits fill a second list.
 * Picking a row from either list posts a PlaceInfo event on the default EventBus and finishes the
 * activity. The aMap field set in initMap is used by every map call, so initMap has to run before
 * the others.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MapSearchPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntySearchContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityMapSearchlayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemSelectLocationBinding;
import cn.obvonix.android.civilizedcommunity.event.PlaceInfo;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter for the bound layout held in data, and is registered as the listener for
 * its own SearchView, map camera and POI search, so each of those callbacks arrives in this class.
 */
public class MapSearchActivity2 extends CmntySearchContract.Presenter<MapSearchPojo, ContentActivityMapSearchlayoutBinding> implements
        SearchView.OnQueryTextListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {
    private Marker centerMarker;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * District for keyword POI searches; it is assigned only by a successful device location, so
     * it stays null until one succeeds.
     */
    private String city;
    private PoiSearch.Query lastQuery;

    /**
     * The marker that follows the map centre; showLocationMarker and a successful location replace
     * it, removing the earlier one first.
     */
    private Marker currentMarker;
    /**
     * Filled from the intent's lat and lont extras; 0 for both is read as no coordinate, which
     * sends onRestoreState and showAddress to a geocode of the address text instead.
     * setSelectedLocation overwrites both when a row is picked.
     */
    private double latitude;
    private double longitude;
    private String placeName;
    /**
     * When true the page only displays a place: search and lists are hidden, and camera moves no
     * longer move the marker or start lookups.
     */
    private boolean justShowMap;
    private String address;
    private Intent intent;
    private int type;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(MapSearchPojo data) {

    }

    @Override
    public void onRestoreState(Bundle bundle) {
        // super.onCreate() runs first, then initMap, which must come before loadMapStyle because
        // loadMapStyle uses the aMap that initMap assigns.
        super.onCreate();
        initMap(bundle);
        loadMapStyle();
        setupSearchView();
        data.setPresenter(this);
        // Missing numeric extras default to 0 and a missing addr extra gives null.
        justShowMap = activity.getIntent().getBooleanExtra("justShowMap", false);
        latitude = activity.getIntent().getDoubleExtra("lat", 0);
        longitude = activity.getIntent().getDoubleExtra("lont", 0);
        address = activity.getIntent().getStringExtra("addr");
        // With an address the card shows it and the coordinates decide the path: addr with no lat
        // or lont gives searchAddress, while addr with a nonzero pair such as 30.5, 114.3 places
        // the marker there directly. With no address the device is located instead.
        if (!TextUtils.isEmpty(address)) {
            if (longitude == 0 && latitude == 0) {
                searchAddress(address);
            } else {
                showLocationMarker();
            }

            data.cardView.setVisibility(View.VISIBLE);
            data.textView.setText(address);
        } else {
            onAddClicked();
        }
        // Show-only mode swaps the search UI for a toolbar; otherwise the toolbar is hidden and
        // both lists are made visible until focus changes pick one.
        if (justShowMap) {
            data.searchView.setVisibility(View.GONE);
            data.recyclerView.setVisibility(View.GONE);
            data.recyclerView1.setVisibility(View.GONE);
            ToolbarUtils.setupToolbar(data.toolbar, activity);
            data.toolbar.setVisibility(View.VISIBLE);
        } else {
            data.searchView.setVisibility(View.VISIBLE);
            data.recyclerView.setVisibility(View.VISIBLE);
            data.recyclerView1.setVisibility(View.VISIBLE);
            data.toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the current marker with one at the stored latitude and longitude, centres the
     * camera there and shows the address card. The isRemoved check stops a marker that is already
     * gone from being removed again.
     */
    private void showLocationMarker() {
        LatLng currentLatLng = new LatLng(latitude, longitude);
        if (currentMarker != null && !currentMarker.isRemoved()) {
            currentMarker.remove();
            currentMarker.destroy();
        }
        currentMarker = addMarker(currentLatLng, R.mipmap.ic_dty_ywhyrzc2_wdwz);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
        data.cardView.setVisibility(View.VISIBLE);
        data.textView.setText(address);
    }


    /**
     * Asset name of the custom map style, reused as the file name of its copy in the app's files
     * directory, where setCustomMapStylePath reads it.
     */
    final String mapStyleFile = "9-8A.data";

    /**
     * Applies the custom style from the files-directory copy and creates that copy from the assets
     * on first use, so later calls skip straight to enabling it. If copying throws, the partly
     * written file is deleted so that the next call copies again.
     */
    private void loadMapStyle() {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String mapStylePath = activity.getFilesDir().getAbsolutePath() + "/" + mapStyleFile;
        File file = new File(mapStylePath);
        if (file.exists()) {
            Logger2.d("======================");
            aMap.setMapCustomEnable(true);
            aMap.setCustomMapStylePath(mapStylePath);
            aMap.showMapText(true);
        } else {
            try {
                inputStream = activity.getAssets().open(mapStyleFile);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                file.createNewFile();
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(buffer);
                aMap.setMapCustomEnable(true);
                aMap.setCustomMapStylePath(mapStylePath);
                aMap.showMapText(true);

            } catch (Exception e) {
                // the default map style stays when the asset cannot be copied
                file.delete();
            } finally {
                // Both streams are closed whether or not the copy worked; an error while closing
                // is ignored.
                try {
                    if (inputStream != null)
                        inputStream.close();
                    if (fileOutputStream != null)
                        fileOutputStream.close();
                } catch (IOException ex) {

                }
            }
            Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {

                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    aMap.setMapCustomEnable(false);
                }

                @Override
                public void onNext(Object o) {

                }
            });
        }

    }


    /**
     * Locates the device once through LocationHelper. On success it stores the city for later POI
     * searches, centres the camera, starts a reverse geocode that fills the nearby list and
     * replaces the current marker. On failure it only logs the error code and text.
     */
    protected void onAddClicked() {

        LocationHelper.getInstance().from(context)
                .locate(new LocationCallback() {
                    @Override
                    public void onLocationSuccess(@NonNull AMapLocation location) {
                        // Logs the location's text form with each # turned into a line break.
                        Logger2.d(location.toString().replace("#", "\n"));
                        LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        city = location.getCity();
                        Logger2.d("城市______________" + city);
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
                        reverseGeocode(currentLatLng);
                        if (currentMarker != null && !currentMarker.isRemoved()) {
                            currentMarker.remove();
                            currentMarker.destroy();
                        }
                        currentMarker = addMarker(currentLatLng, R.mipmap.ic_dty_ywhyrzc2_wdwz);
                    }

                    @Override
                    public void onLocationError(AMapLocation location) {
                        Logger2.d("AmapError location Error, \nErrCode:"
                                + location.getErrorCode() + ",\n errInfo:"
                                + location.getErrorInfo());
                    }
                });
    }

    /**
     * Looks up the address text asynchronously. The first geocode hit gets a marker with the
     * default location icon and the camera moves there; with a null result or no hits a toast is
     * shown and the camera moves to a fixed point.
     */
    private void searchAddress(String address) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                Logger2.d("result :" + regeocodeResult.getRegeocodeQuery().getPoint().getLatitude());

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                List<GeocodeAddress> lstAddress = result == null ? null : result.getGeocodeAddressList();
                if (lstAddress != null && lstAddress.size() > 0) {
                    LatLonPoint latLonPoint = lstAddress.get(0).getLatLonPoint();
                    Logger2.d("result :" + latLonPoint.getLatitude());
                    LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                    currentMarker = addMyLocationMarker(latLng);
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

                } else {
                    showToast("位置查询失败！");
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(28.226894, 112.879248)));
                }

            }
        });
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, "86");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);

    }


    /**
     * Public hook for locating the device again; it does exactly what onAddClicked does.
     */
    public void relocate() {
        onAddClicked();
    }

    /**
     * Shows the stored place again by the same rule as onRestoreState: a 0,0 pair geocodes the
     * address, and any other pair places the marker directly.
     */
    public void showAddress() {
        if (longitude == 0 && latitude == 0) {
            searchAddress(address);
        } else {
            showLocationMarker();
        }
    }

    /**
     * Map controller taken from the bound MapView; it is null until initMap runs.
     */
    private AMap aMap;

    /**
     * mapView.onCreate has to receive the saved state before getMap is called. The camera starts
     * at zoom level 16, and camera moves are routed to onCameraChange.
     */
    private void initMap(Bundle savedInstanceState) {
        data.mapView.onCreate(savedInstanceState);
        aMap = data.mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true marks a marker tap as handled, so the SDK's default marker
                // reaction does not run.
                return true;
            }
        });
    }

    /**
     * Called repeatedly while the map moves. Each call moves the marker to the centre and starts a
     * new reverse geocode, so the nearby list follows the centre. Before a marker exists, only the
     * reverse geocode runs.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // In show-only mode camera moves are ignored, and the marker stays where it was placed.
        if (!justShowMap) {
            if (currentMarker != null) {
                currentMarker.setPosition(cameraPosition.target);
            }
            reverseGeocode(cameraPosition.target);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void release() {
        // The base release runs first, then the map view's own destroy step; pauseMapView is the
        // matching pause hook.
        super.release();
        if (data.mapView != null) {
            data.mapView.onDestroy();
        }
    }


    public void pauseMapView() {
        if (data.mapView != null) {
            data.mapView.onPause();
        }
    }

    /**
     * Starts an asynchronous reverse geocode of one point and, on success, rebuilds the nearby
     * list from the POIs the SDK returns. A new GeocodeSearch is made for each call, so quick
     * camera moves can have several lookups in flight, and the list ends up showing whichever
     * answer arrives last.
     */
    private void reverseGeocode(LatLng latLng) {
        // Any loading dialog that is still open is closed before the lookup starts.
        dismissLoadingDialog();
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // Only result code 1000 fills the list; any other code leaves the current list as
                // it was.
                if (rCode == 1000) {
                    RegeocodeAddress reGeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    if (regeocodeResult != null && reGeocodeAddress != null && reGeocodeAddress.getFormatAddress() != null) {
                        String addressName = reGeocodeAddress.getFormatAddress();
                        List<PoiItem> poiList = reGeocodeAddress.getPois();
                        showPoiList(poiList, reGeocodeAddress);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // 200 is the radius in metres around the point for the address and POI results, and
        // GeocodeSearch.AMAP states that the point is in AMap coordinates.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * Records the picked row's coordinates and title, so a later showAddress uses these
     * coordinates instead of the ones from the intent.
     */
    private void setSelectedLocation(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.placeName = address;
    }


    /**
     * Holds the data binding for one item_select_location row; bind hands the POI to the layout,
     * which takes care of its display.
     */
    class PoiViewHolder extends RecyclerView.ViewHolder {

        private final ItemSelectLocationBinding binding;

        PoiViewHolder(View itemView) {
            super(itemView);
            binding = (ItemSelectLocationBinding) android.databinding.DataBindingUtil.bind(itemView);
        }

        public void bind(PoiItem poiItem) {
            binding.setPoiItem(poiItem);
        }
    }

    /**
     * Replaces the nearby list's adapter with one over poiList. Tapping a row stores it, posts a
     * PlaceInfo that carries the reverse-geocoded address and true as its last argument, then
     * finishes the activity. The post is not sticky, so only a subscriber that is already
     * registered receives it.
     */
    private void showPoiList(final List<PoiItem> poiList, final RegeocodeAddress regeocodeAddress) {
        data.recyclerView.setAdapter(new BaseRecyclerAdapter<PoiItem, RecyclerView.ViewHolder>(context, poiList) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PoiViewHolder(inflater.inflate(R.layout.item_select_location, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final PoiViewHolder poiViewHolder = (PoiViewHolder) holder;
                final PoiItem item = items.get(position);
                item.getSnippet();
                poiViewHolder.bind(item);
                poiViewHolder.binding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LatLonPoint latLonPoint = item.getLatLonPoint();
                        setSelectedLocation(latLonPoint.getLatitude(), latLonPoint.getLongitude(), item.getTitle());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PlaceInfo(latLonPoint.getLatitude(), latLonPoint.getLongitude(), item.getTitle(), item, regeocodeAddress, true));
                        activity.finish();
                    }
                });

            }
        });
        data.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


    /**
     * Starts an asynchronous POI search for a non-empty keyword in the listed categories within
     * city; the answer arrives in onPoiSearched. Returning true tells the SearchView the submit
     * was handled, which also holds for an empty keyword.
     */
    @Override
    public boolean onQueryTextSubmit(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            query = new PoiSearch.Query(keyword, "医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）

            poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
            // The dialog is closed in onPoiSearched whatever the result code is.
            showLoadingDialog();
        }
        return true;
    }

    /**
     * The bottom layout is hidden while the box has text and shown again once it is empty;
     * returning false leaves the SearchView's own handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.length() > 0) {
            data.bottomLayout.setVisibility(View.GONE);
        } else {
            data.bottomLayout.setVisibility(View.VISIBLE);
        }
        return false;
    }

    /**
     * Adds a marker with the default location icon by passing -1 to addMarker.
     */
    private Marker addMyLocationMarker(LatLng latLng) {
        return addMarker(latLng, -1);
    }

    /**
     * Adds a visible, draggable marker at latLng with an empty title and snippet. A resId of -1
     * selects ic_map_mylocation, and any other value is used as the icon resource.
     */
    private Marker addMarker(LatLng latLng, int resId) {
        int id = resId == -1 ? R.mipmap.ic_map_mylocation : resId;
        Marker marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(id))
                .period(60)
                .position(latLng)
                .title("")
                .draggable(true)
                .snippet("")
                .visible(true));
        return marker;
    }


    /**
     * Shows keyword search hits in the second list. On success with at least one POI it hides the
     * nearby list and the map and gives recyclerView1 a new adapter. Tapping a hit posts a
     * PlaceInfo with a null address and false as its last argument, then finishes. Error codes and
     * empty results leave the screen unchanged.
     */
    @Override
    public void onPoiSearched(final PoiResult poiResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            final List<PoiItem> poiItems = poiResult.getPois();
            if (poiItems != null && poiItems.size() > 0) {
                data.recyclerView.setVisibility(View.GONE);
                data.mapView.setVisibility(View.GONE);
                data.recyclerView1.setAdapter(new BaseRecyclerAdapter<PoiItem, RecyclerView.ViewHolder>(context, poiItems) {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new PoiViewHolder(inflater.inflate(R.layout.item_select_location, parent, false));
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        final PoiViewHolder poiViewHolder = (PoiViewHolder) holder;
                        final PoiItem item = items.get(position);
                        item.getSnippet();
                        poiViewHolder.bind(item);
                        poiViewHolder.binding.root.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LatLonPoint latLonPoint = item.getLatLonPoint();
                                setSelectedLocation(latLonPoint.getLatitude(), latLonPoint.getLongitude(), item.getTitle());
                                org.greenrobot.eventbus.EventBus.getDefault().post(new PlaceInfo(latLonPoint.getLatitude(), latLonPoint.getLongitude(), item.getTitle(), item, null, false));
                                activity.finish();
                            }
                        });

                    }
                });

                data.recyclerView1.setLayoutManager(new LinearLayoutManager(context));
            }
        }
        dismissLoadingDialog();
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Restyles the SearchView's internal views and wires up its listeners. The search plate is
     * reached by reflection on the private mSearchPlate field; if that fails, the exception is
     * printed and the rest of the setup still runs. The text field and the close button are found
     * through their framework ids, which getIdentifier looks up by name at run time.
     */
    private void setupSearchView() {
        if (null != data.searchView) {
            try {    //--拿到字节码
                Class<?> argClass = data.searchView.getClass();
                //--指定某个私有属性,mSearchPlate是搜索框父布局的名字
                Field ownField = null;
                ownField = argClass.getDeclaredField("mSearchPlate");
                //--AccessibleObject类是Field、Method和Constructor对象的基类
                ownField.setAccessible(true);
                View mView = (View) ownField.get(data.searchView);
                //--设置背景
                mView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int id2 = data.searchView.getContext()
                .getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        final TextView searchText = (TextView) data.searchView.findViewById(id2);
        searchText.setTextColor(UserUtils.getColor(R.color.text_color));
        searchText.setTextSize(14);
        searchText.setHintTextColor(UserUtils.getColor(R.color.text_color));
        searchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.line_vertical, 0, 0, 0);
        // The drawable sits to the left of the text, 8 dp away, converted to pixels by
        // DensityUtils.
        searchText.setCompoundDrawablePadding(DensityUtils.dp2px(8));
        int id3 = context.getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView btnText = (ImageView) data.searchView.findViewById(id3);
        // The close button only clears the text, which makes the SearchView report an empty query
        // to onQueryTextChange and so brings the bottom layout back.
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.setText("");
            }
        });
        // Focus decides which list shows: recyclerView1 with the search hits while the box is
        // focused, and the nearby recyclerView otherwise.
        data.searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    data.recyclerView1.setVisibility(View.VISIBLE);
                    data.recyclerView.setVisibility(View.GONE);
                } else {
                    data.recyclerView.setVisibility(View.VISIBLE);
                    data.recyclerView1.setVisibility(View.GONE);
                }

            }
        });
        //结果监听回调
        data.searchView.setOnQueryTextListener(this);
    }
}
