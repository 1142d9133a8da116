package magic;

import android.content.Context;

import java.lang.reflect.Constructor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Opens a greenDAO database and returns its DaoMaster. The open helper class must have a
 * (Context, String, Class[]) constructor, as TGreenDaoOpenHelper and GreenDaoOpenHelper have: it
 * receives the DAO classes whose tables it migrates on a schema upgrade. The master class must
 * have a (Database) constructor, as every generated DaoMaster has.
 */
public final class DaoFactory {

    private DaoFactory() {
    }

    /**
     * Opens (creating it on the first call) the plain, unencrypted database dbName and wraps it in
     * a new master of masterClass.
     */
    public static <T extends AbstractDaoMaster> T createDaoSimple(Context context, String dbName,
                                                                Class<? extends AbstractDao<?, ?>>[] daoClasses,
                                                                Class<? extends DatabaseOpenHelper> helperClass,
                                                                Class<T> masterClass) {
        try {
            Constructor<? extends DatabaseOpenHelper> helperConstructor =
                    helperClass.getConstructor(Context.class, String.class, Class[].class);
            DatabaseOpenHelper helper = helperConstructor.newInstance(context, dbName, daoClasses);
            Database db = helper.getWritableDb();
            return masterClass.getConstructor(Database.class).newInstance(db);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot open database " + dbName, e);
        }
    }

    /**
     * Same as createDaoSimple; the name the download managers use.
     */
    public static <T extends AbstractDaoMaster> T createMaster(Context context, String dbName,
                                                             Class<? extends AbstractDao<?, ?>>[] daoClasses,
                                                             Class<? extends DatabaseOpenHelper> helperClass,
                                                             Class<T> masterClass) {
        return createDaoSimple(context, dbName, daoClasses, helperClass, masterClass);
    }
}
