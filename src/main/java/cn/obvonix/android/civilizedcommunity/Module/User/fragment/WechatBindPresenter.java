/*
 * Binds a profile delivered in the intent's "weChatInfo" extra to a phone number checked by a
 * server verification code. onCreate pre-fills the phone field from the cached current user.
 * sendVerifyCode validates the number, asks for a code and, once the server accepts, starts a
 * 60-second countdown on the get-code button. onAddClicked validates the phone and code and posts
 * them with the profile and push id. On success it caches the returned user, starts the IM
 * service, routes by whether a home community is set, and finishes. The countdown subscription is
 * shared state that success, release and resetVerifyCode each cancel.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.GenericContract;
import cn.obvonix.android.civilizedcommunity.Receiver.push.PushManager;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.CountdownUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.WeChatLoginBindPhoneBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class WechatBindPresenter extends GenericContract.Presenter<Object, WeChatLoginBindPhoneBinding> {
    /**
     * The profile taken from the intent, whose name, sex, avatar, unionid and guid are sent in
     * onAddClicked; it must be non-null by then.
     */
    private UserInfoPojo userInfo;
    /**
     * The running countdown, or null when none is running; it is unsubscribed on bind success,
     * release and reset.
     */
    private rx.Subscription countdown;
    private int fromType;
    private String phone;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Here the generic data member is the layout binding, so all view access below goes
        // through it.
        data.setPresenter(this);
        userInfo = (UserInfoPojo) activity.getIntent().getSerializableExtra("weChatInfo");
        fromType =  activity.getIntent().getIntExtra("fromType", 0);


        // This local shadows the field and holds the cached current user; the field keeps the
        // intent profile.
        UserInfoPojo userInfo = CommunityUtils.getUserInfo();
        phone = userInfo.phone;
        // A null or empty cached phone pre-fills the field with an empty string.
        String extra = !TextUtils.isEmpty(phone) ? phone : "";

        data.setPhone(extra);
    }

    public void onAddClicked() {
        final String phoneStr = data.etPhone.getText().toString().trim();
        final String tokenStr = data.editCode.getText().toString();

        if (TextUtils.isEmpty(phoneStr)
                || !PhoneUtils2.isPhoneNumber(phoneStr)) {
            ToastUtils.show("手机号码格式有误");
            return;
        }

        // Codes must have at least four characters; longer codes are accepted unchecked.
        if (TextUtils.isEmpty(tokenStr) || tokenStr.length() < 4) {
            ToastUtils.show("验证码个数有误");
            return;
        }

        // The request runs with the application context from UserUtils rather than the activity.
        RequestHelper.execute(UserUtils.getContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.community.example/api/app/UserInfoV2/PostBindWechat";
            }

            @Override
            public Class getResponseClass() {
                return UserInfoPojo.class;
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
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("nickname", userInfo.screen_name);
                params.put("sex", String.valueOf(userInfo.sex));
                params.put("avatar", userInfo.profile_image_url);
                params.put("phone", phoneStr);
                params.put("code", tokenStr);
                params.put("regid",  PushManager.getInstance().getCacheValue());
                // A null unionid is sent as an empty string, while the other profile fields are
                // sent as they are.
                params.put("unionid", userInfo.unionid == null ? "" : userInfo.unionid);
                params.put("clienttype", String.valueOf(1));
                params.put("guid", userInfo.getGuid());
                return params;
            }
        }, new ResponseCallback<UserInfoPojo>() {

            @Override
            public void onNoData(int requestId) {
                super.onNoData(requestId);
            }

            @Override
            public void onSuccess(UserInfoPojo data, int requestId) {

                // The IM service is started before the returned user is written to preferences and
                // the database.
                IMService.startIMService(activity);

                //缓存
                AppCacheUtils.userPrefs.setUserGuid(data.guid);
                CommunityUtils.saveUserInfo(data);
                UserInfoDbHelper.saveUser(data);
                AppCacheUtils.userPrefs.setUserPhone(data.phone);


                // With a home community id, the id is stored, the map is opened and a
                // CommunityHolder with that id as ctid is broadcast; without one, the community
                // guide screen opens instead.
                if (!TextUtils.isEmpty(data.homecmntyid)) {
                    AppCacheUtils.homeIdPrefs.setCmntyHomeId(data.homecmntyid);
                    ActivityNavigator.openMap(activity);
                    CmntyInfoPojo pojo = new CmntyInfoPojo();
                    pojo.setCtid(data.homecmntyid);
                    EventBus.getDefault().post(new CommunityHolder(false, pojo));
                } else {
                    ActivityNavigator.openCmntyHomeGuide(activity);
                }

                // The countdown is stopped before finishing, so its subscriber no longer updates
                // the button.
                if (countdown != null) {
                    countdown.unsubscribe();
                }

                activity.finish();

            }

            @Override
            public void onErrorMessage(String text) {
                ToastUtils.show(text);
            }

        });

    }

    public void sendVerifyCode() {
        final String phoneStr = data.etPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        if (!PhoneUtils2.isPhoneNumber(phoneStr)) {
            ToastUtils.show("手机号码格式有误");
            return;
        }

        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.community.example/api/app/UserInfo/GetVerifyCode";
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
                // The base map from buildGuidMap gets the phone added, so the phone value here
                // overrides any "phone" key it already holds.
                Map<String, String> map = buildGuidMap();
                map.put("phone", phoneStr);
                return map;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int requestId) {
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button enabled.
                startCountdown();
            }

            @Override
            public void onErrorMessage(String text) {
                ToastUtils.show(text);
            }
        });
        // Focus moves to the code field right after the request is issued, without waiting for the
        // response.
        data.editCode.requestFocus();
    }


    private void startCountdown() {
        countdown = CountdownUtils.countdownSeconds(60)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onNext(Object time) {
                        // Each emitted value is cast to Integer, so the countdown source must emit
                        // Integers.
                        updateCountdown((Integer) time);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion and error both restore the button to an enabled "再次发送" (send
                        // again).
                        data.tvGetcode.setText("再次发送");
                        data.tvGetcode.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable error) {
                        data.tvGetcode.setText("再次发送");
                        data.tvGetcode.setEnabled(true);
                    }

                    public void updateCountdown(Integer time) {
                        // While counting, the button shows "重试(n)" with the remaining seconds and
                        // stays disabled, which blocks repeated code requests.
                        data.tvGetcode.setText("重试(" + time + ")");
                        data.tvGetcode.setEnabled(false);
                    }

                });
    }

    @Override
    public void release() {
        // The countdown is unsubscribed and cleared after the base release runs, so it cannot
        // touch the views afterwards.
        super.release();
        if (countdown != null) {
            countdown.unsubscribe();
            countdown = null;
        }
    }

    public void resetVerifyCode() {

        // cancel the pending verify code request, tagged with its request id
        com.lzy.okgo.OkGo.getInstance().cancelTag(String.valueOf(14));
        // Puts back the initial "获取验证码" (get verification code) label.
        data.tvGetcode.setText("获取验证码");
        if (countdown != null) {
            countdown.unsubscribe();
            countdown = null;
        }

        // Clears the phone number through the binding variable rather than by editing the text
        // field directly.
        data.setPhone("");

        // The phone field is made focusable, editable and focused again, and the get-code button
        // is re-enabled, whatever state they were in before.
        data.etPhone.setFocusable(true);
        data.etPhone.setFocusableInTouchMode(true);
        data.etPhone.setEnabled(true);
        data.etPhone.requestFocus();
        data.tvGetcode.setEnabled(true);

    }
}
