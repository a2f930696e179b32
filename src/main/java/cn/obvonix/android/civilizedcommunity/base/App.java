/*
 * Starts process-wide services when the process starts and keeps them in static fields that any
 * code can reach: the HTTP client's cookie store and request interceptor, the database session,
 * the share SDK and the logged-in user read back from saved preferences. The database session,
 * main-thread handler and cache store are each built once, on first request, under the class lock.
 * getInstance and getAppContext read the instance set in onCreate, so they only work after
 * onCreate has run.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.cache.CacheStore;
import cn.obvonix.android.civilizedcommunity.db.CommunityDaoMaster;
import cn.obvonix.android.civilizedcommunity.db.DaoSession;
import cn.obvonix.android.civilizedcommunity.urls.ApiEndpoint;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.CookieStore;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.umeng.socialize.UMShareAPI;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * The application: holds the database session, the cookies of the HTTP client and the logged-in
 * user.
 */
public class App extends Application {
    private static final String DB_NAME = "community.db";
    // The Xiaomi push id and key of the app are not in the code.
    private static final String MIPUSH_APP_ID = "";
    private static final String MIPUSH_APP_KEY = "";

    private static App instance;
    private static DaoSession daoSession;
    private static Handler mainHandler;
    private static CacheStore communityCache;

    public static DaoSession dataManager;
    public static CookieStore cookieStore = new MemoryCookieStore();
    public static UserInfoPojo currentUser;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().setCookieStore(cookieStore).addInterceptor(ApiEndpoint.INTERCEPTOR);
        // Goes through getCooDao, so dataManager and every later getCooDao call share one session.
        dataManager = getCooDao(this);
        UMShareAPI.get(this);
        // A missing or unparsable saved user gives a blank UserInfoPojo, so currentUser is not
        // null after start unless setCurrentUser is later given null.
        currentUser = JSON.parseObject(AppCacheUtils.UserPrefs.getUserInfo(), UserInfoPojo.class);
        if (currentUser == null) currentUser = new UserInfoPojo();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot open the database twice; the application context keeps
     * the session from holding on to a screen.
     */
    public static synchronized DaoSession getCooDao(Context context) {
        if (daoSession == null) {
            daoSession = CommunityDaoMaster.openSession(context.getApplicationContext(), DB_NAME);
        }
        return daoSession;
    }

    public static UserInfoPojo getCurrentUser() {
        return currentUser;
    }

    public static void setCurrentUser(UserInfoPojo user) {
        currentUser = user;
    }

    public static void clearUser() {
        // Resets to a blank user rather than null, so callers can keep reading fields without a
        // null check.
        currentUser = new UserInfoPojo();
        AppCacheUtils.UserPrefs.setUserGuid("");
    }

    public static void initMiPush() {
        MiPushClient.registerPush(getAppContext(), MIPUSH_APP_ID, MIPUSH_APP_KEY);
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            // Bound to the main looper, so work posted from any thread runs on the UI thread.
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static synchronized CacheStore getCommunityCache() {
        if (communityCache == null) {
            communityCache = new CacheStore();
        }
        return communityCache;
    }

    /** Frees the image memory cache when a screen goes away. */
    public void clearMemory() {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(this).clearMemory();
    }
}
