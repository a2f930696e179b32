// Stand-in for the unserved GreenDaoUpgradeHelper (com.github.yuweiguocn.library.greendao):
// migrate() copies each DAO's table into a temporary table, lets the listener drop and re-create
// all tables through greenDAO, copies back the columns the old and new tables share, and drops
// the copy.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

public final class MigrationHelper {
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private static final String SUFFIX = "_MIGRATION_OLD";

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqliteDatabase, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDatabase);
        List<String> moved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (columns(db, table).isEmpty()) continue;
            db.execSQL("DROP TABLE IF EXISTS \"" + table + SUFFIX + "\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + table + SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
            moved.add(table);
        }
        // A null listener fails here, while the library itself calls the DAO classes' own
        // dropTable and createTable methods when no listener is given.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : moved) {
            List<String> common = columns(db, table);
            common.retainAll(columns(db, table + SUFFIX));
            if (!common.isEmpty()) {
                StringBuilder cols = new StringBuilder();
                for (String c : common) {
                    if (cols.length() > 0) cols.append(',');
                    cols.append('"').append(c).append('"');
                }
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + cols
                        + " FROM \"" + table + SUFFIX + "\"");
            }
            db.execSQL("DROP TABLE \"" + table + SUFFIX + "\"");
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) names.add(c.getString(nameIndex));
        } finally {
            c.close();
        }
        return names;
    }
}
