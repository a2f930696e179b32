/*
 * Turns action strings into screen changes for the activity passed in. handleAction covers the
 * feedback-style keys: each "-weijiejue" key opens the feedback screen, each "-yijiejue" key
 * finishes the activity and shows a thank-you toast, and two more keys dial a number or simply
 * finish. handleActivityAction covers authentication, publishing, merchant and red-packet flows,
 * several of which finish the current activity and then start the next step from it.
 * openShareWebView loads share info for a numeric type and opens its url in a web view, and
 * shareWealth builds share content for a share dialog. An action string that matches no case does
 * nothing.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Entity.ShareInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessMerchantsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ToggledActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.Widget.webview.CustomX5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 对于一些跳转的位置，实现一定的约定，用Strategy方法来处理即可
 */
public class ActionRouter {

    /**
     * Switches on the string itself, so a null action throws NullPointerException before any case
     * is tried, and unknown strings fall through with no effect.
     */
    public static void handleAction(String action, AppCompatActivity baseActivity) {

        switch (action) {

            case "zbdxq-weijiejue":
                ActivityNavigator.openFeedback(baseActivity);
                break;

            // The activity is finished first and the toast is shown afterwards; the same pair
            // repeats for every "-yijiejue" key below.
            case "zbdxq-yijiejue":
                closeBaseActivity(baseActivity);
                ToastUtils.show("感谢您的反馈");
                break;

            //小区入住
            case "zbdxq-xiaoquruzhu":
                ActivityNavigator.openCommunityEntry(baseActivity);
                break;

            case "ywhxxyw-weijiejue":
                ActivityNavigator.openFeedback(baseActivity);
                break;

            case "ywhxxyw-yijiejue":
                closeBaseActivity(baseActivity);
                ToastUtils.show("感谢您的反馈");
                break;

            case "jbxjyz-weijiejue":
                ActivityNavigator.openFeedback(baseActivity);
                break;

            case "jbxjyz-yijiejue":
                closeBaseActivity(baseActivity);
                ToastUtils.show("感谢您的反馈");
                break;

            case "jbwgnr-weijiejue":
                ActivityNavigator.openFeedback(baseActivity);
                break;

            case "jbwgnr-yijiejue":
                closeBaseActivity(baseActivity);
                ToastUtils.show("感谢您的反馈");
                break;

            case "template-weijiejue":
                ActivityNavigator.openFeedback(baseActivity);
                break;

            // This key has only a "-yijiejue" case; there is no "ktfwh-weijiejue" case in this
            // switch, so that string would do nothing.
            case "ktfwh-yijiejue":
                closeBaseActivity(baseActivity);
                ToastUtils.show("感谢您的反馈");
                break;
            case "template-yijiejue":
                closeBaseActivity(baseActivity);
                ToastUtils.show("感谢您的反馈");
                break;

            // Dials a fixed number through PhoneUtils rather than one taken from the action.
            case "tel":
                PhoneUtils.dial(baseActivity, "0000-12345678");
                break;

            // Calls finish() directly, which has the same effect as closeBaseActivity.
            case "WatchMoreAttitudes":
                baseActivity.finish();
                break;

        }
    }

