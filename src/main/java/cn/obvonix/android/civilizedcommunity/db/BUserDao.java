/*
 * Maps BUser entities to the BUSER SQLite table for greenDAO, with an auto-increment _id key and a
 * GUID text column. Writes go through bindValues, which fills statement parameters by column
 * index. Reads go through readEntity and readKey, which take columns from a cursor at a given
 * offset. After an insert, updateKeyAfterInsert writes the new row ID back into the entity.
 * _queryUserInfoPojo_Business builds a GUID lookup once and gives each thread its own copy.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import cn.obvonix.android.civilizedcommunity.Entity.BUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "BUSER".
 */
public class BUserDao extends AbstractDao<BUser, Long> {

    public static final String TABLENAME = "BUSER";

    /**
     * Properties of entity BUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 and 1 match the cursor offsets in readEntity and, plus one, the
         * statement parameter indexes in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "guid", false, "GUID");
    }

    /**
     * Built lazily on first use, shared by all callers and guarded by the DAO's lock.
     */
    private Query<BUser> userInfoPojo_BusinessQuery;

    public BUserDao(DaoConfig config) {
        super(config);
    }

    public BUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BUSER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GUID\" TEXT);"); // 1: guid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUSER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BUser entity) {
        // The statement is reused, so clearing first keeps an earlier entity's value from staying
        // bound where this entity has null; unbound parameters are written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based: the id goes to 1 and the guid to 2. A null id is
            // left unbound, so SQLite assigns the key.
            stmt.bindLong(1, id);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(2, guid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BUser entity) {
        // Same steps as the Database overload, for a raw Android SQLiteStatement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(2, guid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 counted from offset, which marks where this entity's columns start
        // in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BUser readEntity(Cursor cursor, int offset) {
        BUser entity = new BUser();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BUser entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(BUser entity, long rowId) {
        // Example: an insert that gets row ID 7 sets the entity's id to 7 and returns 7 as its
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BUser entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BUser entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run updates on stored BUser rows.
        return true;
    }

    /** Internal query to resolve the "business" to-many relationship of UserInfoPojo. */
    public List<BUser> _queryUserInfoPojo_Business(String guid) {
        synchronized (this) {
            if (userInfoPojo_BusinessQuery == null) {
                QueryBuilder<BUser> queryBuilder = queryBuilder();
                // eq(null) only creates parameter slot 0; each call below sets the real GUID into
                // that slot.
                queryBuilder.where(Properties.Guid.eq(null));
                userInfoPojo_BusinessQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter does not
        // disturb the same query running on another thread.
        Query<BUser> query = userInfoPojo_BusinessQuery.forCurrentThread();
        query.setParameter(0, guid);
        // Returns every row whose GUID equals the given value.
        return query.list();
    }
}
