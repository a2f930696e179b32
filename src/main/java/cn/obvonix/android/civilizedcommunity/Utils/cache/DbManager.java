/*
 * Static holder that opens the database lazily. init records the application context and a
 * database name. getDaoMaster builds a DatabaseHelper on that name and wraps its writable
 * database, and getDaoSession makes one session from that master. init must run before the first
 * getDaoMaster call, because the helper is built from the fields init sets.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import android.content.Context;

import cn.obvonix.android.civilizedcommunity.db.CommunityDaoMaster;
import cn.obvonix.android.civilizedcommunity.db.DaoSession;

public class DbManager {

    /**
     * File name used by the one-argument init.
     */
    private static final String DB_NAME = "coo.db";
    private static String dbName;
    private static Context appContext;
    private static DaoSession daoSession;
    private static CommunityDaoMaster daoMaster;


    public static void init(Context context) {
        init(context, DB_NAME);
    }

    /**
     * A later call changes dbName, but once daoMaster exists the database already opened stays in
     * use. A null context throws IllegalArgumentException.
     */
    public static void init(Context context, String dbName) {
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }
        appContext = context.getApplicationContext();
        DbManager.dbName = dbName;
    }

    /**
     * The first call runs getWritableDatabase, which can create the file or upgrade it through
     * DatabaseHelper.onUpgrade.
     */
    public static CommunityDaoMaster getDaoMaster() {
        if (daoMaster == null) {
            DatabaseHelper helper = new DatabaseHelper(appContext, dbName);
            daoMaster = new CommunityDaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * These are static flags, so logging turns on for every query builder in the process.
     */
    public static void enableQueryBuilderLog() {
        org.greenrobot.greendao.query.QueryBuilder.LOG_SQL = true;
        org.greenrobot.greendao.query.QueryBuilder.LOG_VALUES = true;
    }
}
