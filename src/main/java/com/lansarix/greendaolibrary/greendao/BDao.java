/*
 * Maps BEntity objects to rows of table B for greenDAO's AbstractDao, using a nullable NAME text
 * column and a non-null AGE integer column. The static createTable and dropTable methods build the
 * DDL. bindValues fills insert and update statements, and the two readEntity variants rebuild
 * objects from a cursor starting at a column offset. The table has no key, so every key method
 * returns null or false.
 */
package com.lansarix.greendaolibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import magic.BEntity;
import magic.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * DAO for table "B".
 */
public class BDao extends AbstractDao<BEntity, Void> {

    public static final String TABLENAME = "B";

    /**
     * Properties of entity BEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable and the cursor offsets in
         * readEntity; they are each one less than the bind positions used in bindValues.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Age = new Property(1, int.class, "age", false, "AGE");
    }


    public BDao(DaoConfig config) {
        super(config);
    }

    public BDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of making the
        // statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"B\" (" +
                "\"NAME\" TEXT," + // 0: name
                "\"AGE\" INTEGER NOT NULL );");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"B\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BEntity entity) {
        // Bindings are cleared first because a statement may be reused: when name is null,
        // position 1 is skipped and must read as NULL rather than keep the previous entity's
        // value.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        // AGE is declared NOT NULL, so the int is bound at position 2 every time with no null
        // check.
        stmt.bindLong(2, entity.getAge());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement type;
     * the two overloads have to stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BEntity entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        stmt.bindLong(2, entity.getAge());
    }

    /**
     * The table has no primary key, so readKey, getKey and updateKeyAfterInsert return null and
     * hasKey returns false; the inserted row id is ignored.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Void getKey(BEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(BEntity entity) {
        return false;
    }

    @Override
    public final Void updateKeyAfterInsert(BEntity entity, long rowId) {
        return null;
    }

    @Override
    public BEntity readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus index, so a cursor whose columns start later still maps
        // correctly; for example, offset 3 reads name at 3 and age at 4. A NULL NAME becomes null,
        // while AGE is read with no null check because the column is NOT NULL.
        BEntity entity = new BEntity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.getInt(offset + 1) // age
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BEntity entity, int offset) {
        // Refills an existing entity in place, with the same column rules as the constructing
        // variant above.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAge(cursor.getInt(offset + 1));
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
