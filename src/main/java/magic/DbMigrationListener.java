/*
 * Callback that receives an open SQLiteDatabase and a SchemaVersion to migrate with.
 */
package magic;

import android.database.sqlite.SQLiteDatabase;

public interface DbMigrationListener {
    void onMigrate(SQLiteDatabase database, SchemaVersion version);
}
