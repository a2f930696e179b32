/*
 * Persists MsgPojo entities in the MSG_POJO table through greenDAO's AbstractDao, which drives the
 * schema, binding and reading hooks. The table has eleven columns: an autoincrement _id, six
 * nullable TEXT fields and four NOT NULL INTEGER fields. bindValues writes an entity's fields into
 * a statement in that order. readEntity reads them back from a cursor at the same positions
 * shifted by an offset. updateKeyAfterInsert stores the generated id. Schema, binding and reading
 * must be changed together, because the shared column order is the only link between them.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MSG_POJO".
 */
public class MsgPojoDao extends AbstractDao<MsgPojo, Long> {

    public static final String TABLENAME = "MSG_POJO";

    /**
     * Properties of entity MsgPojo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 are the column positions used by createTable and by readEntity's offset
         * arithmetic; bindValues uses the same numbers plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Pushtime = new Property(2, String.class, "pushtime", false, "PUSHTIME");
        public final static Property Typeguid = new Property(3, String.class, "typeguid", false, "TYPEGUID");
        /**
         * DESC is an SQL keyword; it works as a column name because the DDL double-quotes every
         * name.
         */
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property Msgid = new Property(5, String.class, "msgid", false, "MSGID");
        /**
         * Each int property maps to an INTEGER NOT NULL column and is always bound; String
         * properties may be null and are then left unbound.
         */
        public final static Property Isread = new Property(6, int.class, "isread", false, "ISREAD");
        public final static Property Guid = new Property(7, String.class, "guid", false, "GUID");
        public final static Property Noticetype = new Property(8, int.class, "noticetype", false, "NOTICETYPE");
        public final static Property Catetype = new Property(9, int.class, "catetype", false, "CATETYPE");
        public final static Property Dotype = new Property(10, int.class, "dotype", false, "DOTYPE");
    }

    public MsgPojoDao(DaoConfig config) {
        super(config);
    }

    public MsgPojoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each trailing comment gives the ordinal of its column; with ifNotExists false, running
        // this on an existing table makes execSQL fail.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_POJO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"PUSHTIME\" TEXT," + // 2: pushtime
                "\"TYPEGUID\" TEXT," + // 3: typeguid
                "\"DESC\" TEXT," + // 4: desc
                "\"MSGID\" TEXT," + // 5: msgid
                "\"ISREAD\" INTEGER NOT NULL ," + // 6: isread
                "\"GUID\" TEXT," + // 7: guid
                "\"NOTICETYPE\" INTEGER NOT NULL ," + // 8: noticetype
                "\"CATETYPE\" INTEGER NOT NULL ," + // 9: catetype
                "\"DOTYPE\" INTEGER NOT NULL);"); // 10: dotype
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_POJO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgPojo entity) {
        // The statement may be reused across entities, so clearing first makes every skipped null
        // field bind as NULL rather than a stale value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT key
            // on insert.
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String pushtime = entity.getPushtime();
        if (pushtime != null) {
            stmt.bindString(3, pushtime);
        }

        String typeguid = entity.getTypeguid();
        if (typeguid != null) {
            stmt.bindString(4, typeguid);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }

        String msgid = entity.getMsgid();
        if (msgid != null) {
            stmt.bindString(6, msgid);
        }
        // isread is a primitive int, so it needs no null check; parameter 7 is ordinal 6.
        stmt.bindLong(7, entity.getIsread());

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(8, guid);
        }
        stmt.bindLong(9, entity.getNoticetype());
        stmt.bindLong(10, entity.getCatetype());
        // dotype, ordinal 10, is the last of the eleven parameters, so the statement's column list
        // must end with DOTYPE.
        stmt.bindLong(11, entity.getDotype());
    }

    /**
     * Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; the two
     * bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgPojo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String pushtime = entity.getPushtime();
        if (pushtime != null) {
            stmt.bindString(3, pushtime);
        }

        String typeguid = entity.getTypeguid();
        if (typeguid != null) {
            stmt.bindString(4, typeguid);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }

        String msgid = entity.getMsgid();
        if (msgid != null) {
            stmt.bindString(6, msgid);
        }
        stmt.bindLong(7, entity.getIsread());

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(8, guid);
        }
        stmt.bindLong(9, entity.getNoticetype());
        stmt.bindLong(10, entity.getCatetype());
        stmt.bindLong(11, entity.getDotype());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at offset + 0, and a NULL
        // there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgPojo readEntity(Cursor cursor, int offset) {
        // Allocates a new entity and fills it through the three-argument overload, so both read
        // paths share one mapping.
        MsgPojo entity = new MsgPojo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgPojo entity, int offset) {
        // Nullable columns are checked with isNull before reading; the four NOT NULL integer
        // columns are read with getInt directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPushtime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeguid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // With offset 0 ISREAD comes from column 6; with offset 2, as when other columns precede
        // this entity, it comes from column 8.
        entity.setIsread(cursor.getInt(offset + 6));
        entity.setGuid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNoticetype(cursor.getInt(offset + 8));
        entity.setCatetype(cursor.getInt(offset + 9));
        entity.setDotype(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgPojo entity, long rowId) {
        // Writes the assigned row id back so later updates and deletes can find the row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgPojo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgPojo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations for MsgPojo rows.
        return true;
    }
}
