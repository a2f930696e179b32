/*
 * Runs a login screen bound to LoginBinding that supports phone-plus-code and WeChat sign-in. Both
 * code requests start a 60-second countdown on the resend button. verifyPhoneCode and the WeChat
 * callback both go through postUserRequest, with ids 39 and 40. A WeChat account without a phone
 * is sent to a bind-phone screen. Any other success stores the user in preferences, App and the
 * database, picks the next screen from homecmntyid and finishes the activity. fromType, read from
 * the launching intent in onCreate, decides where onPause navigates when the activity is
 * finishing.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.User.common.BaseContract;
import cn.obvonix.android.civilizedcommunity.Receiver.push.PushManager;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ShareHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.CountdownUtils;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.LoginBinding;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class PhoneRegisterPresenter extends BaseContract.Presenter<Object, LoginBinding> {
    /**
     * The current resend countdown, which release unsubscribes.
     */
    private Subscription countdownSubscription;
    /**
     * Read from the "type" intent extra, defaulting to 0. onPause uses it, and it is also passed
     * to the bind-phone screen.
     */
    private int fromType;
    /**
     * The WeChat profile from ShareHelper. This, not the server's reply, is what the bind-phone
     * screen receives.
     */
    public UserInfoPojo userInfo;
    private Subscription timerSubscription;
    /**
     * The server reply for a WeChat account with no phone, kept when the bind-phone screen is
     * opened.
     */
    private UserInfoPojo pendingUserInfo;

    @Override
    protected View getContentView() {
        return null;
    }


    /**
     * Registers this presenter on the binding, prefills the last cached phone if there is one, and
     * focuses the phone input.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        data.setPresenter(this);
        fromType = activity.getIntent().getIntExtra("type", 0);
        String phone = AppCacheUtils.UserPrefs.getUserPhone();
        if (!TextUtils.isEmpty(phone)) {
            data.usernameInput.setText(phone);
        }

        CommunityUtils.focusEditText(data.usernameInput);
    }

    @Override
    public void onDataLoaded(Object presenterResult) {

    }

    /**
     * Starts WeChat login through ShareHelper. The loading dialog shown first is dismissed in each
     * of the three outcomes. On success the unionid, or an empty string when it is null, is sent
     * with id 40 and request type 1.
     */
    public void onAddClicked() {
        LoadingDialogManager.show(activity);
        ShareHelper.login(activity, SHARE_MEDIA.WEIXIN, new ShareHelper.LoginCallback() {
            @Override
            public void onSuccess(UserInfoPojo userInfoPojo) {
                LoadingDialogManager.dismiss();
                userInfo = userInfoPojo;
                Map<String, String> params = buildGuidMap();
                params.put("regid",PushManager.getInstance().getCacheValue());
                params.put("unionid", userInfoPojo.unionid == null ? "" : userInfoPojo.unionid);
                params.put("clienttype", String.valueOf(1));
                postUserRequest("http://v2api.neighborhood.example/api/app/UserInfoV2/GetUserInfoByUnionID", params, 40, 1);
            }

            @Override
            public void onCancel() {
                LoadingDialogManager.dismiss();
            }

            @Override
            public void onError() {
                LoadingDialogManager.dismiss();
            }
        });

    }

    /**
     * Checks for an empty phone first, then its format, and only then calls getVerifyCodeV2 with 1
     * and the phone. Schedulers are applied before ResultTransformer unwraps the SuperPojo, and
     * only a success shows the toast and starts the countdown.
     */
    public void sendCodeBySms() {
        String phone = data.usernameInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码");
            return;
        }
        if (!PhoneUtils2.isPhone(phone)) {
            ToastUtils.showToast("手机号码格式有误");
        } else {
            ServiceApi.Companion.getInstance().getVerifyCodeV2(1, phone)
                    .compose(ObservableSchedulers.<SuperPojo<Object>>getTransformer())
                    .compose(ResultTransformer.Companion.<Object>create())
                    .subscribe(new ResultSubscriber<Object>() {

                        @Override
                        protected void onSuccess(Object result) {
                            ToastUtils.showToast("发送成功,请注意听取验证码");
                            startCountdown();
                        }
                    });
        }
    }

    /**
     * Requests a code with sendtype "0" through loadWithCallback. The countdown starts only on
     * success, and any error message is shown as a toast.
     */
    public void requestVerifyCode() {
        final String phone = data.usernameInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码");
            return;
        }

        if (!PhoneUtils2.isPhone(phone)) {
            ToastUtils.showToast("手机号码格式有误");
        } else {

            loadWithCallback(new BaseRequest() {
                @Override
                public String getUrl() {
                    return "https://v2api.neighborhood.example/api/app/UserInfoV2/GetVerifyCode";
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
                    Map<String, String> map = buildGuidMap();
                    map.put("phone", phone);
                    map.put("sendtype", "0");
                    return map;
                }
            }, new ResponseCallback<SuperPojo>() {
                @Override
                public void onSuccess(SuperPojo superPojo, int requestId) {
                    startCountdown();
                }

                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                }
            });

            // Focus moves to the code field as soon as the request is issued, without waiting for
            // it to succeed.
            data.passwordInput.requestFocus();
        }

    }

    /**
     * Acts only when the activity is finishing, not on ordinary pauses. fromType 1 closes
     * activities back to MapActtivity, 3 opens the map, and any other value does nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!activity.isFinishing()) {
            return;
        }
        if (fromType == 1) {
            ActivityStack.getInstance().finishActivitiesUntil(MapActtivity.class);
        } else if (fromType == 3) {
            openHomePage();
        }
    }

    public void openHomePage() {
        ActivityNavigator.openMap(activity);
    }

    public void openAgreement() {
        X5WebViewActivity.start(activity, "http://manage.neighborhood.example/xieyi/用户注册协议/index.html", "文明社区用户注册协议");
    }

    /**
     * Example: a phone that passes PhoneUtils2.isPhone with code "1234" is posted with id 39 and
     * request type 2. A code of "123" or an empty code is rejected with a toast. The phone is
     * trimmed but the code is not.
     */
    public void verifyPhoneCode() {
        final String phone = data.usernameInput.getText().toString().trim();
        final String verifyCode = data.passwordInput.getText().toString();

        if (TextUtils.isEmpty(phone) || !PhoneUtils2.isPhone(phone)) {
            ToastUtils.showToast("手机号码格式有误");
            return;
        }

        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
            ToastUtils.showToast("验证码个数有误");
            return;
        }
        Map<String, String> params = buildGuidMap();

        params.put("phone", phone);
        params.put("verifycode", verifyCode);
        params.put("clienttype", String.valueOf(1));
        postUserRequest("https://v2api.neighborhood.example/api/app/UserInfoV2/PostPhoneAndCode", params, 39, 2);
    }

    /**
     * Shared request for both sign-in paths. requestType is passed through, so the WeChat lookup
     * uses 1 and the phone login uses 2.
     */
    private void postUserRequest(final String url, final Map<String, String> params,final int requestId,final int requestType) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public int getRequestType() {
                return requestType;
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
            public void onSuccess(UserInfoPojo userInfo, int requestId) {
                // Example: a WeChat lookup (id 40) that returns an empty phone stores its
                // homecmntyid, opens the bind-phone screen and leaves this activity open. Id 39,
                // or id 40 with a phone, completes sign-in below.
                if (requestId == 40 && TextUtils.isEmpty(userInfo.phone)) {
                    pendingUserInfo = userInfo;
                    AppCacheUtils.HomeIdPrefs.setCmntyHomeId(userInfo.homecmntyid);
                    ActivityNavigator.openWeChatLoginBindPhone(activity,PhoneRegisterPresenter.this.userInfo,fromType);
                } else {
                    // The analytics sign-in is tagged with "WX" as the provider on the WeChat path
                    // and untagged otherwise.
                    if (requestId != 40) {
                        MobclickAgent.onProfileSignIn(userInfo.guid);
                    }else{
                        MobclickAgent.onProfileSignIn("WX",userInfo.guid);
                    }

                    // The user is stored in preferences (phone, guid and a fastjson string), as
                    // App's current user and in the database, all before any navigation.
                    IMService.startIMService(activity);
                    AppCacheUtils.UserPrefs.setUserPhone(userInfo.phone);
                    AppCacheUtils.UserPrefs.setUserGuid(userInfo.guid);
                    App.setCurrentUser(userInfo);
                    AppCacheUtils.UserPrefs.setUserInfo(JSONObject.toJSONString(userInfo));
                    UserInfoDbHelper.saveUser(userInfo);
                    // With a home community id, the map opens and the event carries that ctid.
                    // Without one, the guide opens and the event carries a CmntyInfoPojo with no
                    // ctid set. The event is posted either way, then the activity finishes.
                    CmntyInfoPojo cmntyInfo = new CmntyInfoPojo();
                    if (!TextUtils.isEmpty(userInfo.homecmntyid)) {
                        AppCacheUtils.HomeIdPrefs.setCmntyHomeId(userInfo.homecmntyid);
                        ActivityNavigator.openMap(activity);
                        cmntyInfo.setCtid(userInfo.homecmntyid);
                    } else {
                        ActivityNavigator.openCmntyHomeGuide(activity);
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CommunityHolder(false, cmntyInfo));
                    activity.finish();
                }
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * Counts down from 60 through CountdownUtils. Each tick shows the count on the resend button
     * and keeps it disabled, and completion or an error re-enables it with the resend text.
     */
    private void startCountdown() {
        countdownSubscription = CountdownUtils.countdownSeconds(60)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<Integer>() {
                    public void showCountdown(Integer count) {
                        data.registerLayout.setText("重试(" + count + ")");
                        data.registerLayout.setEnabled(false);
                    }

                    @Override
                    public void onCompleted() {
                        data.registerLayout.setText("再次发送");
                        data.registerLayout.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.registerLayout.setText("再次发送");
                        data.registerLayout.setEnabled(true);
                    }

                    @Override
                    public void onNext(Integer count) {
                        showCountdown(count);
                    }
                });
    }

    /**
     * After the base release, the countdown is unsubscribed and cleared so no later tick reaches
     * the binding.
     */
    @Override
    public void release() {
        super.release();
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }


}
