/*
 * Maps MessagePojoV2 objects to rows of the MESSAGE_POJO_V2 SQLite table through greenDAO's
 * AbstractDao, which calls these hooks itself. createTable and dropTable manage the schema. The
 * bindValues pair copies an entity's fields into a statement. readKey and readEntity rebuild keys
 * and entities from a cursor, and updateKeyAfterInsert writes the new row id back. Every hook
 * relies on one column order, _id, TYPE, UN_READ_COUNT, matching the Property ordinals 0 to 2.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.obvonix.android.civilizedcommunity.Entity.MessagePojoV2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_POJO_V2".
 */
public class MessagePojoV2Dao extends AbstractDao<MessagePojoV2, Long> {

    public static final String TABLENAME = "MESSAGE_POJO_V2";

    /**
     * Properties of entity MessagePojoV2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in that order, and true marks the primary
         * key; reordering here without changing the DDL, bind and read code breaks the mapping.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        /**
         * The count is a String stored as TEXT, so it may be null, while TYPE is an int in a NOT
         * NULL column.
         */
        public final static Property UnReadCount = new Property(2, String.class, "unReadCount", false, "UN_READ_COUNT");
    }

    public MessagePojoV2Dao(DaoConfig config) {
        super(config);
    }

    public MessagePojoV2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "MESSAGE_POJO_V2"
        // (...), so it is harmless on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_POJO_V2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"UN_READ_COUNT\" TEXT);"); // 2: unReadCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_POJO_V2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessagePojoV2 entity) {
        // Bindings stay on a statement until cleared, so without this a skipped null field would
        // keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices are one-based, so ordinal 0 binds at 1; a null id stays unbound, and
            // AUTOINCREMENT then assigns a new row id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());

        String unReadCount = entity.getUnReadCount();
        if (unReadCount != null) {
            stmt.bindString(3, unReadCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessagePojoV2 entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());

        String unReadCount = entity.getUnReadCount();
        if (unReadCount != null) {
            stmt.bindString(3, unReadCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; with offset 3 the id is column 3
        // and TYPE column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessagePojoV2 readEntity(Cursor cursor, int offset) {
        MessagePojoV2 entity = new MessagePojoV2();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessagePojoV2 entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setUnReadCount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(MessagePojoV2 entity, long rowId) {
        // Copies the id SQLite assigned into the entity, so an entity inserted with a null id has
        // its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessagePojoV2 entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessagePojoV2 entity) {
        // Unlike getKey, this reads the entity without a null check, so callers must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
