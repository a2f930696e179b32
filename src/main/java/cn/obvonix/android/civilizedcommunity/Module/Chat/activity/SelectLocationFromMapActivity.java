/*
 * Lets the user pick a place on an AMap map, or shows a given place read-only, depending on the
 * "type" extra. In pick mode (type 0, the default) a pin follows the camera center. Each camera
 * change reverse-geocodes the center into an address label and a nearby POI list. Geocode results
 * and POI taps store the latitude, longitude and address that finishClick returns. Any other type
 * moves to the intent's coordinates, drops one fixed marker and hides the picking controls. The
 * activity is also the map's LocationSource and forwards each fix from LocationHelper to AMap's
 * listener.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.databinding.ItemSelectLocationBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SelectLocationFromMapBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SelectLocationFromMapActivity extends BaseActivity implements LocationHelper.LocationCallback, AMap.OnCameraChangeListener, LocationSource {

    /**
     * Row holder for the POI list; it binds the row view through data binding so each row renders
     * a PoiItem directly.
     */
    class PoiViewHolder extends RecyclerView.ViewHolder {
        private final ItemSelectLocationBinding binding;

        PoiViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(PoiItem poiItem) {
            binding.setPoiItem(poiItem);
        }
    }

    private SelectLocationFromMapBinding binding;
    private AMap aMap;
    private PoiSearch.Query query;
    /**
     * centerMarker follows the camera in pick mode and stays null until the first location fix;
     * marker is the single fixed pin in view mode.
     */
    private Marker centerMarker, marker;

    private Intent intent;
    private int type;
    /**
     * These hold the current choice that finishClick returns; saveLocation always updates all
     * three together, and view mode seeds them from the intent.
     */
    private double latitude, longitude;
    private String address;


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_location_from_map;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_CANCELED);
        // The MapView needs the activity lifecycle forwarded to it; this releases its map
        // resources.
        binding.mapView.onDestroy();
    }

    @Override
    public void initData() {
        initStatusBar();

        intent = getIntent();
        // A missing extra defaults to 0, which is pick mode; type must be read before initMap,
        // which registers the camera listener only for type 0.
        type = intent.getIntExtra("type", 0);

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        ToolbarUtils.initToolbar(binding.toolbar, this);

        // Must run after setContentView because it uses binding.mapView, and before the view-mode
        // block below, which uses aMap.
        initMap();

        loadMapStyle();

        if (type != 0) {
            // Missing coordinates default to 0.0.
            latitude = intent.getDoubleExtra("latitude", 0D);
            longitude = intent.getDoubleExtra("longitude", 0D);
            LatLng latLng = new LatLng(latitude, longitude);
            address = intent.getStringExtra("address");

            // No camera listener is registered in this mode, so this move does not trigger reverse
            // geocoding.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            marker = addMarker(latLng, R.mipmap.ic_map_mylocation);

            binding.tvFinish.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvLocation.setText(address);
            binding.checkBox.setVisibility(View.GONE);

            // Returning true consumes marker taps so AMap's default marker handling is skipped;
            // initMap has already set an identical listener.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true;
                }
            });
        }

    }

    private void initMap() {
        // savedBundle comes from the base class; the MapView needs onCreate before getMap is used.
        binding.mapView.onCreate(savedBundle);
        aMap = binding.mapView.getMap();
        // Sets zoom 16 before any fix arrives; later changeLatLng moves keep this zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        // Starts location updates; fixes come back through onLocated, and this activity is also
        // passed in as the map's LocationSource.
        LocationHelper.start(aMap, appContext, this, this);

        if (type == 0) {
            aMap.setOnCameraChangeListener(this);
        }

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // 首次定位前中心标记尚未创建
        if (centerMarker != null) {
            centerMarker.setPosition(cameraPosition.target);
        }
        // Runs on every camera-change report, not only when movement finishes, so each report
        // issues its own geocode request and shows the loading dialog.
        reverseGeocode(cameraPosition.target);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onLocated(AMapLocation location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);

        // In pick mode each fix recentres the map on the device, geocodes that point and places a
        // center marker there.
        if (type == 0) {
            reverseGeocode(latLng);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            centerMarker = addCenterMarker(latLng);
        }

        if (type == 0) {
            // Stores the fix with the location's own address; when the reverse-geocode result
            // arrives, its formatted address replaces this one.
            saveLocation(latitude, longitude, location.getAddress());
        }

        // Passes the fix to the listener AMap supplied through activate.
        locationListener.onLocationChanged(location);
    }

    /**
     * AMap sets this in activate and clears it in deactivate.
     */
    private OnLocationChangedListener locationListener = null;

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationListener = listener;
    }

    @Override
    public void deactivate() {
        locationListener = null;
    }

    private void reverseGeocode(final LatLng latlng) {
        showLoadingDialog();

        // A new search and listener are made per call; the listener captures latlng, so the saved
        // location is the queried point rather than wherever the camera is when the answer
        // arrives.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only rCode 1000 with a formatted address updates the label, saved location
                // and POI list; any other result leaves them unchanged.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getFormatAddress() != null) {
                        String addressName = result.getRegeocodeAddress().getFormatAddress();
                        binding.tvLocation.setText(addressName);

                        saveLocation(latlng.latitude, latlng.longitude, addressName);

                        List<PoiItem> pois = result.getRegeocodeAddress().getPois();
                        showPois(pois);
                    }
                }
            }
        });
        LatLonPoint latLonPoint = new LatLonPoint(latlng.latitude, latlng.longitude);
        // Searches within 200 metres of the point, with the point given in AMap's coordinate
        // system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);

        geocodeSearch.getFromLocationAsyn(query);
    }

    private void showPois(final List<PoiItem> pois) {
        // A fresh adapter is built for each geocode result and replaces the previous list.
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter(SelectLocationFromMapActivity.this, pois) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return new PoiViewHolder(inflater.inflate(R.layout.item_select_location, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder fuckingViewHolder, int i) {
                PoiViewHolder holder = (PoiViewHolder) fuckingViewHolder;

                // items is the list handed to the adapter, so i indexes the pois list directly.
                final PoiItem poiItem = (PoiItem) items.get(i);
                final String snippet = poiItem.getSnippet();

                holder.bind(poiItem);
                holder.binding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label joins title and snippet with "·", so title "Library" and
                        // snippet "5 Main St" show "Library·5 Main St"; the saved address is only
                        // the title.
                        binding.tvLocation.setText(poiItem.getTitle() + "·" + snippet);
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                        saveLocation(latLonPoint.getLatitude(), latLonPoint.getLongitude(), poiItem.getTitle());
                    }
                });
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(SelectLocationFromMapActivity.this));

        hideProgress();
    }

    private void saveLocation(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /**
     * The same name is used for the bundled asset and for its copy in the app's files directory.
     */
    final String mapStyleFileName = "9-8A.data";

    private void loadMapStyle() {
        final String dstPath = getFilesDir().getAbsolutePath() + "/" + mapStyleFileName;//指定地图样式文件的路径

        File file = new File(dstPath);
        // Once an earlier launch has copied the file, later launches enable the style straight
        // from it.
        if (file.exists()) {
            Logger2.log("======================");
            aMap.setMapCustomEnable(true);//启用自定义地图样式
            aMap.setCustomMapStylePath(dstPath);//指定自定义地图样式文件的绝对路径
            aMap.showMapText(true);//显示地图文字标签
        } else {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;

            try {
                inputStream = getAssets().open(mapStyleFileName);
                //字节数组inputByte，所有的地图样式都写在这里面
                byte[] inputByte;
                // Reads the whole asset into one buffer sized by available(), then writes that
                // buffer to the new file.
                int length = inputStream.available();
                inputByte = new byte[length];
                inputStream.read(inputByte);

                file.createNewFile();
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(inputByte);

                aMap.setMapCustomEnable(true);//启用自定义地图样式
                aMap.setCustomMapStylePath(dstPath);//指定自定义地图样式文件的绝对路径
                aMap.showMapText(true);//显示地图文字标签

            } catch (Exception e) {
                //这里捕获到异常。但是不要去管
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    //流关闭异常
                }
            }

            Observable.create(new Observable.OnSubscribe() {

                @Override
                public void call(Object o) {

                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Object>() {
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

    private Marker addCenterMarker(LatLng latlng) {
        // -1 tells addMarker to use the default my-location icon.
        return addMarker(latlng, -1);
    }

    private Marker addMarker(LatLng latlng, int iconId) {
        // -1 is the sentinel for the default icon; any real resource id is used unchanged.
        if (iconId == -1) {
            iconId = R.mipmap.ic_map_mylocation;
        }
        // 绘制一个大头针
        return aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(iconId))// 设置图片
                .period(60)
                .position(latlng)
                .title("")
                .draggable(true)
                .snippet("")
                .visible(true));
    }

    /**
     * Returns whatever saveLocation last stored. If no fix, geocode result or POI tap has happened
     * yet, latitude and longitude are 0.0 and address is null.
     */
    public void finishClick(View view) {
        Intent data = new Intent();
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        data.putExtra("address", address);
        setResult(RESULT_OK, data);
        finish();
    }
}
