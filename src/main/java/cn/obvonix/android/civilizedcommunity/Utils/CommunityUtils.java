/*
 * Static helpers shared by the app's screens. They cover session checks and storage of the current
 * user, logout handling, and setup of RecyclerView, TabLayout, WebView and TextView widgets. They
 * also look up a province, city or district by substring and send a few network actions (banner
 * ad, owner claim, group join, user refresh) through RequestHelper or ServiceApi. Login state is
 * read from UserUtils.getUserGuid and App's current user; saveUserInfo and refreshUserInfo write
 * that user back and resetApp clears it. notifyLogout sends logout either to a system notification
 * or to a dialog, depending on whether the app is in the background.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AvatarPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent;
import cn.obvonix.android.civilizedcommunity.Entity.LoopViewPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ProvincePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.SignActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BannerAdDialog;
import cn.obvonix.android.civilizedcommunity.Widget.WebTextView;
import cn.obvonix.android.civilizedcommunity.Widget.cache.CacheStore;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.Widget.multilinecollapsingtoolbar.CollapsingToolbarLayout;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.DialogCallback2;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.event.StateHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no state of its own. Every method is static except switchFragment, which needs an instance
 * to be called.
 */
public class CommunityUtils {
    /**
     * Empties App's shared cookie store and hands that same store back to OkGo, so later OkGo
     * requests start without the old cookies. Any exception is swallowed and the caller gets no
     * sign of failure.
     */
    public static void clearNetworkCache(){
        try {
            App.cookieStore.clear();
            com.lzy.okgo.OkGo.getInstance().setCookieStore(App.cookieStore);
        } catch (Exception e) {

        }
    }

