/*
 * Persists GroupUserPojo objects in a thirteen-column table keyed by the text uid, and answers the
 * query that lists all rows sharing one gid. The Properties ordinals fix the column order used by
 * createTable, both bindValues variants (parameter ordinal + 1) and readEntity (column offset +
 * ordinal). The booleans isservice and isSelect are stored as 1 or 0. The gid query is built once
 * and cached in a field under a lock on the DAO. On each call it is then taken per thread and
 * bound with the requested gid.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "GROUP_USER_POJO".
 */
public class GroupUserPojoDao extends AbstractDao<GroupUserPojo, String> {

    public static final String TABLENAME = "GROUP_USER_POJO";

    /**
     * Properties of entity GroupUserPojo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only uid is the primary key. gid at ordinal 10 is a plain nullable column, so many rows
         * can share one gid.
         */
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Realname = new Property(3, String.class, "realname", false, "REALNAME");
        public final static Property Gnickname = new Property(4, String.class, "gnickname", false, "GNICKNAME");
        public final static Property Identy = new Property(5, int.class, "identy", false, "IDENTY");
        public final static Property Gidnfy = new Property(6, int.class, "gidnfy", false, "GIDNFY");
        public final static Property Uidnfy = new Property(7, int.class, "uidnfy", false, "UIDNFY");
        public final static Property Ugrade = new Property(8, int.class, "ugrade", false, "UGRADE");
        public final static Property Gcredits = new Property(9, int.class, "gcredits", false, "GCREDITS");
        public final static Property Gid = new Property(10, String.class, "gid", false, "GID");
        public final static Property Isservice = new Property(11, boolean.class, "isservice", false, "ISSERVICE");
        /**
         * The Java name isSelect becomes the column IS_SELECT, with the camel case split by an
         * underscore.
         */
        public final static Property IsSelect = new Property(12, boolean.class, "isSelect", false, "IS_SELECT");
    }

    /**
     * Built lazily by _queryGroupPojo_GroupUsers and shared by all threads. It stays null until
     * the first call.
     */
    private Query<GroupUserPojo> groupPojo_GroupUsersQuery;

    public GroupUserPojoDao(DaoConfig config) {
        super(config);
    }

    public GroupUserPojoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_USER_POJO\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"PHONE\" TEXT," + // 1: phone
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"REALNAME\" TEXT," + // 3: realname
                "\"GNICKNAME\" TEXT," + // 4: gnickname
                "\"IDENTY\" INTEGER NOT NULL ," + // 5: identy
                "\"GIDNFY\" INTEGER NOT NULL ," + // 6: gidnfy
                "\"UIDNFY\" INTEGER NOT NULL ," + // 7: uidnfy
                "\"UGRADE\" INTEGER NOT NULL ," + // 8: ugrade
                "\"GCREDITS\" INTEGER NOT NULL ," + // 9: gcredits
                "\"GID\" TEXT," + // 10: gid
                "\"ISSERVICE\" INTEGER NOT NULL ," + // 11: isservice
                "\"IS_SELECT\" INTEGER NOT NULL);"); // 12: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_USER_POJO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupUserPojo entity) {
        // Clears earlier bindings so that a null text field, which is skipped below, ends up
        // stored as NULL.
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }

        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(4, realname);
        }

        String gnickname = entity.getGnickname();
        if (gnickname != null) {
            stmt.bindString(5, gnickname);
        }
        // Parameters 6 to 10 take the five int fields with ordinals 5 to 9. They are primitives,
        // so they are always bound.
        stmt.bindLong(6, entity.getIdenty());
        stmt.bindLong(7, entity.getGidnfy());
        stmt.bindLong(8, entity.getUidnfy());
        stmt.bindLong(9, entity.getUgrade());
        stmt.bindLong(10, entity.getGcredits());

        // gid is ordinal 10, so it binds at parameter 11 and is left NULL when it is absent.
        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(11, gid);
        }
        stmt.bindLong(12, entity.getIsservice() ? 1L: 0L);
        // isSelect, ordinal 12, fills the last parameter, 13. True binds 1 and false binds 0.
        stmt.bindLong(13, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupUserPojo entity) {
        // Repeats the bindings of the DatabaseStatement variant for the framework statement type,
        // so any column change must be made in both.
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }

        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(4, realname);
        }

        String gnickname = entity.getGnickname();
        if (gnickname != null) {
            stmt.bindString(5, gnickname);
        }
        stmt.bindLong(6, entity.getIdenty());
        stmt.bindLong(7, entity.getGidnfy());
        stmt.bindLong(8, entity.getUidnfy());
        stmt.bindLong(9, entity.getUgrade());
        stmt.bindLong(10, entity.getGcredits());

        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(11, gid);
        }
        stmt.bindLong(12, entity.getIsservice() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the uid from the first of this entity's columns. A NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public GroupUserPojo readEntity(Cursor cursor, int offset) {
        GroupUserPojo entity = new GroupUserPojo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupUserPojo entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRealname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGnickname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIdenty(cursor.getInt(offset + 5));
        entity.setGidnfy(cursor.getInt(offset + 6));
        entity.setUidnfy(cursor.getInt(offset + 7));
        entity.setUgrade(cursor.getInt(offset + 8));
        entity.setGcredits(cursor.getInt(offset + 9));
        // Column offset + 10 is gid. Reading it between gcredits and isservice keeps the order
        // fixed by Properties.
        entity.setGid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsservice(cursor.getShort(offset + 11) != 0);
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean.
        entity.setIsSelect(cursor.getShort(offset + 12) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(GroupUserPojo entity, long rowId) {
        // The caller supplies uid, so the returned rowId is ignored.
        return entity.getUid();
    }

    @Override
    public String getKey(GroupUserPojo entity) {
        if(entity != null) {
            // A null entity gives a null key rather than an exception.
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupUserPojo entity) {
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that GroupUserPojo instances can be changed in place,
        // as readEntity does through setters.
        return true;
    }

    /** Internal query to resolve the "groupUsers" to-many relationship of GroupPojo. */
    public List<GroupUserPojo> _queryGroupPojo_GroupUsers(String gid) {
        // The lock lets only one thread build the shared query. Later calls find it non-null and
        // skip the builder.
        synchronized (this) {
            if (groupPojo_GroupUsersQuery == null) {
                QueryBuilder<GroupUserPojo> queryBuilder = queryBuilder();
                // eq(null) registers parameter 0 as a placeholder in GID = ?, which is filled in
                // on every call.
                queryBuilder.where(Properties.Gid.eq(null));
                groupPojo_GroupUsersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance owned by the calling thread, so setting its
        // parameter below does not disturb other threads using the same cached query.
        Query<GroupUserPojo> query = groupPojo_GroupUsersQuery.forCurrentThread();
        query.setParameter(0, gid);
        // Returns every row whose GID equals gid as a list, which is empty when nothing matches.
        return query.list();
    }
}
