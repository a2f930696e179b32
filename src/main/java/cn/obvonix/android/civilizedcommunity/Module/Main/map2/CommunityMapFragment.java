/*
 * Shows a map of nearby communities: it centers on a device location fix or a fixed default point,
 * asks the server for communities around that point and draws one marker per community. A location
 * reaches the map in one of three ways: from requestLocation, from a reverse geocode of a camera
 * target, or from EventBus events. Every route ends in loadCommunities, which clears the on-screen
 * markers and adds the new ones. The fields city, lastLocation and searchRadius are shared by
 * these routes: city labels the title views and is sent with each query, and lastLocation is the
 * reference point for reloading after a camera move. initView creates aMap, so it has to run
 * before any other map call, and the MapView lifecycle is forwarded from the fragment callbacks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.map2;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.HomeAdPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CityActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCityActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.CtRedPacketSortActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.Module.guide.GuideHelper;
import cn.obvonix.android.civilizedcommunity.Module.guide.GuideView;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CustomerServiceDialog;
import cn.obvonix.android.civilizedcommunity.Widget.ActionRouter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HomeMapCommunityBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityDraft;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.event.HomeHolder;
import cn.obvonix.android.civilizedcommunity.event.LocationHolder;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CommunityMapFragment extends BaseFragment<ActivityMapBinding> implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * When true, a failed location fix shows the default-location or GPS dialog at once; when
     * false the dialog is deferred through pendingLocationDialog until onResume.
     */
    protected boolean autoLocate;
    private AMap aMap;
    private ServiceApi dataSource;

    private Bitmap markerBitmap;
    private int defaultZoom;
    private String city;
    private LatLng cameraTarget;
    /**
     * Point of the last query that came from a location fix or a camera move; onCameraChangeFinish
     * measures distance from it, and while it is null camera moves trigger no reload.
     */
    private LatLng lastLocation;
    private float lastZoom;
    /**
     * Set when a fix fails while autoLocate is false; onResume shows the pending dialog once and
     * then clears it.
     */
    private boolean pendingLocationDialog;
    /**
     * Set on the first community marker after a tab event, so the guide opens once per load;
     * MainBottomTabClickEvent resets it to allow the guide again.
     */
    private boolean guideShown;
    private boolean initialized = true;
    /**
     * -1 until any IndexFlagHolder event arrives and 1 from then on; only at 1 can a community
     * load show the guide.
     */
    private int tabIndex=-1;
    private Marker locationMarker;

    /**
     * True after the map ad has loaded once, so onResume stops requesting it; an error resets it
     * so the next resume retries.
     */
    private boolean adLoaded;

    final String mapStyleFileName = "9-8A.data";


    @Override
    public void initView() {
        // The layout's listener variable is set to this fragment before anything else, so bound
        // views can call its public methods.
        bindListener();

        dataSource = ServiceApi.Companion.getInstance();
        // Registered here and unregistered in onDestroyView; the @Subscribe handlers below receive
        // LatLng, LocationHolder, CommunityDraft, HomeHolder and IndexFlagHolder events on the
        // main thread.
        EventBus.getDefault().register(this);
        BannerLoader.loadLoopBanners(activity,1,"",binding.bannerSwitch);
        // The cached community name fills the banner text; an empty name hides the banner.
        showCityName(AppCacheUtils.CmntyPrefs.getCmntyName());

        // initMap runs last and ends with a location request, so the data source and banner are
        // set up before any result arrives.
        initMap();
    }
    /**
     * A non-empty name only sets the text and does not make the view visible, so a banner hidden
     * by an earlier empty name stays hidden.
     */
    private void showCityName(String mCityName) {

        if(!TextUtils.isEmpty(mCityName)){
            binding.bannerText.setText(mCityName);
        }else {
            binding.bannerText.setVisibility(View.GONE);
        }

    }

    private void bindListener() {
        binding.setListener(CommunityMapFragment.this);
    }

    public void onDataLoaded() {

    }

    /**
     * Posts an InputHolder2 for the cached community id only when an id exists and checkLogin
     * passes; otherwise nothing happens.
     */
    public void notifyCityChanged() {
        String ctid = AppCacheUtils.CmntyPrefs.getCmntyId();
        if (!TextUtils.isEmpty(ctid) && CommunityUtils.checkLogin(activity)) {
            EventBus.getDefault().post(new InputHolder2(ctid, true));
        }
    }

    private void initMap() {
        aMap = binding.mapView.getMap();
        aMap.setMyLocationRotateAngle(20);
        loadMapStyle();
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        // The built-in location layer and its controls are turned off; the fragment draws its own
        // location marker in saveAndMarkLocation instead.
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        // Starts on the same coordinates that showDefaultLocationDialog saves, at zoom 16, and
        // sets city to match, so a query made before the first fix still has a city to send.
        LatLng mapCenter = new LatLng(28.226894, 112.879248);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(mapCenter));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        city="长沙市";
        // A null target makes updateLocation ask the device for a fix instead of geocoding a
        // point.
        updateLocation(null);
    }

    /**
     * Saves the point under the LATITUDE and LONGITUDU preference keys and draws it as a marker
     * whose snippet is "key". onMarkerClick and removeKeyMarkers use that snippet to tell it apart
     * from community markers, whose snippet is a community id. Setting the shared flag afterwards
     * makes the next onLocationResolved remove the old "key" markers first.
     */
    private void saveAndMarkLocation(LatLng location) {
        PreferenceHelper.getInstance().put("LATITUDE", location.latitude);
        PreferenceHelper.getInstance().put("LONGITUDU", location.longitude);
        aMap.addMarker(new MarkerOptions()
                .period(60)
                .position(location)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dty_ywhyrzc2_wdwz))
                .draggable(false)
                .snippet("key")
                .visible(true));
        AppCacheUtils.LocationPrefs.setDefaultLocationShared();
    }

    /**
     * Places a marker at the screen pixel of the current camera target; setPositionByPixels pins
     * it to that screen point, so it keeps its place on screen while the map pans beneath it.
     */
    private void addCenterMarker(LatLng latLng) {

        LatLng target = aMap.getCameraPosition().target;
        Projection projection = aMap.getProjection();

        final Point startPoint = projection.toScreenLocation(target);
        locationMarker = aMap.addMarker(
                new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dity_dtz)));
        locationMarker.setPositionByPixels(startPoint.x, startPoint.y);
    }

    // Applies the custom map style, copying it from the assets on first use
    private void loadMapStyle() {
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        // The style is cached in the app's files directory; once that copy exists the asset is not
        // read again and the cached path is applied directly.
        String stylePath = context.getFilesDir().getAbsolutePath() + "/9-8A.data";
        File styleFile = new File(stylePath);
        if (styleFile.exists()) {
            Logger2.log("======================", new Object[0]);
            aMap.setMapCustomEnable(true);
            aMap.setCustomMapStylePath(stylePath);
            aMap.showMapText(true);
        } else {
            try {
                inputStream = context.getAssets().open("9-8A.data");
                // The whole asset is read in one call, with available() as its size, and then
                // written to the cache file.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                styleFile.createNewFile();
                outputStream = new FileOutputStream(styleFile);
                outputStream.write(buffer);
                aMap.setMapCustomEnable(true);
                aMap.setCustomMapStylePath(stylePath);
                aMap.showMapText(true);
            } catch (Exception e) {
                // Deletes any partial copy, so the next call does not treat a broken file as
                // cached and tries the asset copy again.
                styleFile.delete();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                }
            }
            Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {

                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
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


    /**
     * Dispatches numbered actions from the UI. Apart from 1 and 10, every case does nothing unless
     * checkLogin passes, and unknown numbers are ignored.
     */
    public void onMenuAction(int action) {
        switch (action) {
            case 1:
                // Clearing lastLocation and passing null forces a fresh device fix; until that fix
                // succeeds, camera moves do not reload communities.
                lastLocation=null;
                updateLocation(null);
                break;
            // type 0 opens the red packet list and 1 opens the wealth ranking; both are
            // filtered by the current city.
            case 3://抢小区红包
                if (CommunityUtils.checkLogin(activity)) {
                    CtRedPacketSortConfig config = new CtRedPacketSortConfig();
                    config.title = "小区红包";
                    config.cityName = this.city;
                    config.type = 0;
                    CtRedPacketSortActivity.start(activity, config);
                }
                break;
            case 4:
                if (CommunityUtils.checkLogin(activity)) {
                    // Action 4 also needs real-name auth; the share page opens and the refresh
                    // button hides only after both checks pass.
                    if (OwnerAuthUtils.checkRealNameAuth(activity)) {
                        ActionRouter.openShareWebView(activity, 4);
                        binding.refreshButton.setVisibility(View.GONE);
                    }
                }
                break;

            case 5:
                if (CommunityUtils.checkLogin(activity)) {
                    CtRedPacketSortConfig config = new CtRedPacketSortConfig();
                    config.title = "小区财富排行榜";
                    config.cityName = this.city;
                    config.type = 1;
                    CtRedPacketSortActivity.start(activity, config);
                }
                break;
            case 7:
                if (CommunityUtils.checkLogin(activity)) {
                    startActivity(new Intent(activity, SerachCmntyActivity.class));
                }
                break;
            case 8:
                if (CommunityUtils.checkLogin(activity)) {
                    SwitchCityActivity.start(activity, 1);
                }
                break;
            case 9:
                if (CommunityUtils.checkLogin(activity)) {
                    CustomerServiceDialog.getInstance().showDialog(activity.getSupportFragmentManager());
                }
                break;
            case 10:
                // Opens the city picker with the current city, without a login check.
                CityActivity.start(activity,city);
                break;
        }
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

        // While the camera moves, the empty-result hint is hidden and the ad title shows the
        // current city.
        binding.adTitle.setText(city);
        setEmptyVisible(false);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        float zoom = cameraPosition.zoom;
        cameraTarget = cameraPosition.target;

        // Reloads only when the new target is 1000 m or more from the last query point. Example:
        // after a fix at point A, an 800 m drag does nothing and lastLocation stays at A; a
        // further drag ending 1100 m from A reloads and moves lastLocation to the new target. From
        // then on, queries use a 1000 m radius instead of the starting 2000 m.
        if (lastLocation != null && AMapUtils.calculateLineDistance(lastLocation, cameraTarget) >= 1000) {
            searchRadius = 1000;
            updateLocation(cameraTarget);
            Logger2.log("zoom :" + zoom, new Object[0]);
            lastLocation = cameraTarget;
        }

        lastZoom = zoom;
    }

    /**
     * Re-runs the query for the last query point; before the first fix it does nothing.
     */
    public void refreshNearby() {
        if (lastLocation != null) {
            updateLocation(lastLocation);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Community markers carry their community id as snippet and the own-location marker
        // carries "key". Every click recenters the map, but only a community marker posts
        // InputHolder2, and only when checkLogin passes. Returning true tells the map the click is
        // handled.
        String ctid = marker.getSnippet();

        aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));

        if (!ctid.equals("key")) {
            if (CommunityUtils.checkLogin(activity))
                EventBus.getDefault().post(new InputHolder2(ctid, true));
        }
        return true;
    }

    private void showGuide() {
        // The tag joins MainFragment's simple name with "map"; GuideHelper uses it to decide
        // whether the guide is still due.
        String TAG=MainFragment.class.getSimpleName()+"map";
        if (GuideHelper.shouldShow(activity, TAG)) {
            new GuideView.Builder(activity)
                    .setLayout(R.layout.layout_target)
                    .setTag(TAG)
                    .setClickViewId(R.id.guid_img)
                    .setImage(R.mipmap.ic_dty_ydy)
                    .build()
                    .attach();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initLocationCt(LatLng bean) {
       // A bare LatLng event geocodes and queries that point without changing city first.
       updateLocation(bean);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initLocationCity(LocationHolder bean) {
        // city is assigned after updateLocation, so the community query started inside
        // updateLocation is sent with the city held before this event; the event's address is used
        // by later queries and by the titles.
        updateLocation(bean.latLng);
        binding.adTitle.setText(bean.address);
        city=bean.address;
    }

    /**
     * The province switch (SwitchCityActivity, TYPE 1) marks its draft selected; RankActivity takes
     * the others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initLocationProvince(CommunityDraft draft) {
        if (draft.selected) initLocationCity(new LocationHolder(draft.latLng, draft.title));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCommunity(HomeHolder bean) {
        Logger2.log("需要移动位置", new Object[0]);
        // Adds the home community's marker only when no on-screen marker has its id as snippet.
        // committeein maps to ctestatus 1 or 0, which addCommunityMarker uses to show or hide the
        // ivIn badge.
        if (!hasMarkerForCommunity(bean.homeInfo.cmntyid)) {
            CmntyInfoPojo pojo=new CmntyInfoPojo();
            pojo.ctname=bean.homeInfo.cmntyname;
            pojo.ctid=bean.homeInfo.cmntyid;
            pojo.lat=bean.homeInfo.lat;
            pojo.lon=bean.homeInfo.lon;
            pojo.ctestatus= (bean.homeInfo.committeein? 1: 0);
            addCommunityMarker(pojo);
        }
        Logger2.log("$$$$$$$$$$$$$$$$1"+bean.homeInfo.lat, new Object[0]);
        Logger2.log("$$$$$$$$$$$$$$$$2"+bean.homeInfo.lon, new Object[0]);
        // The banner is rewritten only when its text differs from the community name.
        if (!bean.homeInfo.cmntyname.equals(binding.bannerText.getText().toString())) {
            showCityName(bean.homeInfo.cmntyname);
        }

        // The zoom is set to 16 here, and geocodeLocation then centers on the community and
        // reloads the nearby list.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        geocodeLocation(new LatLng(bean.homeInfo.lat,bean.homeInfo.lon));
    }

    /**
     * Only markers currently on screen are checked, so a marker for the id that lies off screen
     * counts as missing.
     */
    private boolean hasMarkerForCommunity(String ctid) {
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (Marker marker : markers) {
            if (marker.getSnippet().equals(ctid)) return true;
        }
        return false;
    }


    /**
     * Shows the progress view, then either requests a device fix (null target) or geocodes the
     * given point. The progress view is hidden later by the location callbacks or by
     * loadCommunities. Exceptions thrown while starting either request are printed and otherwise
     * dropped.
     */
    private void updateLocation(final LatLng cameraTarget) {

        showLoading(true);
        try {
            if (cameraTarget == null) {
                requestLocation();
            } else {
                geocodeLocation(cameraTarget);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void geocodeLocation(LatLng cameraTarget) {
        // Centers the map on the point before the reverse geocode starts.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(cameraTarget));

        // observeOn(main) comes before flatMap, so the geocode search object is created and
        // started on the main thread.
        Observable.just(cameraTarget)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<LatLng, Observable<GeocodeSearch>>() {
                    @Override
                    public Observable<GeocodeSearch> call(LatLng latLng) {
                        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                        // Reverse geocode with a 200 m search radius in AMap coordinates.
                        // getFromLocationAsyn returns at once, and the answer goes to the listener
                        // set in subscribe.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                        GeocodeSearch geocodeSearch = new GeocodeSearch(context);

                        geocodeSearch.getFromLocationAsyn(query);
                        return Observable.just(geocodeSearch);
                    }
                })
                .subscribe(new Action1<GeocodeSearch>() {
                    @Override
                    public void call(GeocodeSearch searcher) {

                        // When the reverse geocode answers, the listener updates city and both
                        // title views; a null result or null address leaves them unchanged.
                        searcher.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                                    return;
                                }
                                city = regeocodeResult.getRegeocodeAddress().getCity();
                                binding.titleText.setText(city);
                                binding.adTitle.setText(city);
                                Logger2.log("city:" + city, new Object[0]);
                            }

                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                                city = geocodeResult.getGeocodeQuery().getCity();
                                binding.titleText.setText(city);
                                binding.adTitle.setText(city);
                                Logger2.log("city:" + city, new Object[0]);
                            }
                        });
                    }
                });
        // Runs right after the geocode starts, so it sends the city known at this moment; the
        // geocoded city only reaches the queries made after its answer.
        loadCommunities(cameraTarget.latitude, cameraTarget.longitude,city);
    }

    /**
     * Uses the shared LocationHelper. On success it stores the city in the cache and resolves the
     * point; on failure it picks a dialog based on autoLocate and on whether the default location
     * was already chosen.
     */
    protected void requestLocation() {
        LocationHelper.getInstance().init(context).startLocation(new LocationCallback() {
            @Override
            public void onLocationSuccess(@NonNull AMapLocation location) {
                Logger2.log(location.toString().replace("#", "\n"), new Object[0]);
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                city = location.getCity();
                binding.adTitle.setText(city);
                AppCacheUtils.LocationPrefs.setCity(city);
                onLocationResolved(latLng);

                showLoading(false);

            }

            @Override
            public void onLocationFailed(AMapLocation location) {
                showLoading(false);
                Logger2.log("AmapError location Error, \nErrCode:" + location.getErrorCode() + ",\n errInfo:" + location.getErrorInfo(), new Object[0]);
                if (autoLocate) {
                    // If the default location was already set, only the GPS check remains;
                    // otherwise the user is first offered the default location.
                    if (AppCacheUtils.LocationPrefs.isDefaultLocation()) {
                            checkGpsEnabled();
                    }else {
                        showDefaultLocationDialog();
                    }
                } else {
                    pendingLocationDialog = true;
                }

            }
        });
    }

    /**
     * Hiding waits 1 second on a timer before swapping the progress view for the detail button,
     * while showing swaps them at once. Example: a query that answers in 200 ms keeps the spinner
     * visible for about 1.2 s in total.
     */
    private void showLoading(boolean show) {
        if (!show) {
            Observable.timer(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            binding.detailButton.setVisibility(View.VISIBLE);
                            binding.progress.setVisibility(View.GONE);
                        }
                    });
        } else {
            binding.detailButton.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only stores the flag; requestLocation reads it when a fix fails.
     */
    public void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
        if (binding.mapView != null && !autoLocate) {
        }
    }

    private void showDefaultLocationDialog() {
        // The positive button stores the default city and coordinates and marks the default
        // location as chosen, so later failures skip this dialog; it then resolves that point. The
        // negative button moves on to the GPS check.
        DialogUtils.showTwoButtonDialog(context, "温馨提示", "是否为默认位置（长沙市政府）", "设置", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferenceHelper.getInstance().put("CITY","长沙市");
                PreferenceHelper.getInstance().put("LATITUDE", 28.226894);
                PreferenceHelper.getInstance().put("LONGITUDU", 112.879248);
                LatLng latLng = new LatLng(28.226894, 112.879248);
                AppCacheUtils.LocationPrefs.setDefaultLocation();
                city="长沙市";
                onLocationResolved(latLng);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkGpsEnabled();
            }
        });
    }


    /**
     * Radius passed to getNearbyLocations. It starts at 2000, is set to 1000 by the first
     * camera-driven reload, and stays at 1000 after that.
     */
    private float searchRadius = 2000;

    /**
     * Shared end of every resolved location: it queries communities with the current city, sets
     * the title, centers at zoom 16, replaces the own-location marker and makes the point the
     * reference for camera-driven reloads.
     */
    private void onLocationResolved(LatLng aimLocation) {
        loadCommunities(aimLocation.latitude, aimLocation.longitude,city);
        binding.titleText.setText(city);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(aimLocation));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        // Once a location has been marked, older "key" markers are removed. The marker list is
        // read at call time, so the marker added just below is not in it.
        if (AppCacheUtils.LocationPrefs.isDefaultLocationShared()) {
            removeKeyMarkers();

        }
        saveAndMarkLocation(aimLocation);
        lastLocation = aimLocation;
    }

    private void checkGpsEnabled() {
        // When GPS is already on, nothing happens.
        boolean enabled = Settings.Secure.isLocationProviderEnabled(activity.getContentResolver(), LocationManager.GPS_PROVIDER);
        if (!enabled) {
            DialogUtils.showTwoButtonDialog(context, "温馨提示",
                    "您的GPS设备未开启，可能会定位出错，为了更好的体验，建议开启GPS设置！！！\n是否去开启GPS？", "去设置", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);

                            // The observer watches the allowed-providers setting, so the fragment
                            // reacts when the user returns with GPS turned on.
                            registerGpsObserver();
                        }
                    }, null);
        }
    }

    /**
     * wrapRequest unwraps the list, and observeOn(main) comes before flatMap, so the empty check
     * and the view changes inside it run on the main thread. Each community is then emitted on its
     * own and becomes one marker.
     */
    private void loadCommunities(double lat, double lng, String cityname) {
        wrapRequest(dataSource.getNearbyLocations(lat, lng,cityname, searchRadius))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<List<CmntyInfoPojo>, Observable<CmntyInfoPojo>>() {
                    @Override
                    public Observable<CmntyInfoPojo> call(List<CmntyInfoPojo> pojos) {

                        showLoading(false);
                        // An empty or null result shows the hint and plays the indicator
                        // animation; markers from the previous query are still cleared by onStart.
                        if (pojos == null || pojos.size() == 0) {
                            setEmptyVisible(true);
                            playIndicatorAnimation();
                        }

                        return Observable.from(pojos);
                    }
                })
                .subscribe(new ResultSubscriber<CmntyInfoPojo>(context, false) {

                    @Override
                    protected void onSuccess(CmntyInfoPojo pojo) {
                        // The guide is triggered at most once per reset of guideShown: on the
                        // first marker after a tab event has set tabIndex to 1.
                        if(tabIndex==1&&!guideShown) {
                            guideShown=true;
                            showGuide();
                        }

                        addCommunityMarker(pojo);
                    }


                    @Override
                    public void onStart() {
                        super.onStart();
                        // Markers are cleared when the subscription starts, before any new
                        // community arrives, so each query replaces the previous set.
                        removeMarkers();
                    }


                    @Override
                    protected void onFailure(String msg) {
                        super.onFailure(msg);
                        // On failure only the progress view is hidden; markers already cleared in
                        // onStart are not restored.
                        showLoading(false);
                    }
                });
    }

    /** Unwraps the list of a SuperPojo<Results<List>> answer. */
    private <T> Observable<T> wrapRequest(Observable<SuperPojo<Results<T>>> request) {
        return request.compose(ResultTransformer.Companion.<T>resultsTransformer());
    }

    /** Unwraps the data of a SuperPojo answer. */
    private <T> Observable<T> wrapObservable(Observable<SuperPojo<T>> request) {
        return request.compose(ResultTransformer.Companion.<T>create());
    }

    private void playIndicatorAnimation() {
        // Plays the indicator animation on the location icon; it is called for an empty result and
        // for every marker added.
        Animator animator = AnimatorInflater.loadAnimator(activity, R.animator.map_indicator_animotion);
        animator.setTarget(binding.locationIcon);
        animator.start();
    }

    private void setEmptyVisible(boolean visible) {
        binding.locationHint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the main looper. When GPS becomes enabled it requests a fresh fix and unregisters
     * itself; otherwise it shows the GPS prompt again.
     */
    private final ContentObserver gpsObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            //GPS定位提供者
            boolean gpsProvider = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsProvider) {
                updateLocation(null);
                activity.getContentResolver().unregisterContentObserver(gpsObserver);
            } else {
                checkGpsEnabled();
            }
            Logger2.log("gps enabled? " + gpsProvider, new Object[0]);
        }
    };

    private void registerGpsObserver() {
        activity.getContentResolver().registerContentObserver(Settings.Secure.getUriFor(
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, gpsObserver);
    }

    private void removeMarkers() {
        // The on-screen marker list is read when this method runs; the markers are removed later,
        // on the main thread, by the subscriber.
        Observable.from(aMap.getMapScreenMarkers())
                .subscribeOn(Schedulers.io())
                .filter(new Func1<Marker, Boolean>() {
                    @Override
                    public Boolean call(Marker marker) {

                        return marker == null && marker.getSnippet()==null ? false : true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Marker>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.log(e.toString(), new Object[0]);
                    }

                    @Override
                    public void onNext(Marker marker) {
                        removeMarker(marker);
                    }

                    private void removeMarker(Marker marker) {
                        if (marker != null&&!marker.isRemoved()){
                            marker.remove();
                            marker.destroy();
                        }

                    }
                });
    }

    private void removeKeyMarkers() {
        // Works like removeMarkers, but the filter keeps only markers whose snippet is "key",
        // which are the own-location markers from saveAndMarkLocation.
        Observable.from(aMap.getMapScreenMarkers())
                .subscribeOn(Schedulers.io())
                .filter(new Func1<Marker, Boolean>() {
                    @Override
                    public Boolean call(Marker marker) {

                        return marker == null && marker.getSnippet()==null ? false : (marker.getSnippet().equals("key") ? true : false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Marker>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.log(e.toString(), new Object[0]);
                    }

                    @Override
                    public void onNext(Marker marker) {
                        removeMarker(marker);
                    }

                    private void removeMarker(Marker marker) {
                        if (marker != null){
                            marker.remove();
                            marker.destroy();
                        }

                    }
                });
    }

    /**
     * Creates the marker, then replaces its icon with a bitmap of the home_map_community layout.
     * The bitmap shows the community name and, when ctestatus is not 0, the ivIn badge. The
     * snippet holds ctid, which onMarkerClick and hasMarkerForCommunity read.
     */
    private void addCommunityMarker(CmntyInfoPojo pojo) {
            LatLng latLng = new LatLng(pojo.lat, pojo.lon);

        Marker marker =aMap.addMarker(new MarkerOptions()
                    .period(60)
                    .position(latLng)
                    .title(pojo.ctname)
                    .draggable(false)
                    .snippet(pojo.ctid)
                    .visible(true));

        View view = View.inflate(context, R.layout.home_map_community,null);
        HomeMapCommunityBinding markerBinding = android.databinding.DataBindingUtil.bind(view);
        if(pojo.ctestatus==0){
            markerBinding.ivIn.setVisibility(View.GONE);
        }else{
            markerBinding.ivIn.setVisibility(View.VISIBLE);
        }
        markerBinding.tvName.setText(pojo.ctname);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));


        playIndicatorAnimation();
    }


    public void openCommunityTab() {

        // Opens the login screen through ActivityNavigator with argument 0.
        ActivityNavigator.openLogin(activity, 0);
    }

    public void openWebPage(int type, String title, String urll) {
        // Type 0 appends the user's URL parameters to the address; any other type opens the
        // address as given.
        if (type == 0) {
            X5WebViewActivity.start(activity, urll + UserUtils.getUrlParams(), title);
        } else {
            X5WebViewActivity.start(activity, urll, title);

        }
    }

    @Override
    public void onDestroyView() {
        // Tears down the map view, the EventBus subscription made in initView and the GPS observer
        // together with the view.
        super.onDestroyView();
        binding.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
        activity.getContentResolver().unregisterContentObserver(gpsObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state is saved only when both a bundle and a map view exist.
        if (outState != null && binding.mapView != null) {
            binding.mapView.onSaveInstanceState(outState);
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The map view receives the saved state here, which pairs with onSaveInstanceState above.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();

        // The ad is requested on each resume until it has loaded once.
        loadHomeAd();
        // Shows the location dialog deferred by a failure that happened while autoLocate was
        // false, then clears the flag so the dialog appears only once.
        if (pendingLocationDialog) {
            if(AppCacheUtils.LocationPrefs.isDefaultLocation()) {
                checkGpsEnabled();
            }else{
                showDefaultLocationDialog();
            }
            pendingLocationDialog = false;
        }
    }
    private void loadHomeAd() {
        if(!adLoaded) {
            // onSuccess stores the ad, marks it loaded and shows it; onError hides it and leaves
            // adLoaded false, so the next resume retries.
            wrapObservable(dataSource.getMapInfo()
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResultSubscriber<HomeAdPojo>(context, false) {
                        @Override
                        protected void onSuccess(HomeAdPojo homeAdPojo) {
                            binding.setAd(homeAdPojo);
                            adLoaded = true;
                            binding.setShowAd(adLoaded);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            adLoaded = false;
                            binding.setShowAd(adLoaded);
                        }
                    });
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainBottomTabClickEvent(IndexFlagHolder indexFlagHolder) {
        // Any IndexFlagHolder event sets tabIndex to 1. For index 1 the guide is shown again only
        // if it had already been triggered, and guideShown is reset so the next community load may
        // show it once more.
        tabIndex=1;
        if (indexFlagHolder.index == 1) {
            if(guideShown){
                guideShown=false;
                showGuide();
            }
        }
    }
}
