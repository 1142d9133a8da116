package com.example.droidplugindemo.greendao;

import android.content.Context;
import android.util.Log;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * Open helper of the app's databases: on a schema version change it migrates the tables of
 * daoClasses (keeping their rows) instead of dropping everything.
 */
public class TGreenDaoOpenHelper extends DaoMaster.OpenHelper {

    public Class<? extends AbstractDao<?, ?>>[] daoClasses;

    public TGreenDaoOpenHelper(Context context, String name, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        super(context, name);
        this.daoClasses = daoClasses;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, daoClasses);
    }
}
