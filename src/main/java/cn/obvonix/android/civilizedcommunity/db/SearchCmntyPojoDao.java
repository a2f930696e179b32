/*
 * Stores SearchCmntyPojo entities in the SEARCH_CMNTY_POJO table through greenDAO's AbstractDao.
 * Eight columns are kept in one fixed order, matching Property ordinals 0 to 7: _id, three
 * nullable TEXT fields, and four NOT NULL INTEGER fields, one of which holds a boolean.
 * AbstractDao calls bindValues to write an entity and readEntity to rebuild one. After an insert
 * it calls updateKeyAfterInsert so the entity receives the row id SQLite generated.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_CMNTY_POJO".
 */
public class SearchCmntyPojoDao extends AbstractDao<SearchCmntyPojo, Long> {

    public static final String TABLENAME = "SEARCH_CMNTY_POJO";

    /**
     * Properties of entity SearchCmntyPojo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cmntyid = new Property(1, String.class, "cmntyid", false, "CMNTYID");
        public final static Property Cmntyname = new Property(2, String.class, "cmntyname", false, "CMNTYNAME");
        public final static Property Cmntyaddr = new Property(3, String.class, "cmntyaddr", false, "CMNTYADDR");
        public final static Property Joinstatus = new Property(4, int.class, "joinstatus", false, "JOINSTATUS");
        /**
         * ishome is a Java boolean, but it is stored in an INTEGER NOT NULL column and written as
         * 1 or 0.
         */
        public final static Property Ishome = new Property(5, boolean.class, "ishome", false, "ISHOME");
        /**
         * JOIN is an SQL keyword, usable as a column only because the DDL double-quotes each name.
         */
        public final static Property Join = new Property(6, int.class, "join", false, "JOIN");
        public final static Property Home = new Property(7, int.class, "home", false, "HOME");
    }

    public SearchCmntyPojoDao(DaoConfig config) {
        super(config);
    }

    public SearchCmntyPojoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this statement must match the Property ordinals, since binding and
        // reading use positions rather than names.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_CMNTY_POJO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CMNTYID\" TEXT," + // 1: cmntyid
                "\"CMNTYNAME\" TEXT," + // 2: cmntyname
                "\"CMNTYADDR\" TEXT," + // 3: cmntyaddr
                "\"JOINSTATUS\" INTEGER NOT NULL ," + // 4: joinstatus
                "\"ISHOME\" INTEGER NOT NULL ," + // 5: ishome
                "\"JOIN\" INTEGER NOT NULL ," + // 6: join
                "\"HOME\" INTEGER NOT NULL);"); // 7: home
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_CMNTY_POJO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchCmntyPojo entity) {
        // Clearing first makes each null String that is skipped below bind as NULL, not whatever
        // the previous entity left on the reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameters are one-based, so ordinal 0 binds at 1; leaving a null id unbound lets
            // AUTOINCREMENT pick the key.
            stmt.bindLong(1, id);
        }

        String cmntyid = entity.getCmntyid();
        if (cmntyid != null) {
            stmt.bindString(2, cmntyid);
        }

        String cmntyname = entity.getCmntyname();
        if (cmntyname != null) {
            stmt.bindString(3, cmntyname);
        }

        String cmntyaddr = entity.getCmntyaddr();
        if (cmntyaddr != null) {
            stmt.bindString(4, cmntyaddr);
        }
        stmt.bindLong(5, entity.getJoinstatus());
        // true binds 1 and false binds 0; parameter 6 is ordinal 5.
        stmt.bindLong(6, entity.getIshome() ? 1L: 0L);
        stmt.bindLong(7, entity.getJoin());
        stmt.bindLong(8, entity.getHome());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchCmntyPojo entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; a column change
        // has to be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cmntyid = entity.getCmntyid();
        if (cmntyid != null) {
            stmt.bindString(2, cmntyid);
        }

        String cmntyname = entity.getCmntyname();
        if (cmntyname != null) {
            stmt.bindString(3, cmntyname);
        }

        String cmntyaddr = entity.getCmntyaddr();
        if (cmntyaddr != null) {
            stmt.bindString(4, cmntyaddr);
        }
        stmt.bindLong(5, entity.getJoinstatus());
        stmt.bindLong(6, entity.getIshome() ? 1L: 0L);
        stmt.bindLong(7, entity.getJoin());
        stmt.bindLong(8, entity.getHome());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is where this entity's block starts in the row; a NULL id there returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchCmntyPojo readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and delegates to the three-argument overload, so there is one
        // place that maps columns to fields.
        SearchCmntyPojo entity = new SearchCmntyPojo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchCmntyPojo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCmntyid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCmntyname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCmntyaddr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJoinstatus(cursor.getInt(offset + 4));
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and 2 would also
        // give true.
        entity.setIshome(cursor.getShort(offset + 5) != 0);
        // With offset 0 JOIN is read from column 6; with offset 4 it would come from column 10.
        entity.setJoin(cursor.getInt(offset + 6));
        entity.setHome(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchCmntyPojo entity, long rowId) {
        // Copies the generated row id into the entity so it now has a key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchCmntyPojo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchCmntyPojo entity) {
        // Reads the id without a null check on the entity, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
