/*
 * Persists GroupPojo objects in a ten-column table keyed by the text gid, converting between
 * entity getters and setters and SQLite values. The Properties ordinals define one column order
 * used by createTable, both bindValues variants (parameter ordinal + 1) and readEntity (column
 * offset + ordinal). The two boolean fields are stored as INTEGER 1 or 0 and are turned back into
 * booleans by comparing with zero. When the DAO is built with a DaoSession, attachEntity gives
 * that session to each entity it attaches, so the entity can reach the session's DAOs.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_POJO".
 */
public class GroupPojoDao extends AbstractDao<GroupPojo, String> {

    public static final String TABLENAME = "GROUP_POJO";

    /**
     * Properties of entity GroupPojo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only gid carries the primary-key flag. Each ordinal is one less than its bind parameter,
         * so Gmembers (4) is bound at 5 and read at offset + 4.
         */
        public final static Property Gid = new Property(0, String.class, "gid", true, "GID");
        public final static Property Gavatar = new Property(1, String.class, "gavatar", false, "GAVATAR");
        public final static Property Gname = new Property(2, String.class, "gname", false, "GNAME");
        public final static Property Gtype = new Property(3, int.class, "gtype", false, "GTYPE");
        public final static Property Gmembers = new Property(4, String.class, "gmembers", false, "GMEMBERS");
        public final static Property Uidnfy = new Property(5, int.class, "uidnfy", false, "UIDNFY");
        public final static Property Gidnfy = new Property(6, int.class, "gidnfy", false, "GIDNFY");
        /**
         * Boolean properties map to INTEGER NOT NULL columns that hold 1 or 0.
         */
        public final static Property Isdistb = new Property(7, boolean.class, "isdistb", false, "ISDISTB");
        public final static Property Ispublic = new Property(8, boolean.class, "ispublic", false, "ISPUBLIC");
        public final static Property Ctname = new Property(9, String.class, "ctname", false, "CTNAME");
    }

    /**
     * Only the two-argument constructor sets this field. With the one-argument constructor it
     * stays null, and attachEntity then passes null to entities.
     */
    private DaoSession daoSession;

    public GroupPojoDao(DaoConfig config) {
        super(config);
    }

    public GroupPojoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " separates it from the quoted table name that
        // follows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_POJO\" (" + //
                "\"GID\" TEXT PRIMARY KEY NOT NULL ," + // 0: gid
                "\"GAVATAR\" TEXT," + // 1: gavatar
                "\"GNAME\" TEXT," + // 2: gname
                "\"GTYPE\" INTEGER NOT NULL ," + // 3: gtype
                "\"GMEMBERS\" TEXT," + // 4: gmembers
                "\"UIDNFY\" INTEGER NOT NULL ," + // 5: uidnfy
                "\"GIDNFY\" INTEGER NOT NULL ," + // 6: gidnfy
                "\"ISDISTB\" INTEGER NOT NULL ," + // 7: isdistb
                "\"ISPUBLIC\" INTEGER NOT NULL ," + // 8: ispublic
                "\"CTNAME\" TEXT);"); // 9: ctname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_POJO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupPojo entity) {
        // Resets all ten parameters to NULL, so the nullable text columns skipped below are stored
        // as NULL rather than as a previous row's values.
        stmt.clearBindings();

        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(1, gid);
        }

        String gavatar = entity.getGavatar();
        if (gavatar != null) {
            stmt.bindString(2, gavatar);
        }

        String gname = entity.getGname();
        if (gname != null) {
            stmt.bindString(3, gname);
        }
        // gtype is a primitive int, so it is always bound, which satisfies the column's NOT NULL.
        stmt.bindLong(4, entity.getGtype());

        String gmembers = entity.getGmembers();
        if (gmembers != null) {
            stmt.bindString(5, gmembers);
        }
        stmt.bindLong(6, entity.getUidnfy());
        stmt.bindLong(7, entity.getGidnfy());
        // Booleans are bound as 1L or 0L, and readEntity reverses this with getShort(...) != 0.
        stmt.bindLong(8, entity.getIsdistb() ? 1L: 0L);
        stmt.bindLong(9, entity.getIspublic() ? 1L: 0L);

        String ctname = entity.getCtname();
        if (ctname != null) {
            stmt.bindString(10, ctname);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupPojo entity) {
        // Binds the same values as the DatabaseStatement variant, but for the framework
        // SQLiteStatement type. Both variants must list the columns in the same order.
        stmt.clearBindings();

        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(1, gid);
        }

        String gavatar = entity.getGavatar();
        if (gavatar != null) {
            stmt.bindString(2, gavatar);
        }

        String gname = entity.getGname();
        if (gname != null) {
            stmt.bindString(3, gname);
        }
        stmt.bindLong(4, entity.getGtype());

        String gmembers = entity.getGmembers();
        if (gmembers != null) {
            stmt.bindString(5, gmembers);
        }
        stmt.bindLong(6, entity.getUidnfy());
        stmt.bindLong(7, entity.getGidnfy());
        stmt.bindLong(8, entity.getIsdistb() ? 1L: 0L);
        stmt.bindLong(9, entity.getIspublic() ? 1L: 0L);

        String ctname = entity.getCtname();
        if (ctname != null) {
            stmt.bindString(10, ctname);
        }
    }

    @Override
    protected final void attachEntity(GroupPojo entity) {
        // The base class attaches the entity first. The stored session is then set on the entity
        // so it can resolve related data through the session's DAOs.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public GroupPojo readEntity(Cursor cursor, int offset) {
        GroupPojo entity = new GroupPojo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupPojo entity, int offset) {
        // TEXT columns can be NULL, so each one is checked with isNull first. INTEGER columns are
        // NOT NULL and are read directly.
        entity.setGid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGavatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGtype(cursor.getInt(offset + 3));
        entity.setGmembers(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUidnfy(cursor.getInt(offset + 5));
        entity.setGidnfy(cursor.getInt(offset + 6));
        // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
        entity.setIsdistb(cursor.getShort(offset + 7) != 0);
        entity.setIspublic(cursor.getShort(offset + 8) != 0);
        entity.setCtname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final String updateKeyAfterInsert(GroupPojo entity, long rowId) {
        // The caller assigns gid, so the row id returned by SQLite is not used.
        return entity.getGid();
    }

    @Override
    public String getKey(GroupPojo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getGid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupPojo entity) {
        return entity.getGid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that GroupPojo instances can be changed in place, as
        // readEntity and attachEntity do.
        return true;
    }
}
