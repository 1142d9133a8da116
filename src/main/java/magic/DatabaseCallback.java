/*
 * Two hooks, each given an SQLCipher database: one for creation, one for upgrade.
 */
package magic;

import net.sqlcipher.database.SQLiteDatabase;

public interface DatabaseCallback {
    public void onCreate(SQLiteDatabase db);

    public void onUpgrade(SQLiteDatabase db);
}
