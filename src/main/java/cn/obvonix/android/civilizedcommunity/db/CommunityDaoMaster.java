/*
 * Defines the database schema version, the set of tables and the open helpers for a greenDAO
 * database, and hands out DaoSession objects. openSession shows the usual order. First an
 * UpgradeOpenHelper opens a writable database. That open creates the tables through onCreate on
 * first use, or drops and recreates them on a version change. Then a master is built over that
 * database and a session is taken from it. The master registers each DAO class so its
 * configuration lands in daoConfigMap, the map every DaoSession reads from.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 29): knows all DAOs.
 */
public class CommunityDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper and stored in the database file; raising it makes the next open
     * call onUpgrade, which for UpgradeOpenHelper discards all stored rows.
     */
    public static final int SCHEMA_VERSION = 29;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE; with ifNotExists false, an already existing table
        // makes the statement throw and the remaining creations are skipped.
        BUserDao.createTable(db, ifNotExists);
        ChatOverHeadPojoDao.createTable(db, ifNotExists);
        GroupPojoDao.createTable(db, ifNotExists);
        GroupUserPojoDao.createTable(db, ifNotExists);
        MessageDBPojoDao.createTable(db, ifNotExists);
        MessageItemDataPojoDao.createTable(db, ifNotExists);
        MessagePojoV2Dao.createTable(db, ifNotExists);
        MsgPojoDao.createTable(db, ifNotExists);
        SearchCmntyPojoDao.createTable(db, ifNotExists);
        UserIdnfyDao.createTable(db, ifNotExists);
        UserInfoPojoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BUserDao.dropTable(db, ifExists);
        ChatOverHeadPojoDao.dropTable(db, ifExists);
        GroupPojoDao.dropTable(db, ifExists);
        GroupUserPojoDao.dropTable(db, ifExists);
        MessageDBPojoDao.dropTable(db, ifExists);
        MessageItemDataPojoDao.dropTable(db, ifExists);
        MessagePojoV2Dao.dropTable(db, ifExists);
        MsgPojoDao.dropTable(db, ifExists);
        SearchCmntyPojoDao.dropTable(db, ifExists);
        UserIdnfyDao.dropTable(db, ifExists);
        UserInfoPojoDao.dropTable(db, ifExists);
    }
    
    /**
     * Supplies only table creation for a new database file and leaves onUpgrade to subclasses.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is fine here because onCreate runs only for a database with no stored version,
            // where none of these tables exist yet.
            createAllTables(db, false);
        }
    }
    
    /** Opens a session through an {@link UpgradeOpenHelper}, which drops all tables on upgrade. */
    public static DaoSession openSession(Context context, String name) {
        Database db = new UpgradeOpenHelper(context, name).getWritableDb();
        return new CommunityDaoMaster(db).newSession();
    }
    public static class UpgradeOpenHelper extends BaseOpenHelper {
        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true keeps the drop from failing when a table is absent, such as one added to the
            // schema after the stored version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public CommunityDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public CommunityDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap; a DAO left out here would make
        // DaoSession's lookup return null and fail on clone.
        registerDaoClass(BUserDao.class);
        registerDaoClass(ChatOverHeadPojoDao.class);
        registerDaoClass(GroupPojoDao.class);
        registerDaoClass(GroupUserPojoDao.class);
        registerDaoClass(MessageDBPojoDao.class);
        registerDaoClass(MessageItemDataPojoDao.class);
        registerDaoClass(MessagePojoV2Dao.class);
        registerDaoClass(MsgPojoDao.class);
        registerDaoClass(SearchCmntyPojoDao.class);
        registerDaoClass(UserIdnfyDao.class);
        registerDaoClass(UserInfoPojoDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so reading the same row twice through this
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets callers choose another identity scope, e.g. IdentityScopeType.None to get a fresh
        // object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
