/*
 * Drives phone-code and WeChat sign-in for a login view. requestVerifyCode and requestLogin both
 * go through postLogin, tagged with request ids 39 and 40. A WeChat reply without a phone is
 * parked in userInfo and the view is told login is complete, so bindWechat can resume from it
 * later; every other success moves on to fetchUserInfo. fetchUserInfo stores the profile, and
 * loadCommunity then starts the IM service and loads the home community to choose between the map,
 * an event and the guide screen. fromType, set through setFromType, only affects that last choice.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.LoginContract;
import cn.obvonix.android.civilizedcommunity.Receiver.push.PushManager;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.kotlin.subscriber.ApiSubscriber;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends LoginContract.Presenter {
    /**
     * Set through setFromType. In loadCommunity, a value of 3 opens the map directly instead of
     * posting a community event.
     */
    private int fromType;
    /**
     * Holds the WeChat reply that came back without a phone. bindWechat reads its guid afterwards
     * and does nothing further while this is null.
     */
    UserInfoPojo userInfo;

    @Override
    public void requestPhoneCode(final String phone) {
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.neighborhood.example/api/app/UserInfo/GetVerifyCode";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 14;
            }

            @Override
            public Object getRawParams() {
                // buildGuidMap supplies the base parameters, and the phone is added on top of
                // them.
                Map<String, String> map = buildGuidMap();
                map.put("phone", phone);
                return map;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                view.showSuperResult(superPojo);
            }

            @Override
            public void onErrorMessage(String message) {
                view.onError2(message);
            }
        });
    }

    @Override
    public void requestVerifyCode(String phone, String verify, String code) {
        // The phone path uses request id 39. postLogin's callback treats only id 40 specially, so
        // this path always continues to fetchUserInfo.
        Map<String, String> params = buildGuidMap();
        params.put("phone", phone);
        params.put("verifyCode", verify);
        params.put("invitecode", code);
        // The push registration value cached by PushManager is sent along with the login.
        params.put("regid", PushManager.getInstance().getCacheValue());
        params.put("clienttype", String.valueOf(1));
        postLogin("https://v2api.neighborhood.example/api/app/UserInfo/PostPhoneAndCode", params, 39);
    }

    /**
     * Shared login request for both paths. requestId is both the request's own id and, captured
     * here, the id later passed to fetchUserInfo and from there to view.showUserInfo.
     */
    private void postLogin(final String url, final Map<String, String> params,
                           final int requestId) {
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Class getResponseClass() {
                return UserInfoPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return requestId;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<UserInfoPojo>() {
            @Override
            public void onSuccess(UserInfoPojo userInfo, int responseId) {
                // Example: a WeChat login (id 40) whose reply has a null or empty phone stops here
                // and waits for bindWechat. A WeChat reply that has a phone, or any phone login
                // (id 39), continues to fetchUserInfo with the reply's guid.
                if (responseId == 40 && TextUtils.isEmpty(userInfo.phone)) {
                    LoginPresenter.this.userInfo = userInfo;
                    view.showLoginComplete();
                } else {
                    fetchUserInfo(userInfo.guid, requestId);
                }
            }

            @Override
            public void onErrorMessage(String message) {
                view.onError2(message);
            }

            // Failures at the request level also reach the view, after the base handling has run.
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                view.onError2(message);
            }
        });
    }


    @Override
    public void requestLogin(String openid, String unionid, String name, int sex, String avatar) {
        // Cached network data is cleared before the WeChat login is sent.
        CommunityUtils.clearNetworkCache();
        Map<String, String> params = buildGuidMap();
        params.put("openid", openid);
        params.put("unionid", unionid);
        params.put("nickname", name);
        params.put("sex", String.valueOf(sex));
        params.put("avatar", avatar);
        params.put("regid", PushManager.getInstance().getCacheValue());
        params.put("clienttype", String.valueOf(1));
        // Id 40 is the value postLogin's callback checks to recognise the WeChat path.
        postLogin("http://v2api.neighborhood.example/api/app/UserInfo/PostWeChatLogin", params, 40);
    }

    /**
     * Binds a phone and code to the WeChat account. The params are a fresh map without
     * buildGuidMap's entries. A success or an empty reply both resume the flow by fetching the
     * profile for the guid saved in userInfo. If userInfo was never set, nothing further happens.
     */
    public void bindWechat(final String phone, final String verify) {
        RequestHelper.execute(UserUtils.getContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/UserInfoV2/PostBindWechat";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 89;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("verifycode", verify);
                return map;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                if (userInfo != null) {
                    fetchUserInfo(userInfo.guid, requestId);
                }
            }

            @Override
            public void onErrorMessage(String message) {
                view.onError2(message);
            }

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                view.onError2(message);
            }

            // An empty reply is treated the same as a success here.
            @Override
            public void onNoData(int requestId) {
                super.onNoData(requestId);
                if (userInfo != null) {
                    fetchUserInfo(userInfo.guid, requestId);
                }
            }
        });
    }

    /**
     * Loads the full profile for guid. The request's own id is 1, but the caller's captured
     * requestId is what goes on to loadCommunity, so the view still sees 39, 40 or the bind id.
     */
    public void fetchUserInfo(final String guid, final int requestId) {
        RequestHelper.executeWithLoading(context, new BaseRequest() {

            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/UserInfo/GetUserInfo";
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("guid", guid);
                // uid is sent as an empty string alongside guid.
                params.put("uid", "");
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            // This returns true while the LoadingConfig below returns false from
            // shouldShowLoading. Whichever one executeWithLoading honours decides whether a
            // spinner is shown.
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
                return 1;
            }
        }, new ResponseCallback<UserInfoPojo>() {
            @Override
            public void onSuccess(UserInfoPojo userInfo, int status) {
                // Guid and device id go to preferences and the profile goes to CommunityUtils and
                // the database, all before loadCommunity can navigate anywhere.
                AppCacheUtils.UserPrefs.setUserGuid(userInfo.guid);
                AppCacheUtils.UserPrefs.setDeviceId(userInfo.deviceid);
                CommunityUtils.saveUserInfo(userInfo);
                UserInfoDbHelper.saveUser(userInfo);
                loadCommunity(userInfo,requestId);
            }

            @Override
            public void onErrorMessage(String message) {
                view.onError2(message);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Starts the IM service, then requests the home community. Only onSuccess is overridden, so
     * view.showUserInfo is called only after that request succeeds.
     */
    private void loadCommunity(final UserInfoPojo userInfo,final int requestId) {
        IMService.startIMService(activity);
        ServiceApi.Companion.getInstance().getHomeTalk().compose(ResultTransformer.Companion.<CmntyInfoPojo>create())
                .compose(ObservableSchedulers.<CmntyInfoPojo>getTransformer())
                .subscribe(new ApiSubscriber<CmntyInfoPojo>(UserUtils.getContext(), false) {
                    @Override
                    protected void onSuccess(CmntyInfoPojo cmntyInfo) {
                        view.showUserInfo(userInfo, requestId);
                        // Example: a non-empty ctid with fromType 3 stores the id and opens the
                        // map. A non-empty ctid with any other fromType posts
                        // CommunityHolder(false, info). A null or empty ctid opens the community
                        // home guide.
                        if (!TextUtils.isEmpty(cmntyInfo.ctid)) {
                            if (fromType == 3) {
                                AppCacheUtils.HomeIdPrefs.setCmntyHomeId(cmntyInfo.ctid);
                                ActivityNavigator.openMap(activity);
                            }else{
                                org.greenrobot.eventbus.EventBus.getDefault().post(new CommunityHolder(false, cmntyInfo));
                            }
                        } else {
                            ActivityNavigator.openCmntyHomeGuide(activity);
                        }
                    }
                });
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
