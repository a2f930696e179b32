/*
 * Maps UserIdnfy entities to the four-column USER_IDNFY table for greenDAO's AbstractDao. The
 * column order is _id, GUID, IDNFY, COUNTS, matching Property ordinals 0 to 3. That order is used
 * by createTable, by the one-based parameters in bindValues and by the offset-relative reads in
 * readEntity. Only GUID may be null; the two int fields occupy NOT NULL columns. After an insert,
 * AbstractDao calls updateKeyAfterInsert, which fills in the generated id.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.obvonix.android.civilizedcommunity.Entity.UserIdnfy;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_IDNFY".
 */
public class UserIdnfyDao extends AbstractDao<UserIdnfy, Long> {

    public static final String TABLENAME = "USER_IDNFY";

    /**
     * Properties of entity UserIdnfy.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "guid", false, "GUID");
        /**
         * idnfy and counts are primitive ints, so their columns are declared NOT NULL and never
         * read as null.
         */
        public final static Property Idnfy = new Property(2, int.class, "idnfy", false, "IDNFY");
        public final static Property Counts = new Property(3, int.class, "counts", false, "COUNTS");
    }

    public UserIdnfyDao(DaoConfig config) {
        super(config);
    }

    public UserIdnfyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS "USER_IDNFY" (...); with
        // false it fails if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_IDNFY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GUID\" TEXT," + // 1: guid
                "\"IDNFY\" INTEGER NOT NULL ," + // 2: idnfy
                "\"COUNTS\" INTEGER NOT NULL);"); // 3: counts
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_IDNFY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserIdnfy entity) {
        // Clearing stale bindings first means a null guid or id that is skipped below binds as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so SQLite assigns a fresh AUTOINCREMENT key on
            // insert.
            stmt.bindLong(1, id);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(2, guid);
        }
        // The two ints are bound without null checks at parameters 3 and 4, ordinals 2 and 3 plus
        // one.
        stmt.bindLong(3, entity.getIdnfy());
        stmt.bindLong(4, entity.getCounts());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserIdnfy entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; keep both
        // in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(2, guid);
        }
        stmt.bindLong(3, entity.getIdnfy());
        stmt.bindLong(4, entity.getCounts());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the start of this entity's columns; with offset 0 that is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserIdnfy readEntity(Cursor cursor, int offset) {
        UserIdnfy entity = new UserIdnfy();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserIdnfy entity, int offset) {
        // With offset 0 GUID is column 1 and COUNTS column 3; a nonzero offset shifts all four
        // reads by the same amount.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdnfy(cursor.getInt(offset + 2));
        entity.setCounts(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserIdnfy entity, long rowId) {
        // Stores the generated row id so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserIdnfy entity) {
        // Returns null for a null entity as well as for one whose id was never set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserIdnfy entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
