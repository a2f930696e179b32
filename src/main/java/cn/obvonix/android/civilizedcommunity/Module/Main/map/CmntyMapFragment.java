/*
 * Drives the home map screen: it centres the map on the stored location, asks the server for
 * communities near the camera and draws each as a custom marker, and runs keyword and
 * my-communities searches whose results go to a dropdown list or a dialog. All three community
 * requests share one callback that routes results by request id. Camera moves feed back into the
 * search: each finished move picks a radius from the zoom level and, once the camera has moved or
 * zoomed far enough, re-geocodes the city and requests nearby communities again. The map, current
 * city, keyword, radius and firstLoad are fields shared by these paths. EventBus registration in
 * onRestoreState is paired with unregistration in release.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.map;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SearchView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCityActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.adapter.SearchCmntyAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Main.contract.MainContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.CtRedPacketSortActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity.ChatSeviceAct;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CacheCleaner;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UpdateChecker;
import cn.obvonix.android.civilizedcommunity.Utils.UserSession;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.MyCommunityDialog;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityHomelayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HomeMapCommunityBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityDraft;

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
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Serves as the presenter for the bound home layout, and also listens for search-view queries,
 * finished camera moves and marker taps.
 */
public class CmntyMapFragment extends MainContract.MainModelBase<List<CmntyInfoPojo>, ActivityHomelayoutBinding> implements SearchView.OnQueryTextListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Obtained from the map view in initMap; every marker or camera method here assumes initMap
     * has already run.
     */
    private AMap aMap;
    // 当前位置标注的 snippet，用于与小区标注区分
    private final String emptySnippet = " \u256d\ue822%\u256e \u256d'''\u256e \n (@^o^@) (\u2312:\u2312) \n (~):(~) (~)v(~) ";
    private double latitude;
    private double longitude;
    /**
     * True until the first nearby list arrives, a request fails, or the first-run guide starts;
     * while true, requests show a loading indicator and an empty nearby result shows no message.
     */
    private boolean firstLoad = true;
    /**
     * Created lazily by showPopupList on the first search result and reused after that.
     */
    private PopupWindow popupWindow;
    private SearchCmntyAdapter cmntyAdapter;
    /**
     * Filled with four images only on a first visit; nextGuide indexes into it and relies on those
     * four entries.
     */
    private List<Integer> guideImages = new ArrayList<>();
    private int guideIndex = 0;
    /**
     * Camera target of the last position-driven nearby request; while null, onCameraChangeFinish
     * never re-queries.
     */
    private LatLng lastLatLng;
    /**
     * Zoom of the previous finished camera move, compared with the next one to detect zooming.
     */
    private float lastZoom;

    public CmntyMapFragment() {

    }

    /**
     * Binds this presenter, initialises the map (which also sends the first nearby request),
     * starts a version check with false and null, and wires the search bar to open the search
     * screen. On a first visit, keyed by user id plus "isFirstin" and defaulting to true, it shows
     * the first guide image, calls CacheCleaner.clearSharedPrefs and turns firstLoad off.
     */
    @Override
    public void onRestoreState(Bundle savedState) {
        super.onCreate();
        data.setPresenter(this);
        initMap(savedState);
        UpdateChecker.checkVersion(activity, false, null);
        data.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(SerachCmntyActivity.class);
            }
        });

        if (userManager.getBoolean(UserSession.getInstance().getUserId() + "isFirstin", true)) {
            data.ivLocate.setVisibility(View.VISIBLE);
            guideImages.add(R.mipmap.ic_ydyf);
            guideImages.add(R.mipmap.ic_ydyo);
            guideImages.add(R.mipmap.ic_ydyt);
            guideImages.add(R.mipmap.ic_ydyth);

            data.ivLocate.setImageResource(guideImages.get(guideIndex));
            CacheCleaner.clearSharedPrefs(context);
            firstLoad = false;
        }

        // Registered after the map exists, since onCommunityDraft moves the camera and adds
        // markers.
        EventBus.getDefault().register(this);
    }

    /**
     * Current city label: set from stored prefs on a reset or by reverse geocoding after a camera
     * move, and passed to nearby requests and the ranking screens; null until one of those runs.
     */
    private String city = null;

    /**
     * For a selected draft, shows its title (or the current city when the title is empty), centres
     * the camera there at zoom 14, and adds a community marker unless the name is empty or a
     * marker with that title is already on screen. The camera move itself can then trigger a
     * nearby re-query in onCameraChangeFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunityDraft(CommunityDraft draft) {
        if (draft.selected) {
            String title = draft.title;
            data.tvLocation.setText(title.equals("") ? city : title);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(draft.latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14f));
            if (!draft.cmntyName.equals(""))
                if (!hasMarkerTitled(draft.cmntyName))
                    addCmntyMarker(draft.toCmntyInfoPojo());
        }
    }

    /**
     * Checks only the markers returned by getMapScreenMarkers, so a same-titled marker outside
     * that set does not count.
     */
    private boolean hasMarkerTitled(String name) {
        boolean existed = false;
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (name.equals(marker.getTitle())) {
                existed = true;
                break;
            }
        }
        return existed;
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the last-community banner on retry, but only after the first-run guide has finished
     * and isFirstin is false.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        if (!userManager.getBoolean(UserSession.getInstance().getUserId() + "isFirstin", true)) {
            requestLastCmnty();
        }
    }

    /**
     * Fetches the user's last community without a loading indicator. A result with both a name and
     * an id shows the banner, and tapping it opens that community for a logged-in user; an empty
     * name or id, an error, or no data hides the banner.
     */
    private void requestLastCmnty() {
        RequestHelper.executeWithLoading(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.community.example/api/app/Index/GetMyLastCmnty";
            }

            @Override
            public Class getResponseClass() {
                return CmntyInfoPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 124;
            }

            @Override
            public Object getRawParams() {
                // Only the guid parameters from buildGuidMap are sent.
                return buildGuidMap();
            }
        }, new ResponseCallback<CmntyInfoPojo>() {
            @Override
            public void onSuccess(final CmntyInfoPojo pojo, int requestId) {
                if (TextUtils.isEmpty(pojo.ctname) || TextUtils.isEmpty(pojo.ctid)) {
                    data.llLast.setVisibility(View.GONE);
                } else {
                    data.tvLastCount.setText(pojo.ctname);
                    data.llLast.setVisibility(View.VISIBLE);
                    data.llLast.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommunityUtils.checkLogin(activity)) {
                                MainActivity.start(activity, pojo.ctid);
                            }
                        }
                    });
                }
            }

            @Override
            public void onErrorMessage(String message) {
                data.llLast.setVisibility(View.GONE);
            }

            @Override
            public void onNoData(int requestId) {
                super.onNoData(requestId);
                data.llLast.setVisibility(View.GONE);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    @Override
    protected View getContentView() {
        return null;
    }

    /**
     * Builds the nearby query from the guid JSON plus position, city and the current searchRadius,
     * then sends it as request id 3 so cmntyCallback hands the list to onDataLoaded. A
     * JSONException only skips the remaining fields; the request still goes out.
     */
    public void requestNearby(double lat, double lon, String city) {
        JSONObject parmas = buildGuidJson();
        try {
            parmas.put("lat", lat);
            parmas.put("lon", lon);
            parmas.put("city", city);
            parmas.put("distance", searchRadius);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.json(parmas.toString());
        requestCmnty("http://api.community.example/api/app/Index/GetNearCmntyInfo", parmas, 3);
        OkGo.getInstance().cancelTag(String.valueOf(3));
    }

    /**
     * Sends a community-list request through loadWithCallbackAndListener with callback type 6,
     * parsing CmntyInfoPojo items and reporting to cmntyCallback under the given id. The loading
     * indicator follows firstLoad, so it shows only before the first nearby list or error.
     */
    private void requestCmnty(final String url, final JSONObject params, final int requestId) {
        loadWithCallbackAndListener(new BaseRequest() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public boolean isShowProgress() {
                return true;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Class getResponseClass() {
                return CmntyInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return requestId;
            }
        }, cmntyCallback, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return firstLoad;
            }
        });
    }

    /**
     * Stores the first community's id under CMNTY_ID, so the list must hold at least one item,
     * then clears old community markers and adds one marker per item on the main thread. The
     * parameter data shadows the binding field here.
     */
    @Override
    public void onDataLoaded(List<CmntyInfoPojo> data) {
        userManager.putString("CMNTY_ID", data.get(0).ctid);
        clearOldMarkers();
        Observable.from(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CmntyInfoPojo>() {
                    @Override
                    public void call(CmntyInfoPojo cmntyInfoPojo) {
                        addMarker(cmntyInfoPojo);
                    }

                    public void addMarker(CmntyInfoPojo pojo) {
                        addCmntyMarker(pojo);
                    }
                });
    }

    /**
     * Removes each on-screen marker whose snippet differs from the user marker's, so community
     * markers go and the user marker stays. It also ends firstLoad, because it runs on the first
     * nearby result.
     */
    private void clearOldMarkers() {
        firstLoad = false;
        Observable.from(aMap.getMapScreenMarkers())
                .subscribeOn(Schedulers.io())
                .filter(new Func1<Marker, Boolean>() {
                    @Override
                    public Boolean call(Marker marker) {
                        return isNotEmptySnippet(marker);
                    }

                    public Boolean isNotEmptySnippet(Marker marker) {
                        return !marker.getSnippet().equals(emptySnippet);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Marker>() {
                    @Override
                    public void call(Marker marker) {
                        removeMarker(marker);
                    }

                    public void removeMarker(Marker marker) {
                        marker.remove();
                        marker.destroy();
                    }
                });
    }

    /**
     * Titles the marker with the community name and stores the community id as its snippet, which
     * onMarkerClick and clearOldMarkers depend on. The icon is rendered from the
     * home_map_community layout: the name, plus the ivIn badge, shown only when ctestatus is
     * non-zero.
     */
    private void addCmntyMarker(CmntyInfoPojo pojo) {
        LatLng latLng = new LatLng(pojo.lat, pojo.lon);
        final Marker marker = aMap.addMarker(new MarkerOptions().period(60)
                .position(latLng)
                .title(pojo.ctname)
                .draggable(false)
                .snippet(pojo.ctid)
                .visible(true));
        View view = View.inflate(context, R.layout.home_map_community, null);
        HomeMapCommunityBinding mapBinding = DataBindingUtil.bind(view);
        if (pojo.ctestatus == 0) {
            mapBinding.ivIn.setVisibility(View.GONE);
        } else {
            mapBinding.ivIn.setVisibility(View.VISIBLE);
        }
        mapBinding.tvName.setText(pojo.ctname);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
    }

    /**
     * Keyword search as request id 4, whose results fill the dropdown list.
     */
    public void searchCmnty(JSONObject params) {
        requestCmnty("http://api.community.example/api/app/Index/GetSearchCmnty", params, 4);
    }

    /**
     * For a logged-in user, requests their communities with type 3 and an empty keyword as id 2,
     * whose result opens the community dialog; the finally block sends the request even if adding
     * a field fails.
     */
    public void showMyCommunities() {
        if (CommunityUtils.checkLogin(activity)) {
            JSONObject params = buildGuidJson();
            try {
                params.put("type", 3);
                params.put("keyword", "");
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                requestSearch(params);
            }
        }
    }

    /**
     * Creates the map view with the saved state, hides the built-in location button and zoom
     * controls, and registers this fragment for marker and camera callbacks. It then adds the user
     * marker and centres on the stored location, which also sends the first nearby request.
     */
    private void initMap(Bundle savedState) {
        data.mapView.onCreate(savedState);
        aMap = data.mapView.getMap();
        aMap.setMyLocationRotateAngle(20);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
        uiSettings.setZoomControlsEnabled(false);
        addUserMarker();
        moveToLocation(null);
    }


    /**
     * With a null target it reads the stored LATITUDE, LONGITUDU and CITY, zooms to 14 and records
     * the position in lastLatLng. With a target it starts an async reverse geocode within 200 m
     * that later updates city and the label, so the nearby request below still uses the previous
     * city. Either way it then requests nearby communities and centres the camera. Any exception,
     * such as a missing stored coordinate failing the cast to double, is only printed, and neither
     * the request nor the move happens.
     */
    private void moveToLocation(final LatLng target) {
        try {
            LatLng latLng = target;
            if (target == null) {
                double la = (double) userManager.getObject("LATITUDE");
                double lo = (double) userManager.getObject("LONGITUDU");
                latLng = new LatLng(la, lo);
                city = userManager.getString("CITY");
                data.tvLocation.setText(city);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                lastLatLng = latLng;
            } else {
                Observable.just(target)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<LatLng>() {
                            @Override
                            public void call(LatLng latLng) {
                                geocode(latLng);
                            }

                            public void geocode(LatLng latLng) {
                                LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                                GeocodeSearch geocodeSearch = new GeocodeSearch(context);

                                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                    @Override
                                    public void onRegeocodeSearched(RegeocodeResult result, int i) {
                                        if (result == null || result.getRegeocodeAddress() == null) {
                                            return;
                                        }
                                        city = result.getRegeocodeAddress().getCity();
                                        data.tvLocation.setText(city);
                                    }

                                    @Override
                                    public void onGeocodeSearched(GeocodeResult result, int i) {
                                        city = result.getGeocodeQuery().getCity();
                                        data.tvLocation.setText(city);
                                    }
                                });
                                geocodeSearch.getFromLocationAsyn(query);
                            }
                        });
            }

            requestNearby(latLng.latitude, latLng.longitude, city);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Skipped when no LATITUDE is stored; LONGITUDU is read without a check, so it must be stored
     * whenever LATITUDE is.
     */
    private void addUserMarker() {
        if (userManager.getObject("LATITUDE") != null) {
            double la = (double) userManager.getObject("LATITUDE");
            double lo = (double) userManager.getObject("LONGITUDU");
            LatLng latLng = new LatLng(la, lo);
            aMap.addMarker(new MarkerOptions().period(60)
                    .position(latLng)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.ic_dty_ywhyrzc2_wdwz))
                    .draggable(false)
                    .snippet(emptySnippet)
                    .visible(true));
        }
    }

    /**
     * Empty queries are ignored; returning true reports the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if (!TextUtils.isEmpty(query))
            searchByKeyword(query);
        return true;
    }

    /**
     * Saves the keyword before searching so the result list can highlight it and the no-result
     * message can quote it; the finally block sends the search even if adding a field fails.
     */
    private void searchByKeyword(String keyword) {
        JSONObject parmas = buildGuidJson();
        try {
            parmas.put("keyword", keyword);
            parmas.put("type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {

            this.keyword = keyword;
            searchCmnty(parmas);
        }
    }

    /**
     * Clearing the text closes an open result list; returning false leaves the default handling in
     * place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText) && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return false;
    }

    /**
     * 请求搜索小区
     */

    private void requestSearch(JSONObject params) {
        requestCmnty("http://api.community.example/api/app/Index/GetSearchCmnty", params, 2);
    }

    public void openSwitchCity() {
        SwitchCityActivity.start(context, 1);
    }

    /**
     * Clearing lastLatLng does not last: moveToLocation(null) sets it to the stored position, so
     * camera-driven re-queries resume from there. It stays null only if reading the stored
     * position fails.
     */
    public void resetLocation() {
        lastLatLng = null;
        moveToLocation(null);
    }

    // requestId：2 添加小区弹窗，3 附近小区标注，4 搜索结果列表
    ResponseCallback<List<CmntyInfoPojo>> cmntyCallback = new ResponseCallback<List<CmntyInfoPojo>>() {
        @Override
        public void onSuccess(List<CmntyInfoPojo> data, int requestId) {
            if (requestId == 2) {
                MyCommunityDialog dialog = MyCommunityDialog.getInstance().setData(activity, data);
                if (dialog != null && !dialog.isVisible()) {
                    dialog.showDialog(activity.getSupportFragmentManager());
                }
            } else if (requestId == 4) {
                showPopupList(data);
            } else if (requestId == 3) {
                onDataLoaded(data);
            }
        }

        @Override
        public void onNoData(int requestId) {
            if (requestId == 2) {
                MyCommunityDialog dialog =
                        MyCommunityDialog.getInstance().setActivity(activity);
                if (dialog != null && !dialog.isVisible()) {
                    dialog.showDialog(activity.getSupportFragmentManager());
                }
            } else if (requestId == 4) {
                // keyword is the field saved by searchByKeyword before this search was sent.
                CmntyMapFragment.this.view.onTextReady("未查询到包含【" + keyword + "】的小区信息");
            } else if (requestId == 3 && !firstLoad) {
                CmntyMapFragment.this.view.onTextReady("未搜索到附近的小区信息");
            }
        }

        @Override
        public void onErrorMessage(String error) {
            CmntyMapFragment.this.view.onTextReady(error);
            firstLoad = false;
        }
    };

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Maps zoom to a radius in metres: 4–6 gives 100 km, 7–9 gives 50 km, 10–12 gives 10 km, 13–15
     * gives 5 km, and anything else gives 1 km. Fractional zooms between bands fall to the
     * default, e.g. 12.3 gives 1000 while 14.0 gives 5000.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        float zoom = position.zoom;
        if (zoom >= 4 && zoom <= 6) {
            searchRadius = 100 * 1000;
        } else if (zoom >= 7 && zoom <= 9) {
            searchRadius = 50 * 1000;
        } else if (zoom >= 10 && zoom <= 12) {
            searchRadius = 10 * 1000;
        } else if (zoom >= 13 && zoom <= 15) {
            searchRadius = 5 * 1000;
        } else {
            searchRadius = 1000;
        }

        // Re-queries only when lastLatLng is set and the camera moved at least 1000 m or the zoom
        // changed by more than 0.5; e.g. zooming 14 to 15 triggers it, 14 to 14.3 does not.
        LatLng target = position.target;
        if (lastLatLng != null) {
            float distance = AMapUtils.calculateLineDistance(lastLatLng, target);
            if (distance >= 1000 || Math.abs(lastZoom - zoom) > 0.5) {
                moveToLocation(target);
                Logger2.d("zoom :" + zoom);
                lastLatLng = target;
            }
        }
        // Updated on every move, so a series of zoom steps each under 0.5 never triggers a
        // re-query by zoom alone.
        lastZoom = zoom;
    }

    /**
     * Centres on the tapped marker; for a community marker the snippet is the community id, which
     * is opened for a logged-in user. Returning true reports the tap as handled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        String ctid = marker.getSnippet();
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
        Logger2.d("ctid    :" + ctid);
        if (!ctid.equals(emptySnippet) && CommunityUtils.checkLogin(activity)) {
            ActivityNavigator.openMainActivity(activity, ctid);
        }
        return true;
    }

    /**
     * Radius in metres sent with nearby requests; starts at 1 km and is reset on every finished
     * camera move.
     */
    private float searchRadius = 1000;

    private String keyword = "";

    /**
     * Opens the service chat only after the login check passes.
     */
    public void openChatService() {
        if (CommunityUtils.checkLogin(activity))
            navigateTo(ChatSeviceAct.class);
    }

    /**
     * Opens the sort screen with type 0 and the red-packet title for the current city, which may
     * still be null if no city has been set yet.
     */
    public void openRedPacketSort() {
        if (CommunityUtils.checkLogin(activity)) {
            CtRedPacketSortConfig config = new CtRedPacketSortConfig();
            config.title = "小区红包";
            config.cityName = city;
            config.type = 0;
            CtRedPacketSortActivity.start(activity, config);
        }
    }

    /**
     * Same screen as openRedPacketSort, but with type 1 and the wealth-ranking title.
     */
    public void openCmntyRank() {
        if (CommunityUtils.checkLogin(activity)) {
            CtRedPacketSortConfig config = new CtRedPacketSortConfig();
            config.title = "小区财富排行榜";
            config.cityName = city;
            config.type = 1;
            CtRedPacketSortActivity.start(activity, config);
        }
    }

    /**
     * Steps through the four guide images. A call on the last one (index 3) stores isFirstin as
     * false for this user and hides the guide, which also lets onRetry load the last-community
     * banner.
     */
    public void nextGuide() {
        if (guideIndex < 3) {
            guideIndex += 1;
            data.ivLocate.setImageResource(guideImages.get(guideIndex));
        } else {
            userManager.putBoolean(UserSession.getInstance().getUserId() + "isFirstin", false);
            data.ivLocate.setVisibility(View.GONE);
        }
    }

    public void openCmntyHome() {
        ActivityNavigator.openApplyCmnty(activity);
    }

    /**
     * Builds the dropdown once (a RecyclerView with SearchCmntyAdapter, full width, closed by an
     * outside touch); later calls only replace its items and keyword and show it under the search
     * bar if it is hidden. CmntyMapFragment.this.data is needed because the parameter shadows the
     * binding field.
     */
    private void showPopupList(List<CmntyInfoPojo> data) {
        if (popupWindow == null) {
            RecyclerView recyclerView = new RecyclerView(activity);
            cmntyAdapter = new SearchCmntyAdapter(activity);
            recyclerView.setAdapter(cmntyAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
        }
        cmntyAdapter.replaceAll(data);
        cmntyAdapter.setKeyword(keyword);
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(CmntyMapFragment.this.data.llSearch);
        }
    }

    /**
     * Closes a result list still open when the screen starts again.
     */
    @Override
    public void onStart2() {
        super.onStart2();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