    /**
     * A null user is ignored. Otherwise the user is set as App's in-memory current user and also
     * stored as fastjson text in UserPrefs. Both run inside an Observable whose threads are picked
     * by ObservableSchedulers' transformer. The source never calls onNext or onCompleted, so the
     * empty Action1 gets nothing and the caller gets no signal when the write has run.
     */
    public static void saveUserInfo(UserInfoPojo o){
        if(o!=null) {
            Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> sub) {
                    // The in-memory copy is set first, so getUserInfo returns the new user even
                    // before the preference write has run.
                    App.setCurrentUser(o);
                    AppCacheUtils.UserPrefs.setUserInfo(JSONObject.toJSONString(o));
                }
            })
                    .compose(ObservableSchedulers.getTransformer())
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                        }
                    });
        }
    }

    /**
     * Only clears App's stored user. Both logout paths call it just before signing out of
     * EMClient.
     */
    public static void resetApp(){
        App.clearUser();
    }

    /**
     * Reads the service flag straight off getUserInfo() with no null check, so a current user must
     * be set before this is called.
     */
    public static boolean isServiceUser(){
        return getUserInfo().getIsservice();
    }

    /**
     * Returns App's in-memory user as it stands. needLogin treats it as possibly null, so callers
     * should handle that too.
     */
    public static UserInfoPojo getUserInfo(){
        return App.getCurrentUser();
    }

    /**
     * Plain alias of getUserInfo, with the same result and the same null handling.
     */
    public static UserInfoPojo getUser(){
        return getUserInfo();
    }

    /** True when a current community is stored. */
    public static boolean hasCommunity(){
        // TextUtils.isEmpty is true for both null and "", so either one counts as no community.
        return !TextUtils.isEmpty(AppCacheUtils.CmntyPrefs.getCmntyId());
    }

    /** Actions that need a logged-in user. */
    public static boolean isAllowed(Activity activity){
        // Delegates entirely to checkLogin, so a false result means the login screen has already
        // been opened.
        return checkLogin(activity);
    }

    public static boolean isActivityValid(Activity activity){
        // False for a null activity or one that is finishing.
        return activity != null && !activity.isFinishing();
    }

    public static void showToast(String message){
        ToastUtils.showToast(message);
    }

    public static boolean needLogin(){
        UserInfoPojo o= App.getCurrentUser();
        // Stricter than isLoggedIn. It asks for login when there is no in-memory user, when its
        // guid or phone is empty, or when its guid differs from the guid UserUtils has stored. The
        // empty check reads the guid field directly, while the comparison uses getGuid().
        if(o==null || TextUtils.isEmpty(o.guid) || TextUtils.isEmpty(o.getPhone()) || !UserUtils.getUserGuid().equals(o.getGuid())){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 检查登录
     *
     * @param activity the activity
     */
    public static boolean checkLogin(Activity activity) {
        // When logged in, returns true with no side effect. Otherwise it opens the login screen
        // and returns false, so callers just stop on false.
        if (isLoggedIn()) {
            return true;
        }
        // 没有登录跳转到登录界面
        ActivityNavigator.openLogin(activity);
        return false;
    }

    /**
     * 判断是否登陆，只有登陆了才能进行操作
     *
     * @return the boolean
     */
    public static boolean isLoggedIn() {
        // Only the stored guid string decides. null, "" and the value "-1" all mean logged out;
        // any other string means logged in.
        String userGuid = UserUtils.getUserGuid();
        return !(userGuid == null || userGuid.equals("") || userGuid.equals("-1"));
    }

    public static CacheStore getAppComponent() {
        // Returns App's community CacheStore, whatever the method name suggests.
        return App.getCommunityCache();
    }

    /**
     * Hashes the string's bytes with MD5 and returns 32 lowercase hex characters. If the MD5
     * algorithm is unavailable, the result is String.hashCode in decimal instead, which can be
     * shorter or negative. Callers must not rely on its length or format.
     */
    public static String md5(String string) {
        String result;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() with no argument uses the platform default charset, which is UTF-8 on
            // Android.
            digest.update(string.getBytes());
            result = bytesToHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            result = String.valueOf(string.hashCode());
        }
        return result;
    }

    /**
     * Turns each byte into exactly two lowercase hex characters, so n bytes give a string of 2n
     * characters; an empty array gives "".
     */
    public static String bytesToHexString(byte[] hash) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xFF maps a signed byte to 0..255. For example, byte -1 becomes 255 and
            // prints as "ff" rather than a negative value.
            int b = hash[i] & 0xFF;
            // Pads values below 16 with a leading zero. For example, byte 10 gives "0a" instead of
            // "a", which keeps every byte at two characters.
            if (b < 16) builder.append('0');
            builder.append(Integer.toHexString(b));
        }
        return builder.toString();
    }

    /**
     * 设置layoutManager
     *
     * @param mLayoutManager the layout manager
     * @param recyclerView   the recycler view
     */
    public static void setupRecyclerView(RecyclerView.LayoutManager mLayoutManager, RecyclerView recyclerView) {
        // Turns on smooth scrollbars for linear and grid managers; other layout managers skip this
        // step.
        if(mLayoutManager instanceof  LinearLayoutManager)
            ((LinearLayoutManager) mLayoutManager).setSmoothScrollbarEnabled(true);
        else if(mLayoutManager instanceof GridLayoutManager)
            ((GridLayoutManager)mLayoutManager).setSmoothScrollbarEnabled(true);
        // Auto-measure lets the manager size the RecyclerView from its children, so wrap_content
        // dimensions work.
        mLayoutManager.setAutoMeasureEnabled(true);

        recyclerView.setLayoutManager(mLayoutManager);
        // Fixed size tells RecyclerView that adapter content changes don't change its own size, so
        // it need not re-measure itself. Nested scrolling is turned off so an enclosing scrolling
        // parent does the scrolling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    //使用frangment切换
    public void switchFragment(FragmentActivity activity,Fragment lastFragment, Fragment nextFragment,Fragment mContentFragment,int layoutId){
        // Does nothing when the last and next fragments are the same, or when next is already the
        // content fragment. Otherwise one transaction hides mContentFragment and either adds or
        // shows nextFragment. The method neither returns nor stores the new current fragment, so
        // the caller must keep track of it.
        if (lastFragment != nextFragment) {
            if (nextFragment != mContentFragment) {
                //和Fragment产生关联  用来显示或者隐藏Fragment
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                //隐藏之前显示的Fragment
                if (!nextFragment.isAdded()) {//这里判断用于当加载实例时候 之前界面fragment存在不存在的情况
                    ft.hide(mContentFragment).add(layoutId, nextFragment).commit();
                } else {
                    ft.hide(mContentFragment).show(nextFragment).commit();
                }
            }
        }
    }


    /**
     * 利用反射设置tab两侧间距
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public static void setTabStripMargins(TabLayout tabs, int leftDip, int rightDip,int padding) {
        // Reaches TabLayout's private field "slidingTabIndicator" by reflection. That field holds
        // the LinearLayout of tab views, so the name must match the design library in use.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dips to pixels with the system display metrics, and the int cast truncates. For
        // example, 10 dip at density 3.0 gives 30 px, and 5 dip at density 1.5 gives 7 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so that only the margins set below space the tabs.
            child.setPadding(0,0,0,0);
            // A width of 0 with weight 1 gives every tab an equal share of the strip, measured
            // after each tab's left and right margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Linear first-match scan. It returns the first province whose name appears anywhere in the
     * address, or null when the address is empty or nothing matches. When two names both occur in
     * the address, list order decides which one wins.
     */
    public static ProvincePojo findProvince(@NotNull ArrayList<ProvincePojo> cityList, @Nullable String address){
        ProvincePojo provincePojo=null;
        if(TextUtils.isEmpty(address))return provincePojo;
        for(ProvincePojo myPojo:cityList){
            if(address.contains(myPojo.name)){
                provincePojo=myPojo;
                break;
            }
        }
        return provincePojo;
    }

    /**
     * A non-empty city replaces the address as the search text, so an explicit city wins over the
     * full address. The result is the first entry whose name is a substring of that text, or null
     * when none match.
     */
    public static ProvincePojo.CityListBean findCity(@NotNull ArrayList<ProvincePojo.CityListBean> cityList, @Nullable String city,String address){
        ProvincePojo.CityListBean cityListBean=null;
        if(!TextUtils.isEmpty(city))address=city;
        for(ProvincePojo.CityListBean myCity:cityList){
            if(address.contains(myCity.name)){
                cityListBean=myCity;
                break;
            }
        }
        return cityListBean;
    }

    /**
     * Same first-match substring rule as findProvince. An empty address or no match returns null.
     */
    public static ProvincePojo.CityListBean.DistrictListBean findDistrict(@NotNull ArrayList<ProvincePojo.CityListBean.DistrictListBean> districtList, @Nullable String address){
        ProvincePojo.CityListBean.DistrictListBean districtListBean=null;
        if(TextUtils.isEmpty(address))return districtListBean;
        for(ProvincePojo.CityListBean.DistrictListBean myDistrict:districtList){
            if(address.contains(myDistrict.name)){
                districtListBean=myDistrict;
                break;
            }
        }
        return districtListBean;
    }

    /**
     * 使用全局MainHandler
     *
     * @return
     */
    public static Handler getHandler() {
        // Returns App's single shared Handler. postDelayed and postDelayed2 queue their work on
        // it.
        return App.getMainHandler();
    }

    /**
     * 使用全局Handler执行任务
     *
     * @param action
     * @param delayMillis
     */
    public static void postDelayed(Runnable action, int delayMillis) {
        // Plain forward to postDelayed2. The delay is in milliseconds.
        postDelayed2(action, delayMillis);
    }

    public static void postDelayed2(Runnable action, int delayMillis) {
        // The runnable runs on the Looper of App's shared handler after at least delayMillis
        // milliseconds.
        getHandler().postDelayed(action, delayMillis);

    }

    // 在后台时发通知，否则弹出对话框
    public static void notifyLogout(String message) {
        // Nothing happens when ActivityStack has no current activity. Otherwise UserSession's
        // background check picks a system notification or an in-app dialog.
        AppCompatActivity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity != null) {
            if (UserSession.isInBackground(activity)) {
                sendLogoutNotification(activity, message);
            } else {
                showLogoutDialog(activity, message);
            }
        }
    }

    /**
     * 显示弹出框
     *
     * @param activity
     * @param message
     */
    public static void showLogoutDialog(final AppCompatActivity activity, String message) {
        // Wraps the message in Observable.just, so onNext runs on the thread that
        // ObservableSchedulers' transformer observes on. onCompleted and onError do nothing.
        Observable.just(message).compose(ObservableSchedulers.<String>getTransformer()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                showLogoutConfirm(s);
            }

            // Looks up the current activity again, since it may differ from the one passed in. If
            // there is none, no dialog is shown and the user is not reset on this path.
            public void showLogoutConfirm(final String message) {
                final AppCompatActivity currentActivity = ActivityStack.getInstance().getCurrentActivity();
                if (currentActivity != null) {
                    // Clears the user and signs out of EMClient on a new thread, so these calls
                    // don't run on the callback's thread. The dialog below is built without
                    // waiting for them.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            CommunityUtils.resetApp();
                            EMClient.getInstance().logout(true);
                        }
                    }).start();

                    // Posts CommunityHolder(true) on the default EventBus, so subscribers learn of
                    // the logout while the dialog is still up.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CommunityHolder(true));
                    // The login button opens the login screen from the activity passed to
                    // showLogoutDialog. The cancel button works with the activity looked up again
                    // above.
                    final AlertDialog dialog = DialogUtils.showTwoButtonDialog(currentActivity, "提示", message , "现在登录", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            ActivityNavigator.openLoginWithType(activity, 1);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//跳转到地图页
                            ActivityStack InAStack = ActivityStack.getInstance();
                            dialog.dismiss();
                            // Unless the current screen is MapActtivity, cancelling finishes
                            // activities on ActivityStack until MapActtivity is reached.
                            if(!(currentActivity instanceof MapActtivity)){
                                InAStack.finishActivitiesUntil(MapActtivity.class);
                            }
                        }
                    });
                    // Not cancelable, so the back key or a tap outside can't close it without
                    // choosing one of the two buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        });
    }

    /**
     * 发送通知栏消息通知
     *
     * @param activity the activity
     */
    private static void sendLogoutNotification(AppCompatActivity activity, String message) {

        // Unlike the dialog path, this clears the user and signs out of EMClient on the calling
        // thread, before the notification is posted. Tapping the notification opens SignActivity.
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder nb = new NotificationCompat.Builder(activity)
                .setSmallIcon(activity.getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        // 自定义的Intent
        Intent notificationIntent = new Intent(activity, SignActivity.class);
        resetApp();
        EMClient.getInstance().logout(true);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // updates its extras instead of creating a new one.
        PendingIntent intent = PendingIntent.getActivity(activity, 0 , notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        nb.setContentTitle("提醒");
        nb.setTicker(message);
        // This small icon replaces the application icon set in the builder above; the last setter
        // wins.
        nb.setSmallIcon(R.mipmap.ic_notification_icon);
        nb.setContentIntent(intent);
        Notification notification = nb.build();
        // Id 0 is fixed, so a later logout notification replaces the one already shown instead of
        // adding another.
        nm.notify(0 , notification);
    }

    /**
     * 初始化Webview配置
     * */

    public static void initWebView(WebView webView){
        // A null view is ignored.
        if(webView!=null){
            // Focus is requested from touch so that input fields inside the page can take the
            // keyboard.
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            webView.requestFocusFromTouch();
            WebSettings webSettings = webView.getSettings();
            if(webSettings!=null){
                // Sets UTF-8 as the default text encoding, single-column layout and JavaScript
                // enabled; the scrollbars are then hidden.
                webSettings.setDefaultTextEncodingName("UTF-8");
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setJavaScriptEnabled(true);
            }
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);

        }
    }

    public static void showBannerDialog(final AppCompatActivity activity){
        // Waits 5 seconds on the io scheduler and then switches to the main thread, where the
        // banner request is sent.
        Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        // The timer's single value is passed on to showBanner as a Long.
                        showBanner((Long)o);
                    }
                    public void showBanner(Long value) {
                        RequestHelper.executeWithLoading(activity, new BaseRequest() {
                                    @Override
                                    public String getUrl() {
                                        return "http://v2api.service.example/api/app/CommunityV2/GetBanner";
                                    }

                                    @Override
                                    public Class getResponseClass() {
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
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("banertype", "12");
                                        return params;
                                    }
                                },
                                new ResponseCallback<List<LoopViewPojo>>() {
                                    @Override
                                    public void onSuccess(List<LoopViewPojo> data, int totalCount) {
                                        // A null or empty list shows nothing. Otherwise all
                                        // banners go to one BannerAdDialog attached to the
                                        // activity's fragment manager.
                                        if(data!=null && data.size()!=0) {
                                            BannerAdDialog adDialog=new BannerAdDialog();
                                            adDialog.setBanners(data);
                                            adDialog.showDialog(activity.getSupportFragmentManager());
                                        }
                                    }

                                    // Request errors are ignored here, so the user sees nothing
                                    // when the banner fails to load.
                                    @Override
                                    public void onErrorMessage(String errorMessage) {
                                    }

                                    @Override
                                    public void onNoData(int requestId) {
                                        super.onNoData(requestId);
                                    }
                                },
                                new LoadingConfig() {
                                    @Override
                                    public boolean shouldShowLoading() {
                                        return false;
                                    }
                                }
                        );
                    }
                });
    }
    /**
     * 确认业主认领的位置
     **/

    public static void confirmOwnerPosition(final AppCompatActivity activity, final String ctid, final String confrid){
        final String message="恭喜您，您已成为当前小区业主，为了保障全体小区业主的公共权益，您还需要去补充部分信息才能进行认领发起人。";
        // OwnerAuthUtils.checkOwnerLevel decides from the message and ctid; the signature dialog
        // is shown only when it returns true.
        boolean isJumpToAuth=OwnerAuthUtils.checkOwnerLevel(activity,message,ctid);
        if(isJumpToAuth){
            final SignatureDialog dialog = new SignatureDialog();
            dialog.showDialog(activity.getSupportFragmentManager());
            // The config and callback are set after showDialog, on the same dialog instance.
            dialog.setConfig(dialog.createAuthorizeConfig());
            dialog.setCallback(new DialogCallback2() {
                @Override
                public void onConfirm(SignatureDialog signatureDialog) {
                    // The dialog is dismissed before the request goes out, so the request's
                    // outcome is shown by toasts rather than in the dialog.
                    dialog.dismiss();
                    RequestHelper.execute(activity, new BaseRequest() {
                                @Override
                                public String getUrl() {
                                    return "http://v2api.service.example/api/app/Conference/PostPotionPerson";
                                }

                                @Override
                                public Class getResponseClass() {
                                    return AvatarPojo.class;
                                }

                                @Override
                                public int getRequestType() {
                                    return 2;
                                }

                                @Override
                                public int getRequestId() {
                                    return 67;
                                }

                                @Override
                                public int getPriority() {
                                    return 10;
                                }

                                @Override
                                public Object getRawParams() {
                                    HashMap<String, String> postParams = new HashMap<>();
                                    // Sends the confrid and ctid given to confirmOwnerPosition.
                                    postParams.put("confrid", confrid);
                                    postParams.put("ctid",ctid);
                                    return postParams;
                                }

                                @Override
                                public int getCallbackType() {
                                    return 6;
                                }
                            },
                            new ResponseCallback<List<AvatarPojo>>() {
                                @Override
                                public void onSuccess(List<AvatarPojo> pojo , int totalCount) {
                                    ToastUtils.showToast("认领成功");
                                    // Posts StateHolder(true, 1) on the default EventBus, so
                                    // subscribers learn of the claim before the screen changes.
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new StateHolder(true,1));
                                    ActivityNavigator.openRecomSucceedWithCmnty(activity,13,ctid,"");
                                    // The activity finishes after opening the success screen, so
                                    // Back from there skips this screen.
                                    activity.finish();
                                }

                                @Override
                                public void onErrorMessage(String errorMessage) {
                                    // Shows the server's error text unchanged.
                                    ToastUtils.showToast(errorMessage);
                                }
                            });
                }
            });
        }
    }

    public static void showDebugSwitchDialog(final AppCompatActivity activity) {
        // Three base URLs plus a label that shows whether Logger2.isDebug is on are offered as
        // single-choice items.
        final String crucial="http://v2api.service.example/";
        final String test="http://203.0.113.10:9999/";
        final String locate="http://192.168.1.141:80/";
        final String debug="debug开关:"+(Logger2.isDebug? "已打开":"已关闭");
        final String[] debugs=new String[]{crucial,test,locate,debug};
        int idx=1;
        // crucial is debugs[0], so the loop always sets idx to 0 and the first item is the one
        // shown preselected.
        for(int i=0;i<debugs.length;i++){
            if(crucial.equals(debugs[i]))idx=i;
        }
        final int initialIndex=idx;

        new AlertDialog.Builder(activity).setTitle("内部功能 点击切换").setSingleChoiceItems(debugs, idx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing the preselected item (index 0) does nothing. Any other choice stores
                // settings, shows a toast, closes the dialog and ends the process.
                if(which!=initialIndex) {
                    String environment = "";
                    boolean show = Logger2.isDebug;
                    switch (which) {
                        case 0:
                            environment = debugs[0];
                            break;
                        case 1:
                            environment = debugs[1];
                            break;
                        case 2:
                            environment = debugs[2];
                            break;
                        case 3:
                            // Flips the debug flag. environment stays empty for this choice, so
                            // the stored base URL is left alone.
                            if (!show) {
                                show = true;
                            } else {
                                show = false;
                            }
                            break;
                        default:
                    }

                    // The empty check keeps a debug-toggle choice from overwriting the stored base
                    // URL. The debug flag is written for every choice, unchanged for items 1 and
                    // 2.
                    if (!TextUtils.isEmpty(environment)) AppCacheUtils.EnvironmentPrefs.setEnvironment(environment);
                    AppCacheUtils.EnvironmentPrefs.setDebug(show);
                    ToastUtils.showToast("应用重启后生效");
                    dialog.dismiss();
                    // Waits 1000 ms so the toast can appear, then exits the process; the new
                    // settings are read at the next start.
                    CommunityUtils.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            System.exit(0);
                        }
                    }, 1000);
                }
            }
        }).show();
    }

    public static void setupCollapsingToolbar(AppCompatActivity activity,CollapsingToolbarLayout collapsingToolbar,Toolbar toolbar){
        // The toolbar must become the support action bar before the collapsing layout's titles are
        // styled.
        activity.setSupportActionBar(toolbar);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.OwnerAssembly_Collapsed_TitleTextSize);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.OwnerAssembly_Expanded_TitleTextSize);
        // Titles are centered and white in both the collapsed and the expanded state, with text
        // sizes from the two style resources.
        collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setExpandedTitleColor(Color.WHITE);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
    }

    public static void applyJoinGroup(final FragmentActivity activity, final String groupId, final String desc) {
        // Posts the group id, the description and type "1" to the group-join endpoint.
        RequestHelper.execute(activity, new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.service.example/api/app/Group/PostJoinGroup";
                    }

                    @Override
                    public int getRequestType() {
                        return 2;
                    }

                    @Override
                    public Class getResponseClass() {
                        return SuperPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 17;
                    }

                    @Override
                    public Object getRawParams() {
                        Map<String, String> postParams = new HashMap<>();
                        postParams.put("gid", groupId);
                        postParams.put("desc", desc);
                        postParams.put("type", String.valueOf(1));
                        return postParams;
                    }
                },
                new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo pojo , int totalCount) {
                        // Success means status 200 in the response body. Any other status shows
                        // the same retry toast as a request error.
                        if(pojo.status == 200) {
                            DialogUtils.showOkDialog(activity, "提示", "入群申请发送成功！\n等待管理员审核", "确认");
                        }else {
                            ToastUtils.showToast("申请加入失败,请重试");
                        }
                    }

                    @Override
                    public void onErrorMessage(String errorMessage) {
                        ToastUtils.showToast("申请加入失败,请重试");
                    }
                });
    }

    /**
     * Sends the same join request as applyJoinGroup, but with an empty description. bean.group
     * must be non-null, since the success path reads its group id, community id and title.
     */
    public static void applyJoinCommunityGroup(final AppCompatActivity activity, final String groupId,
                                               final CmntyAssemblyHomePojo.ResultBean bean, final String cmntyName) {
        RequestHelper.execute(activity, new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.service.example/api/app/Group/PostJoinGroup";
                    }

                    @Override
                    public int getRequestType() {
                        return 2;
                    }

                    @Override
                    public Class getResponseClass() {
                        return SuperPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 17;
                    }

                    @Override
                    public Object getRawParams() {
                        Map<String, String> postParams = new HashMap<>();
                        postParams.put("gid", groupId);
                        postParams.put("desc", "");
                        postParams.put("type", String.valueOf(1));
                        return postParams;
                    }
                },
                new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo pojo , int totalCount) {
                        if(pojo.status == 200) {
                            // Posts CreateGroupStatusEvent with 3 and the bean's group and
                            // community ids, so subscribers hear of the join before the dialog
                            // appears.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new CreateGroupStatusEvent(
                                    3, bean.group.groupid, bean.group.cmntyid));
                            DialogUtils.showTwoButtonDialog(activity, "提示",
                                    "恭喜您，申请加群成功!",
                                    "加入群聊",
                                    "关闭", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // "Join chat" hands the community, its name, the group
                                            // and the cached auth status for that community to
                                            // ActivityNavigator.handleCmntyJoinFlow.
                                            ActivityNavigator.handleCmntyJoinFlow(activity,bean.group.cmntyid, cmntyName,
                                                    bean.group.groupid,bean.group.title,4, AppCacheUtils.UserAuthPrefs.getUserAuthStatus(bean.group.cmntyid));
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }else {
                            ToastUtils.showToast("申请加入失败,请重试");
                        }
                    }

                    @Override
                    public void onErrorMessage(String errorMessage) {
                        ToastUtils.showToast("申请加入失败,请重试");
                    }
                });
    }

    public static void setAssemblyTypeLabel(TextView itemType, CmntyAssemblyHomePojo.ResultBean bean) {
        // Types 1, 2, 3 and 8 show a label with white text on their own background. Type 9 shows a
        // red49 label on a blue-white background. Types 4, 7 and 10, and any other value, hide the
        // view.
        switch (bean.type) {
            case 1:
                // Each visible branch sets text, background and color together, so a reused view
                // keeps nothing from an earlier item.
                itemType.setVisibility(View.VISIBLE);
                itemType.setText("微议题");
                itemType.setBackgroundResource(R.drawable.shape_blue31_20dp);
                itemType.setTextColor(UserUtils.getColor(R.color.white));
                break;
            case 2:
                itemType.setVisibility(View.VISIBLE);
                itemType.setText("微投票");
                itemType.setBackgroundResource(R.drawable.shape_blue37_20dp);
                itemType.setTextColor(UserUtils.getColor(R.color.white));
                break;
            case 3:
                itemType.setVisibility(View.VISIBLE);
                itemType.setText("讨论组");
                itemType.setBackgroundResource(R.drawable.shape_red49_30dp);
                itemType.setTextColor(UserUtils.getColor(R.color.white));
                break;
            case 4:
                itemType.setVisibility(View.GONE);
                break;
            case 7:
                itemType.setVisibility(View.GONE);
                break;
            case 8:
                itemType.setVisibility(View.VISIBLE);
                itemType.setText("专题");
                itemType.setBackgroundResource(R.drawable.shape_blue_8c_20dp);
                itemType.setTextColor(UserUtils.getColor(R.color.white));
                break;
            case 9:
                itemType.setVisibility(View.VISIBLE);
                itemType.setText("议题");
                itemType.setBackgroundResource(R.drawable.shape_blue_white_20dp);
                itemType.setTextColor(UserUtils.getColor(R.color.red49));
                break;
            case 10:
                itemType.setVisibility(View.GONE);
                break;
            default:
                itemType.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 让EditText可编辑并获取焦点
     * @param editText 需要获取焦点的EditText
     */
    public static void focusEditText(EditText editText) {
        // requestFocus comes last, because a view that is not yet focusable won't take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setEnabled(true);
        editText.requestFocus();
    }

    @Nullable
    public static String getDisplayName(@NotNull UserInfoPojo pojo) {
        // The service name is used only when isservice is set. The order of preference is service
        // name, real name, nickname, then the fixed anonymous label. Each branch returns a
        // non-empty string.
        final String service = pojo.isservice ? pojo.servicename : "";
        //优先服务名字 有认证姓名 有昵称 其他
        return !TextUtils.isEmpty(service) ? service :
                (!TextUtils.isEmpty(pojo.realname) ? pojo.realname :
                        (!TextUtils.isEmpty(pojo.nickname) ? pojo.nickname : "匿名用户"));
    }

    //合并多个数组
    public static <T> T[] concatArrays(T[] a, T[]... rest) {
        // Total length is a.length plus every rest array's length. For example, a=[x,y] with rest
        // [z] and [u,v] gives 2+1+2=5.
        int totalLength = a.length;
        for (T[] array : rest) {
            totalLength += array.length;
        }
        // Arrays.copyOf keeps a's runtime component type and copies a into the front. The
        // remaining slots are filled in order at a running offset: 2, then 3, giving [x,y,z,u,v].
        // With no rest arrays the result is a copy of a. None of the arrays may be null.
        T[] result = Arrays.copyOf(a, totalLength);
        int offset = a.length;
        for (T[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    //将TextView中网址变为蓝色部分可以点击
    public static void setClickableLinks(TextView textView, AppCompatActivity activity){
        // The movement method is set first, so it is in place even when the text has no links and
        // the method returns early.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //第一步：将TextView中的内容转为带有超链接的Spannable串
        CharSequence text = textView.getText();
        // Only works on Spannable text that already holds URLSpans, such as text produced by
        // autoLink or HTML. Plain text is left untouched.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            if(urls.length==0)return;
            // A new SpannableString copies the text and its spans. Each URL's range then gets a
            // LinkClickSpan bound to the activity, plus the bule_37 color.
            SpannableString ss = new SpannableString(text);
            //第二步循环遍历每一个超链接的Span
            for (URLSpan url : urls) {
                String link=url.getURL();
                WebTextView.LinkClickSpan linkSpan=new WebTextView.LinkClickSpan(activity,link);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(UserUtils.getColor(R.color.bule_37));
                //第三步将每一项改变样式
                ss.setSpan(linkSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(colorSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(ss);
            // Strips underlines from the whole text just set, which keeps the blue color as the
            // only link marker.
            removeUnderline(textView);
        }
    }

    public static void removeUnderline(TextView view) {

        CharSequence text = view.getText();
        // Non-Spannable text is left as it is. Spannable text gets one NoUnderlineSpan over its
        // whole length, changed in place without calling setText.
        if (text instanceof Spannable) {
            Spannable sp = (Spannable) view.getText();

            int end = text.length();
            sp.setSpan(new WebTextView.NoUnderlineSpan(), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public static void setIdentityLabel(TextView textView, int status){
        // Only 3 and 4 map to the resident and owner labels. 1, 2 and any other value show the
        // visitor label.
        switch(status){
            case 1:
                textView.setText("游客");
                break;
            case 2:
                textView.setText("游客");
                break;
            case 3:
                textView.setText("居民");
                break;
            case 4:
                textView.setText("业主");
                break;
            default:
                textView.setText("游客");
        }
    }

    /**
     * 刷新用户信息
     */
    public static void  refreshUserInfo(){
        // Does nothing when not logged in. Otherwise it fetches the user by the stored guid with
        // an empty second argument, using ObservableSchedulers' transformer.
        if(CommunityUtils.isLoggedIn()){
            ServiceApi.Companion.getInstance()
                    .getUserInfo(UserUtils.getUserGuid(),"")
                    .compose(ObservableSchedulers.<SuperPojo<UserInfoPojo>>getTransformer())
                    .compose(ResultTransformer.Companion.<UserInfoPojo>create())
                    .subscribe(new ResultSubscriber<UserInfoPojo>(UserUtils.getContext(), false){
                        @Override
                        protected void onSuccess(UserInfoPojo userInfoPojo) {
                            // Stores the fresh user through saveUserInfo, which updates both App's
                            // in-memory user and the cached JSON.
                            CommunityUtils.saveUserInfo(userInfoPojo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors go only to ResultSubscriber's own handling; the stored user
                            // is left as it was.
                            super.onError(e);
                        }
                    });
        }
    }
}
