/*
 * Open helper for the community database. On a schema version change it passes the database to
 * MigrationHelper.migrate, along with callbacks that drop and recreate every table through
 * CommunityDaoMaster and the DAO classes whose rows are kept.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.obvonix.android.civilizedcommunity.db.BUserDao;
import cn.obvonix.android.civilizedcommunity.db.ChatOverHeadPojoDao;
import cn.obvonix.android.civilizedcommunity.db.CommunityDaoMaster;
import cn.obvonix.android.civilizedcommunity.db.GroupPojoDao;
import cn.obvonix.android.civilizedcommunity.db.GroupUserPojoDao;
import cn.obvonix.android.civilizedcommunity.db.MessageDBPojoDao;
import cn.obvonix.android.civilizedcommunity.db.MessageItemDataPojoDao;
import cn.obvonix.android.civilizedcommunity.db.MessagePojoV2Dao;
import cn.obvonix.android.civilizedcommunity.db.MsgPojoDao;
import cn.obvonix.android.civilizedcommunity.db.SearchCmntyPojoDao;
import cn.obvonix.android.civilizedcommunity.db.UserIdnfyDao;
import cn.obvonix.android.civilizedcommunity.db.UserInfoPojoDao;

public class DatabaseHelper extends CommunityDaoMaster.BaseOpenHelper {
    private Context context;
    private String dbName;

    /**
     * The name is passed to the base helper, which opens or creates the database file with that
     * name. The stored context and name are kept alongside it.
     */
    public DatabaseHelper(Context context, String name) {
        super(context, name);
        this.context = context;
        this.dbName = name;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The two callbacks let MigrationHelper.migrate create or drop every table through
        // CommunityDaoMaster. ifNotExists and ifExists are forwarded unchanged. Only the rows of
        // the listed DAOs' tables are copied back, so every table CommunityDaoMaster creates is
        // listed.
        com.github.yuweiguocn.library.greendao.MigrationHelper.migrate(db, new com.github.yuweiguocn.library.greendao.MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(org.greenrobot.greendao.database.Database database, boolean ifNotExists) {
                // During migrate this runs after the old tables have been dropped, so new tables
                // are built from the current entity definitions. Rows are then restored from the
                // temporary copies.
                CommunityDaoMaster.createAllTables(database, ifNotExists);
            }

            @Override
            public void onDropAllTables(org.greenrobot.greendao.database.Database database, boolean ifExists) {
                // migrate calls this after it has copied each listed table into a temporary table,
                // so the drop loses no listed data.
                CommunityDaoMaster.dropAllTables(database, ifExists);
            }
        }, UserInfoPojoDao.class, UserIdnfyDao.class, BUserDao.class, GroupPojoDao.class, GroupUserPojoDao.class, ChatOverHeadPojoDao.class, MsgPojoDao.class, MessagePojoV2Dao.class, MessageItemDataPojoDao.class, MessageDBPojoDao.class, SearchCmntyPojoDao.class);
    }
}
