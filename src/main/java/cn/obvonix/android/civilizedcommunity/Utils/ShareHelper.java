/*
 * Wraps the Umeng social SDK for third-party authorization, login and web-link sharing. authorize
 * and login both send their results through the single static authListener. That listener turns
 * the returned profile map into a UserInfoPojo and forwards it to the static loginCallback that
 * login stores. Each entry point first checks that the target client is installed; if it is not, a
 * platform-specific toast is shown and the flow never starts. share builds a UMWeb card from a
 * ShareContent and reports the outcome only through toasts and logging.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.callback.JsonUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * 友盟分享及第三方授权登录工具类
 */

public class ShareHelper {

    private ShareHelper() {

    }

    /**
     * Holds the callback from the most recent login call. authorize does not reset it, so the
     * results of a later authorize still reach it.
     */
    private static LoginCallback loginCallback;

    /**
     * Notified from authListener with onSuccess and the parsed profile, or with onCancel or
     * onError. A completion with null data calls none of them.
     */
    public interface LoginCallback {
        void onSuccess(UserInfoPojo user);

        void onCancel();

        void onError();
    }

    /**
     * 授权
     */
    public static void authorize(Activity activity, SHARE_MEDIA platform) {
        // The SDK instance comes from the application context. The activity is still passed for
        // the install check and for the OAuth flow.
        UMShareAPI mShareAPI = UMShareAPI.get(App.getInstance().getApplicationContext());
        if (mShareAPI.isInstall(activity, platform)) {
            mShareAPI.doOauthVerify(activity, platform, authListener);
        } else {
            // Without the client installed the flow never starts, so authListener and any callback
            // receive nothing.
            if (platform == SHARE_MEDIA.QQ) {
                ToastUtils.show("抱歉您未安装QQ客户端，无法进行QQ授权！");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtils.show("抱歉您未安装微信客户端，无法进行微信授权！");
            } else {
                ToastUtils.show("抱歉您未安装该客户端，无法进行此应用授权！");
            }
        }

    }

    /**
     * Removes only the WeChat authorization. All four listener methods are empty, so success or
     * failure is never reported.
     */
    public static void removeAuthorization(AppCompatActivity activity) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    public static void login(Activity activity, SHARE_MEDIA platform, LoginCallback loginCallback) {
        // Stored before the install check, so it stays registered even when the client is missing
        // and no request is made.
        ShareHelper.loginCallback = loginCallback;
        UMShareAPI mShareAPI = UMShareAPI.get(App.getInstance().getApplicationContext());
        if (mShareAPI.isInstall(activity, platform)) {
            // Uses getPlatformInfo instead of the doOauthVerify call in authorize, so the user's
            // profile fields reach onComplete for conversion.
            mShareAPI.getPlatformInfo(activity, platform, authListener);
        } else {
            if (platform == SHARE_MEDIA.QQ) {
                ToastUtils.show("抱歉您未安装QQ客户端，无法进行QQ登录！");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtils.show("抱歉您未安装微信客户端，无法进行微信登录！");
            } else {
                ToastUtils.show("抱歉您未安装该客户端，无法进行此应用登录！");
            }
        }
    }

    /**
     * Shared by authorize and login. Each outcome shows a toast and then notifies loginCallback if
     * one is set.
     */
    private static UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {}

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    Logger2.log("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                }
                // Round-trips the map through JSON so that keys matching UserInfoPojo fields are
                // filled in by the JSON deserializer.
                UserInfoPojo userInfoPojo = JsonUtils.fromJson(JsonUtils.toJson(data), UserInfoPojo.class);
                // Overrides sex only when a gender key is present: "女" gives 1 and any other value
                // gives 0, e.g. "男" gives 0.
                if (data.containsKey("gender")) {
                    if (data.get("gender").equals("女")) {
                        userInfoPojo.sex = 1;
                    } else {
                        userInfoPojo.sex = 0;
                    }
                }
                if (loginCallback != null)
                    loginCallback.onSuccess(userInfoPojo);
            }
            // Shown even when data is null and no callback was notified.
            ToastUtils.showText("授权成功");
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showText("授权失败");
            if (loginCallback != null)
                loginCallback.onError();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showText("授权取消了");
            if (loginCallback != null)
                loginCallback.onCancel();
        }
    };

    public static void share(final Activity context, SHARE_MEDIA share, ShareContent shareContent) {
        UMShareAPI mShareAPI = UMShareAPI.get(context);
        // SMS skips the install check. For any other platform whose client is missing, the method
        // returns without any feedback.
        if (share == SHARE_MEDIA.SMS || mShareAPI.isInstall(context, share)) {
            UMWeb umWeb = new UMWeb(shareContent.shareUrl);
            umWeb.setDescription(shareContent.desc);
            umWeb.setThumb(new UMImage(context, shareContent.thumbRes));
            umWeb.setTitle(shareContent.title);
            // The outcome is reported only by toasts and logs; the caller gets no result.
            new ShareAction(context)
                    .setPlatform(share)
                    .withMedia(umWeb)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            Logger2.log("platform" + platform);
                            ToastUtils.showText("分享成功啦");
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            ToastUtils.showText("分享失败");
                            if (t != null)
                                Logger2.log("throw:" + t.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            ToastUtils.showText("分享取消了");
                        }
                    })
                    .share();
        }
    }

    public static void share2(Activity context, SHARE_MEDIA share, ShareContent shareContent) {
        share(context, share, shareContent);
    }
}
