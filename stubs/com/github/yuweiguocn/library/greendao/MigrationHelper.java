// Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn), which no registry here serves.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keeps the rows of the given tables across a schema change: each table is copied to a temporary
 * table, all tables are dropped and created again through the listener, and the columns the old
 * and the new table share are copied back.
 */
public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (!tableExists(db, table)) continue;
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            tables.add(table);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            List<String> newColumns = columns(db, table);
            List<String> oldColumns = columns(db, table + "_TEMP");
            List<String> common = new ArrayList<>();
            for (String column : newColumns) {
                if (oldColumns.contains(column)) common.add("\"" + column + "\"");
            }
            if (!common.isEmpty()) {
                String list = String.join(",", common);
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            for (String name : cursor.getColumnNames()) columns.add(name);
        }
        return columns;
    }
}
