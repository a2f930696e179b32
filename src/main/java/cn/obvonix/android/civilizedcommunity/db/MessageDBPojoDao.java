/*
 * Persists MessageDBPojo objects in a table whose only column is an autoincrementing integer key
 * named _id. An entity with a null id is inserted without a key, and SQLite assigns one.
 * updateKeyAfterInsert then writes that rowId back into the entity. Reads fill the id from the
 * cursor column at the given offset, leaving it null when that column is NULL.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.obvonix.android.civilizedcommunity.Entity.MessageDBPojo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_DBPOJO".
 */
public class MessageDBPojoDao extends AbstractDao<MessageDBPojo, Long> {

    public static final String TABLENAME = "MESSAGE_DBPOJO";

    /**
     * Properties of entity MessageDBPojo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column is named _id, the name Android's CursorAdapter expects for a row id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public MessageDBPojoDao(DaoConfig config) {
        super(config);
    }

    public MessageDBPojoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes the column an alias of the SQLite rowid. Ids of
        // deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_DBPOJO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_DBPOJO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageDBPojo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, which is NULL after clearBindings, so SQLite picks the next id
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageDBPojo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageDBPojo readEntity(Cursor cursor, int offset) {
        MessageDBPojo entity = new MessageDBPojo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageDBPojo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageDBPojo entity, long rowId) {
        // Stores the assigned key in the entity. For example, if the insert returns 7, getId()
        // then returns 7, and later updates or deletes can find the row by that key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageDBPojo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageDBPojo entity) {
        // An entity never inserted and never given an id reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that the entity can be changed after insert, such as
        // having updateKeyAfterInsert set its id.
        return true;
    }
}
