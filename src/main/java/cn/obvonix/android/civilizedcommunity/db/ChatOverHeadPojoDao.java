/*
 * Maps ChatOverHeadPojo objects to rows of a two-column SQLite table keyed by a text id, through
 * greenDAO's AbstractDao. The Properties ordinals fix one column order shared by createTable, both
 * bindValues variants (bind parameter = ordinal + 1) and readEntity (cursor column = offset +
 * ordinal). Insert and update paths go through bindValues, and query paths go through readKey and
 * readEntity. The key always comes from the entity itself, so the database never generates it.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.obvonix.android.civilizedcommunity.Entity.ChatOverHeadPojo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_OVER_HEAD_POJO".
 */
public class ChatOverHeadPojoDao extends AbstractDao<ChatOverHeadPojo, String> {

    public static final String TABLENAME = "CHAT_OVER_HEAD_POJO";

    /**
     * Properties of entity ChatOverHeadPojo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make this the primary key. It is bound as parameter 1 and
         * read at offset + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Overhead = new Property(1, int.class, "overhead", false, "OVERHEAD");
    }

    public ChatOverHeadPojoDao(DaoConfig config) {
        super(config);
    }

    public ChatOverHeadPojoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS "CHAT_OVER_HEAD_POJO"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_OVER_HEAD_POJO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"OVERHEAD\" INTEGER NOT NULL);"); // 1: overhead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_OVER_HEAD_POJO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatOverHeadPojo entity) {
        // Clearing first resets every parameter to NULL, so a reused statement never keeps the
        // previous entity's id when this entity's id is null.
        stmt.clearBindings();

        String id = entity.getId();
        // A null id stays unbound, and the NOT NULL primary key then makes SQLite reject the row.
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getOverhead());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatOverHeadPojo entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getOverhead());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the same code can
        // read rows that have other columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ChatOverHeadPojo readEntity(Cursor cursor, int offset) {
        ChatOverHeadPojo entity = new ChatOverHeadPojo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatOverHeadPojo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOverhead(cursor.getInt(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(ChatOverHeadPojo entity, long rowId) {
        // The key is the entity's own string, so the rowId SQLite returns is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(ChatOverHeadPojo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatOverHeadPojo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be changed in place,
        // which readEntity relies on because it fills them through setters.
        return true;
    }
}
