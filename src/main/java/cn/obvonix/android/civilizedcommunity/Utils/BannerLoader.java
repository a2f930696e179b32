/*
 * Fetches banner lists for a community from one GetBanner endpoint and hands them to three kinds
 * of consumers. Each public method builds an anonymous BaseRequest with the same URL, request id,
 * callback type and two parameters, then passes it to RequestHelper.executeWithLoading with a
 * ResponseCallback and a LoadingConfig. They differ in the response class and what follows.
 * loadBanners shows a loading indicator and forwards the list to a BannerListener,
 * loadBannersIntoPager feeds a ViewPager carousel, and loadLoopBanners fills an AutoSwitchView
 * through a BannerAdapter. Only loadBanners tells the user about errors; the other two load
 * without an indicator and stay silent on errors.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BannerPojo;
import cn.obvonix.android.civilizedcommunity.Entity.LoopViewPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.BannerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerLoader {
    /**
     * defaultIndex becomes the banertype parameter and cmntid the cmntyid parameter; the anonymous
     * classes capture both, so they must stay effectively final.
     */
    public static void loadBanners(AppCompatActivity activity, int defaultIndex, String cmntid, BannerListener listener) {
        RequestHelper.executeWithLoading(activity,
                new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.community.example/api/app/CommunityV2/GetBanner";
                    }

                    @Override
                    public Class getResponseClass() {
                        return BannerPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 183;
                    }

                    @Override
                    public int getCallbackType() {
                        return 6;
                    }

                    @Override
                    public Object getRawParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        // Both values are sent as strings; a null cmntid goes into the map
                        // unchanged.
                        params.put("banertype", String.valueOf(defaultIndex));

                        params.put("cmntyid", cmntid);
                        return params;
                    }

                },
                new ResponseCallback<List<BannerPojo>>() {
                    @Override
                    public void onSuccess(List<BannerPojo> response, int requestId) {
                        // The parsed list is forwarded without an emptiness check, so listeners
                        // must handle an empty list themselves.
                        listener.onBannersLoaded(response);
                    }

                    @Override
                    public void onErrorMessage(String errorMsg) {
                        // Whatever error text arrives is replaced by this fixed toast.
                        ToastUtils.showToast("服务器错误,图片有误,请重试");
                    }
                }, new LoadingConfig() {
                    @Override
                    public boolean shouldShowLoading() {
                        // Only this loader shows the loading UI; the pager and loop variants
                        // return false and load in the background.
                        return true;
                    }
                });
    }

    public static void loadBannersIntoPager(final AppCompatActivity activity, int defaultIndex, String cmntid, final ViewPager pager) {
        RequestHelper.executeWithLoading(activity,
                new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.community.example/api/app/CommunityV2/GetBanner";
                    }

                    @Override
                    public Class getResponseClass() {
                        return BannerPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 183;
                    }

                    @Override
                    public int getCallbackType() {
                        return 6;
                    }

                    @Override
                    public Object getRawParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("banertype", String.valueOf(defaultIndex));

                        params.put("cmntyid", cmntid);
                        return params;
                    }

                },
                new ResponseCallback<List<BannerPojo>>() {
                    @Override
                    public void onSuccess(List<BannerPojo> response, int requestId) {
                        // Appends the list to itself, so the carousel receives every banner twice
                        // in the same order; for example A, B, C becomes A, B, C, A, B, C.
                        response.addAll(response);
                        showBannerPager(activity, response, pager);
                        // The pager is made visible after any successful response, even an empty
                        // one for which showBannerPager builds no carousel.
                        pager.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onErrorMessage(String errorMsg) {
                    }
                }, new LoadingConfig() {
                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    public static void loadLoopBanners(final AppCompatActivity activity, final int defaultIndex, String cmntid, final AutoSwitchView autoSwitchView) {
        RequestHelper.executeWithLoading(activity,
                new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.community.example/api/app/CommunityV2/GetBanner";
                    }

                    @Override
                    public Class getResponseClass() {
                        // Unlike the other two loaders, this one parses LoopViewPojo items from
                        // the same endpoint.
                        return LoopViewPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 183;
                    }

                    @Override
                    public int getCallbackType() {
                        return 6;
                    }

                    @Override
                    public Object getRawParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("banertype", String.valueOf(defaultIndex));

                        params.put("cmntyid", cmntid);
                        return params;
                    }

                },
                new ResponseCallback<List<LoopViewPojo>>() {
                    @Override
                    public void onSuccess(List<LoopViewPojo> response, int requestId) {
                        // With an empty list the view's adapter is left as it was, but the view is
                        // still made visible.
                        showLoopBanners(activity, response, autoSwitchView, defaultIndex);
                        autoSwitchView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onErrorMessage(String errorMsg) {
                    }

                    @Override
                    public void onNoData(int requestId) {
                        super.onNoData(requestId);
                        // With defaultIndex 1 the view is hidden on every requestId callback. Only
                        // onSuccess makes it visible again.
                        if (defaultIndex == 1) {
                            autoSwitchView.setVisibility(View.GONE);
                        }
                    }
                }, new LoadingConfig() {
                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    /**
     * Builds a BannerCarousel over the pager only when the list has items; the instance is not
     * stored anywhere in this class.
     */
    private static void showBannerPager(AppCompatActivity activity, List<BannerPojo> bannerPojo, ViewPager pager) {
        if (bannerPojo.size() > 0) {
            BannerCarousel carousel = new BannerCarousel(activity, pager, bannerPojo);
        }
    }

    private static void showLoopBanners(AppCompatActivity activity, List<LoopViewPojo> loopViewPojos, AutoSwitchView autoSwitchView, int defaultIndex) {
        if (loopViewPojos.size() > 0) {
            // Each successful load installs a fresh adapter, replacing any previous one.
            BannerAdapter adapter = new BannerAdapter(activity, loopViewPojos);
            autoSwitchView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private BannerListener listener;

    /**
     * Receives the list delivered to the success callback of loadBanners.
     */
    public interface BannerListener {
        void onBannersLoaded(List<BannerPojo> banners);

    }
}
