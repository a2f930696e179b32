/*
 * Runs a map screen where the user picks a community near their position and then returns it to a
 * caller or opens owner authentication for it. onRestoreState reads the pick mode and builds the
 * map, then requests a device fix; a fix flows through applyLocation into two server queries: one
 * draws a marker per nearby community, the other preselects the nearest one. Camera pans of at
 * least 1000 m repeat both queries for the new centre, and marker taps change the selection. A
 * failed fix leads to a default-location dialog or a GPS prompt, with a settings observer that
 * relocates once GPS is switched on. The callbacks share the map, city, lastCenter and the
 * selected id and name, and every path needs initMap to have set aMap first.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.presenter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.ToggledContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.HomeMapCommunityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ToggledActivityBinding;
import cn.obvonix.android.civilizedcommunity.event.NamePair;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.umeng.socialize.utils.DeviceConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Listens to camera movement to reload communities after pans, and to marker clicks to change the
 * selection.
 */
public class CommunityMapPresenter extends ToggledContract.ToggledPresenter<Object, ToggledActivityBinding> implements  AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Read by the location-failure callback; when false, the prompt is deferred through
     * pendingLocationCheck until onRetry.
     */
    protected boolean             isActive;
    private   AMap                aMap;
    /**
     * Passed to every nearby-community query; starts at 2000 and becomes 1000 after the first pan
     * that triggers a reload, staying there.
     */
    private float searchRadius = 2000;
    /**
     * Reference point for the pan-distance check; while null, camera moves never reload data.
     */
    private LatLng                lastCenter;
    private float                 lastZoom;
    private String                city;
    /**
     * Filled by the nearest-community response or by tapping a community marker; confirmSelection
     * does nothing while it is empty.
     */
    private String selectedCmntyId;
    /**
     * The intent's TYPE extra, -1 when absent; 1 selects the pick-and-return mode in
     * confirmSelection and openSearch.
     */
    private int pickType;
    /**
     * Set when a fix fails while the screen is inactive, so onRetry shows the deferred prompt
     * once.
     */
    private boolean pendingLocationCheck;
    private String selectedCmntyName;

    @Override protected View getContentView() {
        return null;
    }

    @Override public void onDataLoaded(Object data) {

    }

    @Override public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        // Toolbar and pick type are read before initMap, which immediately starts locating.
        ToolbarUtils.initToolbar(data.toolbar, activity);
        pickType = activity.getIntent().getIntExtra("TYPE", -1);
        initMap(savedInstanceState);

    }

    /**
     * Posts lon and lat as raw params and preselects the returned community: its id and name
     * become the selection shown in communityNameText, so confirming works without tapping a
     * marker. No loading indicator is shown, and an error message is passed to the view as text.
     */
    private void loadCommunities(final Map<String, String> params) {
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/CommunityV2/GetLatelyCommunity";
            }

            @Override
            public Class getResponseClass() {
                return CmntyInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 204;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<CmntyInfoPojo>() {
            @Override
            public void onSuccess(CmntyInfoPojo data, int requestId) {

                selectedCmntyId = data.cmntyid;
                selectedCmntyName = data.cmntyname;
                CommunityMapPresenter.this.data.communityNameText.setText(data.cmntyname);
            }

            @Override
            public void onErrorMessage(String msg) {
                view.onTextReady(msg);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * mapView.onCreate must receive the saved bundle before getMap is used. The built-in location
     * layer and buttons are off because the presenter draws its own location marker, and the
     * camera starts at a fixed point at zoom 16 until a real fix arrives.
     */
    private void initMap(Bundle bundle) {
        data.mapView.onCreate(bundle);
        aMap = data.mapView.getMap();
        aMap.setMyLocationRotateAngle(20);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        //设置源头，到时候定位成功会再去改
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(28.226894, 112.879248)));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        city = "长沙市";
        updateLocation(null);
    }

    /**
     * Shows the loading overlay, then either asks the device for a fix (null) or treats the given
     * point as the new centre. The overlay is hidden by the locate callbacks or by the
     * nearby-community query; exceptions are only printed.
     */
    private void updateLocation(LatLng latLng) {
        data.loadingLayout.setVisibility(View.VISIBLE);
        try {
            if (latLng == null) {
                requestLocation();
            } else {
                onLocationSelected(latLng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the city is cached in AppCacheUtils, the point goes through applyLocation, and
     * the overlay is hidden. On failure the overlay is hidden and, if the screen is active, the
     * user is prompted.
     */
    protected void requestLocation() {
        LocationHelper.getInstance().with(context).startLocation(new LocationCallback() {
            @Override
            public void onLocated(@NonNull AMapLocation amap) {
                //成功定位到以后
                Logger2.log(amap.toString().replace("#","\n"));
                LatLng latLng = new LatLng(amap.getLatitude(), amap.getLongitude());
                city = amap.getCity();
                AppCacheUtils.locationHelper.setCity(city);
                applyLocation(latLng);
                // The layout gets its presenter reference only here, after a successful fix.
                data.setPresenter(CommunityMapPresenter.this);
                data.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLocateFailed(AMapLocation amapLocation) {
                data.loadingLayout.setVisibility(View.GONE);
                Logger2.log("AmapError location Error, \nErrCode:"
                        + amapLocation.getErrorCode() + ",\n errInfo:"
                        + amapLocation.getErrorInfo());
                //如果没在活跃状态，自动延时处理
                if (!isActive) {
                    pendingLocationCheck = true;
                } else {
                    // A default location that was already accepted leads straight to the GPS
                    // prompt; otherwise the default location is offered first.
                    if (AppCacheUtils.locationHelper.isDefaultLocation()) {
                        checkGpsEnabled();
                    } else {
                        askDefaultLocation();
                    }
                }

            }
        });

    }

    /**
     * Used for pan-triggered reloads: it recentres without changing zoom or touching the location
     * marker. It starts a reverse-geocode within 200 of the point, then runs both community
     * queries at once with the city value held at that moment, so a city found by the geocode only
     * affects later queries.
     */
    private void onLocationSelected(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        Observable.just(latLng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<LatLng, Observable<GeocodeSearch>>() {
                    @Override public Observable<GeocodeSearch> call(LatLng latLng) {
                        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                        GeocodeSearch geocodeSearch = new GeocodeSearch(DeviceConfig.context);
                        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                        return Observable.just(geocodeSearch);
                    }
                }).subscribe(new Action1<GeocodeSearch>() {
            @Override public void call(GeocodeSearch geocodeSearch) {
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                            return;
                        }
                        city = regeocodeResult.getRegeocodeAddress().getCity();
                        Logger2.log("city:" + city);

                    }

                    @Override public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        city = geocodeResult.getGeocodeQuery().getCity();
                        Logger2.log("city:" + city);
                    }
                });
            }
        });
        loadNearbyCommunities(latLng.latitude, latLng.longitude, city);
        Map<String, String> params = new HashMap<>();
        params.put("lon", String.valueOf(latLng.longitude));
        params.put("lat", String.valueOf(latLng.latitude));
        loadCommunities(params);
    }

    /**
     * Handles a real or default fix: both community queries, camera to the point at zoom 16, a
     * single location marker, and lastCenter reset. For example, after a fix at P, lastCenter is P
     * and a later pan ending 1200 m from P triggers onCameraChangeFinish to reload.
     */
    private void applyLocation(LatLng latLng) {
        loadNearbyCommunities(latLng.latitude, latLng.longitude, city);
        Map<String, String> params = new HashMap<>();
        params.put("lon", String.valueOf(latLng.longitude));
        params.put("lat", String.valueOf(latLng.latitude));
        loadCommunities(params);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        // 已显示过用户定位点时先清除旧的定位点
        if(AppCacheUtils.locationHelper.isDefaultLocationShared()){
            clearLocationMarkers();
        }
        showLocationMarker(latLng);


        // Set last so pan distances are measured from this fix.
        lastCenter = latLng;
    }

    /**
     * Stores the point in preferences under the keys as written and adds a marker with snippet
     * "key". onMarkerClick and clearLocationMarkers use that snippet to tell it from community
     * markers, whose snippet is a community id.
     */
    private void showLocationMarker(LatLng latLng) {
        final PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        preferenceHelper.put("LATITUDE", latLng.latitude);
        preferenceHelper.put("LONGITUDU", latLng.longitude);
        aMap.addMarker(new MarkerOptions().period(60)
                .position(latLng)
                .icon(
                        BitmapDescriptorFactory.fromResource(R.mipmap.ic_dty_ywhyrzc2_wdwz))
                .draggable(false).snippet("key").visible(true));
        //表示用户地址
        AppCacheUtils.locationHelper.setDefaultLocationShared();
    }

    /**
     * Only markers currently on screen are considered. The snippet filter runs on an io thread and
     * removal on the main thread.
     */
    private void clearLocationMarkers() {

        List<Marker> markerList = aMap.getMapScreenMarkers();

        Observable.from(markerList)
                .subscribeOn(Schedulers.io()).filter(new Func1<Marker, Boolean>() {
            @Override public Boolean call(Marker marker) {
                return marker.getSnippet().equals("key");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Marker>() {
                    @Override public void call(Marker marker) {
                        marker.remove();
                        marker.destroy();
                    }
                });
    }

    /**
     * Prompts only when the GPS provider is off. Accepting opens the system location settings and
     * starts watching for the setting to change; cancelling does nothing.
     */
    private void checkGpsEnabled() {

        if (!Settings.Secure.isLocationProviderEnabled(activity.getContentResolver(),
                LocationManager.GPS_PROVIDER)) {
            DialogUtils.showConfirmDialog(DeviceConfig.context, "温馨提示",
                    "您的GPS设备未开启，可能会定位出错，" + "为了更好的体验，建议开启GPS设置！！！\n" + "是否去开启GPS？", "去设置", "取消", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            registerGpsObserver();
                        }
                    }, null);
        }
    }

    /**
     * Its handler uses the main looper, so onChange and the relocation it starts run on the UI
     * thread.
     */
    private final ContentObserver gpsObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            boolean gpsEnabled = ((LocationManager) activity.getSystemService(
                    Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Once GPS is on, it relocates and stops watching. While GPS stays off, each settings
            // change shows the prompt again.
            if (gpsEnabled) {
                updateLocation(null);
                activity.getContentResolver().unregisterContentObserver(gpsObserver);
            } else {
                checkGpsEnabled();
            }
            Logger2.log("gps enabled? " + gpsEnabled);

        }
    };

    /**
     * Watches the secure LOCATION_PROVIDERS_ALLOWED setting itself, not its descendants.
     */
    private void registerGpsObserver() {
        activity.getContentResolver()
                .registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                        false, gpsObserver);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        setEmptyState(false);
    }

    /**
     * Reloads only when lastCenter is set and the new target is at least 1000 m away. Moving 800 m
     * changes nothing and leaves lastCenter in place, so a further 300 m in the same direction
     * gives 1100 m and triggers the reload.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        float zoom = cameraPosition.zoom;
        LatLng latLng = cameraPosition.target;
        if (lastCenter != null
                && AMapUtils.calculateLineDistance(lastCenter, latLng) >= 1000) {
            searchRadius = 1000;
            updateLocation(latLng);
            Logger2.log("zoom :" + zoom);
            lastCenter = latLng;
        }
        lastZoom = zoom;
    }

    /**
     * The request runs on io and the flatMap on the main thread, where it hides the overlay, plays
     * the indicator animation for an empty list, and then emits each community on its own. The
     * subscriber clears markers in onStart and adds one marker per community in onSuccess.
     */
    private void loadNearbyCommunities(double latitude, double longitude, String city) {

        ServiceApi.Companion.getInstance().getNearbyLocations(latitude, longitude, city, searchRadius)
                .compose(ResultTransformer.Companion.<List<CmntyInfoPojo>>resultsTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<List<CmntyInfoPojo>, Observable<CmntyInfoPojo>>() {
                    @Override
                    public Observable<CmntyInfoPojo> call(List<CmntyInfoPojo> cmntyInfoPojos) {
                        data.loadingLayout.setVisibility(View.GONE);
                        if (null == cmntyInfoPojos || 0 == cmntyInfoPojos.size()) {
                            setEmptyState(true);
                            playIndicatorAnimation();
                        }
                        return Observable.from(cmntyInfoPojos);
                    }

                })
                .subscribe(new ResultSubscriber<CmntyInfoPojo>(context, false) {
                    @Override
                    protected void onSuccess(CmntyInfoPojo data) {
                        addCommunityMarker(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Runs before any result arrives, so the previous markers are gone before
                        // the new ones are drawn.
                        clearInvalidMarkers();
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        // Only the overlay is hidden here; the existing markers stay as they are.
                        CommunityMapPresenter.this.data.loadingLayout.setVisibility(View.GONE);
                    }
                });
    }

    private void setEmptyState(boolean isEmpty) {

    }

    /**
     * The filter passes every non-null on-screen marker whose snippet is not null, which covers
     * community markers and the "key" location marker alike. Removal happens on the main thread.
     */
    private void clearInvalidMarkers() {
        //清空屏幕上的marker
        Logger2.log(aMap.getMapScreenMarkers().toString() + "-----------------------------");
        Observable.from(aMap.getMapScreenMarkers())
                .subscribeOn(Schedulers.io())
                .filter(new Func1<Marker, Boolean>() {
            @Override public Boolean call(Marker marker) {
                if((marker == null) || marker.getSnippet() == null) {
                    return false;
                }else {
                    Logger2.log(marker.getSnippet().equals("key") + "-----------------------------");
                    Logger2.log(marker.getSnippet() + "-----getSnippet------------------------");
                    Logger2.log("key" + "----KEY-------------------------");
                    return true;
                }
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Marker>() {
                    @Override public void onNext(Marker marker) {
                        removeMarker(marker);
                    }

                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        Logger2.log(e.toString());
                    }

                    // Skips markers that are already removed, since the same Marker objects can
                    // also be removed by clearLocationMarkers.
                    private void removeMarker(Marker marker) {
                        if (marker == null || marker.isRemoved()) {
                            return;
                        }
                        marker.remove();
                        marker.destroy();
                    }
                });

    }

    private boolean hasMarkerWithSnippet(String snippet) {
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (marker.getSnippet().equals(snippet)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The title holds ctname and the snippet holds ctid, which onMarkerClick reads back as the
     * selection. The icon is rendered from an inflated home_map_community view, where ivIn is
     * hidden when ctestatus is 0 and shown for any other value. The indicator animation plays once
     * for each marker added.
     */
    private void addCommunityMarker(CmntyInfoPojo cmntyInfo) {
        final LatLng communityLatLng = new LatLng(cmntyInfo.lat, cmntyInfo.lon);
        Marker marker = aMap.addMarker(new MarkerOptions().period(60)
                .position(communityLatLng)
                .title(cmntyInfo.ctname)
                .draggable(false)
                .snippet(cmntyInfo.ctid)
                .visible(true));
        //加载view改变图标
        View customView = View.inflate(context, R.layout.home_map_community, null);
        HomeMapCommunityBinding binding = DataBindingUtil.bind(customView);

        if (cmntyInfo.ctestatus == 0) {
            binding.ivIn.setVisibility(View.GONE);
        } else {
            binding.ivIn.setVisibility(View.VISIBLE);
        }
        binding.tvName.setText(cmntyInfo.ctname);

        marker.setIcon(BitmapDescriptorFactory.fromView(customView));

        playIndicatorAnimation();

    }

    /**
     * Forwards the destroy call to the MapView, which needs the host's lifecycle calls.
     */
    public void onDestroy() {
        data.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void release() {
        super.release();
        // Stops the GPS settings observer in case the screen closes while it is still waiting.
        context.getContentResolver().unregisterContentObserver(gpsObserver);
    }

    /**
     * Forwards the pause call to the MapView.
     */
    public void onPause2() {
        data.mapView.onPause();
    }

    /**
     * Resumes the map, then shows any deferred location prompt once, using the same branching as
     * the failure callback.
     */
    @Override public void onRetry() {
        super.onRetry();
        data.mapView.onResume();
        if (pendingLocationCheck) {
            if (AppCacheUtils.locationHelper.isDefaultLocation()) {
                checkGpsEnabled();
            } else {
                askDefaultLocation();
            }
            pendingLocationCheck = false;
        }
    }

    /**
     * Accepting stores the fixed city and coordinates in preferences, marks the default location
     * as chosen, and applies it as if it were a real fix. Declining falls back to the GPS prompt
     * and leaves the default location unmarked, so the next failure offers it again.
     */
    private void askDefaultLocation() {
        DialogUtils.showConfirmDialog(activity, "温馨提示", "是否为默认位置（长沙市政府）", "设置", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
                preferenceHelper.put("CITY", "长沙市");
                preferenceHelper.put("LATITUDE", 28.226894);
                preferenceHelper.put("LONGITUDU", 112.879248);
                final LatLng latLng = new LatLng(28.226894, 112.879248);
                AppCacheUtils.locationHelper.setDefaultLocation();
                city = "长沙市";
                applyLocation(latLng);
            }
        }, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                checkGpsEnabled();
            }
        });
    }

    /**
     * Centres the map on the tapped marker; only community markers change the selection. Returning
     * true marks the click as handled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Logger2.log("小区名字"+marker.getTitle());
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
        //表示不是自己的定位点
      if(!("key".equals(marker.getSnippet()))){
          selectedCmntyId = marker.getSnippet();
          selectedCmntyName =marker.getTitle();
          data.communityNameText.setText(marker.getTitle());
      }

        return true;
    }

    /**
     * In pick mode (pickType 1) it posts the id and name as a NamePair on EventBus and closes,
     * returning the choice to whichever subscriber listens. Any other mode opens owner
     * authentication at item 1 for the selected community. Nothing happens without a selection.
     */
    public void confirmSelection() {
        if(pickType == 1) {
            if(!TextUtils.isEmpty(selectedCmntyId)) {
                EventBus.getDefault().post(new NamePair(selectedCmntyId, selectedCmntyName));
                activity.finish();
            }
        }else {
            if (!TextUtils.isEmpty(selectedCmntyId)) {
                OwnerAuthUtils.openAuthManageAtItem(activity, 1, selectedCmntyId);
            }
        }
    }

    /**
     * Pick mode starts the search with 2 and closes this screen, so the search screen replaces it;
     * other modes pass 1 and keep this screen underneath.
     */
    public void openSearch() {
        if(pickType == 1) {
            SerachCmntyActivity.start(activity, 2);
            activity.finish();
        }else{
            SerachCmntyActivity.start(activity, 1);
        }
    }

    /**
     * Clearing lastCenter stops pan-triggered reloads until the new fix sets it again.
     */
    public void relocate() {
        lastCenter = null;
        updateLocation(null);
    }

    /**
     * Loads a fresh animator on each call and runs it on the locationIcon view.
     */
    private void playIndicatorAnimation() {
        Animator indicatorAnimator = AnimatorInflater.loadAnimator(activity,
                R.animator.map_indicator_animotion);
        indicatorAnimator.setTarget(data.locationIcon);
        indicatorAnimator.start();
    }
}
