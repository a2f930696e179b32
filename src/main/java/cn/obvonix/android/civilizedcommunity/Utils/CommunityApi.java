/*
 * Wraps the calls that load the signed-in user and that user's community, and decides where to
 * navigate afterwards. fetchUserInfo stores the returned user, then chains into fetchCommunityInfo
 * with the same type. fetchCommunityInfo starts the IM service and opens either the map or the
 * community guide, depending on whether a community id came back. fetchCommunityDetail is a
 * separate request whose result goes straight to the caller's callback.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.subscriber.ApiSubscriber;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CommunityApi {

    /**
     * type is only passed through to fetchCommunityInfo, where the value 3 also stores the
     * community id as the home id.
     */
    public static void fetchUserInfo(final FragmentActivity activity, final String guid, final int type) {
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.app.example/api/app/UserInfo/GetUserInfo";
                    }

                    @Override
                    public Object getRawParams() {
                        // The request body carries only the guid given by the caller.
                        Map params = new HashMap();
                        params.put("guid", guid);
                        return params;
                    }

                    @Override
                    public int getPriority() {
                        return 10;
                    }

                    @Override
                    public boolean isShowProgress() {
                        return true;
                    }

                    @Override
                    public Class getResponseClass() {
                        return UserInfoPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        // Fixed id for this request; the detail call uses 165.
                        return 1;
                    }
                }, new ResponseCallback<UserInfoPojo>() {
                    @Override
                    public void onSuccess(UserInfoPojo userPojo, int responseCode) {
                        // The guid saved here comes from the response, not from the argument. All
                        // three stores are written before the community fetch starts, so code
                        // reached from there can read them.
                        AppCacheUtils.UserPrefs.setUserGuid(userPojo.guid);
                        CommunityUtils.saveUserInfo(userPojo);
                        UserInfoDbHelper.saveUser(userPojo);
                        CommunityApi.fetchCommunityInfo(activity, type);
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        // On failure only the message is shown; fetchCommunityInfo is not called,
                        // so no navigation happens.
                        ToastUtils.showToast(message);
                    }
                }, new LoadingConfig() {
                    @Override
                    public boolean shouldShowLoading() {
                        return true;
                    }
                }
        );
    }
    public static void fetchCommunityInfo(final FragmentActivity activity, final int type) {

        // The IM service starts before the request is made, whatever the request's outcome.
        IMService.startIMService(activity);
        // The response transformer is composed before the scheduler transformer. The subscriber
        // takes its context from UserUtils rather than from the activity.
        ServiceApi.Companion.getInstance().getHomeTalk()
                .compose( ResultTransformer.Companion.<CmntyInfoPojo>responseTransformer())
                .compose( ObservableSchedulers.<CmntyInfoPojo>getTransformer())
                .subscribe( new ApiSubscriber<CmntyInfoPojo>( UserUtils.getContext(),true) {
                    @Override
                    protected void onSuccess(CmntyInfoPojo data) {
                        // With a non-empty ctid, the id is stored if needed, the map opens, this
                        // activity finishes, and a CommunityHolder carrying false and the data is
                        // posted. An empty or null ctid opens the guide and leaves the activity
                        // open.
                        if (!TextUtils.isEmpty(data.ctid)) {
                            if (type == 3) {
                                AppCacheUtils.HomeIdPrefs.setCmntyHomeId(data.ctid);
                            }
                            ActivityNavigator.openMap(activity);
                            activity.finish();
                            EventBus.getDefault().post( new CommunityHolder(false,data));
                        } else {
                            ActivityNavigator.openCmntyHomeGuide(activity);
                        }
                    }
                } );
    }

    /**
     * Uses execute with no loading config, and the caller's callback receives the CmntyHomeV3Pojo.
     * home must be non-null because getRawParams reads its cmntyid.
     */
    public static void fetchCommunityDetail(final FragmentActivity activity, final CmntyHomeV3Pojo home, final ResponseCallback callback) {
        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/CommunityV2/GetCommunityDetailV3";
            }

            @Override
            public Class getResponseClass() {
                return CmntyHomeV3Pojo.class;
            }

            @Override
            public int getRequestId() {
                return 165;
            }

            @Override
            public Object getRawParams() {
                Map params = new HashMap();
                params.put("cmntyid", home.cmntyid);
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        }, callback);
    }
}
