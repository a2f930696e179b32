/*
 * A lazily created singleton holds one DaoSession taken from App.getCooDao and hands out the DAO
 * for each entity from it. Creation happens inside a block synchronized on the class, so only the
 * first call's context is used and later contexts are ignored. Every getter reads the session
 * through the static instance, so all callers share the same DAOs.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import android.content.Context;

import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.db.ChatOverHeadPojoDao;
import cn.obvonix.android.civilizedcommunity.db.DaoSession;
import cn.obvonix.android.civilizedcommunity.db.GroupPojoDao;
import cn.obvonix.android.civilizedcommunity.db.GroupUserPojoDao;
import cn.obvonix.android.civilizedcommunity.db.MessageDBPojoDao;
import cn.obvonix.android.civilizedcommunity.db.MessageItemDataPojoDao;
import cn.obvonix.android.civilizedcommunity.db.MessagePojoV2Dao;
import cn.obvonix.android.civilizedcommunity.db.MsgPojoDao;
import cn.obvonix.android.civilizedcommunity.db.SearchCmntyPojoDao;
import cn.obvonix.android.civilizedcommunity.db.UserInfoPojoDao;

public class DaoProvider {
    /**
     * Stays null until the first getInstance call and is never replaced after that.
     */
    private static DaoProvider instance = null;
    private DaoSession daoSession;
    /**
     * Holds the application context rather than the caller's context, so the static field does not
     * keep an Activity or Service alive.
     */
    private static Context appContext;
    private DaoProvider() {

    }

    /**
     * On the first call, context must be non-null because getApplicationContext is called on it.
     * The session is assigned before the lock is released, so no other thread can see an instance
     * without one.
     */
    public static DaoProvider getInstance(Context context) {
        synchronized (DaoProvider.class) {
            if (instance == null) {
                instance = new DaoProvider();
                if (appContext == null) {
                    appContext = context.getApplicationContext();
                }
                instance.daoSession = App.getCooDao(context);
            }
            return instance;
        }
    }

    public UserInfoPojoDao getUserInfoDao() {
        return instance.daoSession.getUserInfoPojoDao();
    }

    public GroupPojoDao getGroupDao() {
        return instance.daoSession.getGroupPojoDao();
    }

    public GroupUserPojoDao getGroupUserDao() {
        return instance.daoSession.getGroupUserPojoDao();
    }

    public MsgPojoDao getMsgDao() {
        return instance.daoSession.getMsgPojoDao();
    }

    public MessageDBPojoDao getMessageDBDao() {
        return instance.daoSession.getMessageDBPojoDao();
    }

    public MessagePojoV2Dao getMessagePojoV2Dao() {
        return instance.daoSession.getMessagePojoV2Dao();
    }

    public MessageItemDataPojoDao getMessageItemDataDao() {
        return instance.daoSession.getMessageItemDataPojoDao();
    }

    public ChatOverHeadPojoDao getChatOverHeadDao() {
        return instance.daoSession.getChatOverHeadPojoDao();
    }

    public SearchCmntyPojoDao getSearchCmntyDao() {
        return instance.daoSession.getSearchCmntyPojoDao();
    }
}
