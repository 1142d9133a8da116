/*
 * Handles a schema version bump by handing MigrationHelper.migrate the DAO classes given at
 * construction. MigrationHelper works on those tables and calls back through the listener here
 * when it needs every table dropped or recreated. The dropping and creating themselves stay in
 * SchemaTables.
 */
package com.lansarix.greendaolibrary;

import android.content.Context;
import android.util.Log;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import magic.SchemaTables;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class DatabaseUpgradeHelper extends SchemaTables.OpenHelper {

    /**
     * Read only in onUpgrade; since the field is public, a caller can replace the list before an
     * upgrade runs.
     */
    public Class<? extends AbstractDao<?, ?>>[] daoClasses;

    public DatabaseUpgradeHelper(Context context, String name, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        super(context, name);
        this.daoClasses = daoClasses;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
        // The listener passes the ifExists and ifNotExists flags from MigrationHelper straight to
        // SchemaTables unchanged.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
               SchemaTables.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                SchemaTables.dropAllTables(db, ifExists);
            }
        }, daoClasses);
    }
}