    /**
     * The cases that finish the activity still pass it to the next call, because Activity.finish()
     * only schedules destruction and the instance can still serve as the Context for starting the
     * next screen; a null action throws here as in handleAction.
     */
    public static void handleActivityAction(String action, AppCompatActivity baseActivity) {

            switch (action) {

                case "Finish":
                    closeAppActivity(baseActivity);
                    break;

                case "Authentication":
                    closeAppActivity(baseActivity);
                    // Starts authentication for the cached community id; MerchantCA below makes
                    // the same call with 1 instead of 2 as the second argument.
                    OwnerAuthUtils.startAuth(baseActivity, 2, AppCacheUtils.CommunityPrefs.getCmntyId());
                    break;

                case "GoPublish":
                    closeAppActivity(baseActivity);
                    ActivityNavigator.openPublish(baseActivity, AppCacheUtils.CommunityPrefs.getCmntyId());
                    break;

                case "MerchantCA":
                    closeAppActivity(baseActivity);
                    OwnerAuthUtils.startAuth(baseActivity, 1, AppCacheUtils.CommunityPrefs.getCmntyId());
                    break;

                case "WatchMoreAttitudes":
                    baseActivity.finish();
                    break;

                case "putpor":
                    // Opens the share page for type 6, which openShareWebView shows under the
                    // temporary red-packet notice title.
                    ActionRouter.openShareWebView(baseActivity,6);
                    break;

                case "putchant":
                    UserInfoPojo userInfo = CommunityUtils.getUserInfo();
                    // With bizstatus 2 the merchant page opens only when bizid is non-empty and
                    // otherwise nothing happens; any other status shows the type 5 share page
                    // instead.
                    if (userInfo.bizstatus == 2) {
                        if (!TextUtils.isEmpty(userInfo.bizid)) {
                        BusinessMerchantsActivity.start(baseActivity, userInfo.bizid);
                    }
                    } else {
                        ActionRouter.openShareWebView(baseActivity,5);
                    }
                    break;

                case "Put_temporay":
                    // The request is sent only when checkAuth accepts the cached isauth value;
                    // otherwise nothing further happens for this action.
                    if (OwnerAuthUtils.checkAuth(baseActivity, CommunityUtils.getUserInfo().isauth)) {
                        RequestHelper.execute(baseActivity, new BaseRequest() {
                            @Override
                            public String getUrl() {
                                return "http://api.neighborhood.example/api/app/CommunityV2/GetLatelyCommunity";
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
                                Map<String, String> params = new HashMap<>();
                                // Coordinates are read from preferences as Doubles under the keys
                                // "LATITUDE" and "LONGITUDU" and sent as strings, e.g. lon "120.5"
                                // and lat "30.2".
                                double latitude = (Double) PreferenceHelper.getInstance()
                                        .get("LATITUDE");
                                double longtitude = (Double) PreferenceHelper.getInstance()
                                        .get("LONGITUDU");
                                params.put("lon", String.valueOf(longtitude));
                                params.put("lat", String.valueOf(latitude));
                                return params;
                            }
                        }, new ResponseCallback<CmntyInfoPojo>() {
                            @Override
                            public void onSuccess(CmntyInfoPojo cmntyInfoPojo, int id) {
                                // The activity is finished only on success, before the red-packet
                                // screen is started from it; on error it stays open.
                                closeAppActivity(baseActivity);
                                RedPacketConfig config = new RedPacketConfig();
                                // The community counts as missing only when both id and name are
                                // empty; an empty id with name "A" still takes the else branch,
                                // giving objId "", typeString "A" and istemporary true.
                                if (TextUtils.isEmpty(cmntyInfoPojo.cmntyid) && TextUtils.isEmpty(
                                        cmntyInfoPojo.cmntyname)) {
                                    config.objId = "";
                                    config.typeString = "";
                                    config.istemporary = false;
                                } else {
                                    config.objId = cmntyInfoPojo.cmntyid;
                                    config.typeString = cmntyInfoPojo.cmntyname;
                                    config.istemporary = true;
                                }
                                // These three settings are the same whichever branch was taken.
                                config.isBussiness = false;
                                config.isback = true;
                                config.pageType = 1;
                                SendRedPacketActivity.start(baseActivity, config);
                            }

                            @Override
                            public void onErrorMessage(String message) {
                                ToastUtils.show(message);
                            }
                        });
                    }
                    break;

                case "Put_Merchant":
                    ToggledActivity.start(baseActivity,0);
                    break;

        }
    }

    private static void closeBaseActivity(AppCompatActivity baseActivity){
        baseActivity.finish();
    }

    private static void closeAppActivity(AppCompatActivity baseActivity){
        baseActivity.finish();
    }


    /**
     * 打开cmntyWebView
     */
    public static void openShareWebView(final AppCompatActivity baseActivity, final int actionType){
        // Fetches share info for actionType with an empty second argument, unwraps it with
        // ResultTransformer and applies the shared scheduler transformer before subscribing.
        ServiceApi.Companion.getInstance().getShareInfo(actionType, "")
                .compose(ResultTransformer.Companion.create())
                .compose(ObservableSchedulers.getTransformer()).subscribe(new ResultSubscriber<ShareInfoPojo>(baseActivity, true) {
            @Override
            protected void onSuccess(ShareInfoPojo data) {

                // Type 4 opens the custom web view with an empty title, types 6 and 5 open the
                // plain web view with their own titles, and any other type receives the data but
                // opens nothing.
                if (actionType == 4) {
                    CustomX5WebViewActivity.start(baseActivity, data.url, "", 0);
                } else if(actionType == 6){
                    X5WebViewActivity.start(baseActivity, data.url, "投放临时红包须知");
                } else if (actionType == 5) {
                    X5WebViewActivity.start(baseActivity, data.url, "投放商户红包须知");
                }
            }

            @Override
            protected void onFailure(String msg) {
                // The base failure handling runs first, then the message is also shown as a toast.
                super.onFailure(msg);
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * url is used before the action is checked, so a null url throws even for actions that would
     * do nothing.
     */
    public static void shareWealth(String action,String name,String income,AppCompatActivity activity,String url){

        // String.replace swaps every occurrence, so "a?Type=1" becomes "a?Type=2"; a url without
        // "Type=1" is used unchanged.
        String shareUrl = url.replace("Type=1","Type=2");

        // Only "shareWealth" does anything, and a null action throws.
        switch (action) {
            case "shareWealth":
                // For name "X" and income "3" the title reads "X公共收益年收入3万元"; the description is
                // fixed text and the thumbnail is the launcher icon.
                ShareContent shareContent = new ShareContent();
                // The title is name and income joined by fixed text.
                shareContent.title = name + "公共收益年收入" + income + "万元";
                shareContent.shareUrl = shareUrl;
                shareContent.desc = "房子不租售也能赚钱，快来算算你家能赚多少钱";
                shareContent.thumbRes = R.mipmap.ic_launcher;

                // A new share dialog is built on each call and shown at once with this content.
                ShareDialog.show(activity)
                        .setContent(shareContent)
                        .showDialog();
                break;
            default:
                break;
        }

    }


}
