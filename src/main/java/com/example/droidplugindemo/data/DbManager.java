package com.example.droidplugindemo.data;

import android.content.Context;

import com.example.droidplugindemo.greendao.DaoMaster;
import com.example.droidplugindemo.greendao.DaoSession;
import com.example.droidplugindemo.greendao.NoteInfoBeanDao;
import com.example.droidplugindemo.greendao.PrivateFileBeanDao;
import com.example.droidplugindemo.greendao.TGreenDaoOpenHelper;
import com.example.droidplugindemo.greendao.TestBeanDao;

import org.greenrobot.greendao.AbstractDao;

import magic.DaoFactory;

/**
 * Holds the session of stealth.db, the database of the private spaces (folders, notes). The
 * application opens it once in init; StealthDaoManager reads and writes through it.
 */
public final class DbManager {
    public static final String DB_NAME = "stealth.db";

    private static final DbManager INSTANCE = new DbManager();

    private Context context;
    private DaoSession daoSession;

    private DbManager() {
    }

    public static DbManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens stealth.db (creating its tables on the first start). A later call with another
     * context opens the database again for that context.
     */
    @SuppressWarnings("unchecked")
    public synchronized void init(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (daoSession != null && this.context == appContext) return;
        this.context = appContext;
        Class<? extends AbstractDao<?, ?>>[] daoClasses = new Class[]{
                PrivateFileBeanDao.class, NoteInfoBeanDao.class, TestBeanDao.class};
        DaoMaster daoMaster = DaoFactory.createDaoSimple(appContext, DB_NAME, daoClasses,
                TGreenDaoOpenHelper.class, DaoMaster.class);
        daoSession = daoMaster.newSession();
    }

    public Context getContext() {
        return context;
    }

    /**
     * The open session; throws if init has not run, since every caller needs the database.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            throw new IllegalStateException("DbManager.init(context) has not been called");
        }
        return daoSession;
    }
}
