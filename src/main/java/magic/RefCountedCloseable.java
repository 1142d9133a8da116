/*
 * Counts open references, starting at one. acquire adds a reference under a private lock and
 * throws once the count has fallen to zero or below. release removes one and calls close when the
 * count reaches exactly zero, while releaseAndNotify does the same but calls the overridable
 * onClosed, a no-op here, instead. For example, an acquire followed by two releases moves the
 * count 1, 2, 1, 0 and calls close once.
 */
package magic;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteProgram;
import net.sqlcipher.database.SQLiteQuery;
import net.sqlcipher.database.SQLiteStatement;

public abstract class RefCountedCloseable {
    private int openCount = 1;
    private Object lock = new Object();

    private String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getName());
        builder.append(" (");
        if (this instanceof SQLiteDatabase) {
            builder.append("database = ").append(((SQLiteDatabase)this).J());
        } else if (this instanceof SQLiteProgram || this instanceof SQLiteStatement
                || this instanceof SQLiteQuery) {
            builder.append("mSql = ").append(((SQLiteProgram)this).d);
        }
        builder.append(") ");
        return builder.toString();
    }

    public void acquire() {
        synchronized (lock) {
            if (openCount <= 0) {
                throw new IllegalStateException("attempt to re-open an already-closed object: "
                        + describe());
            }
            openCount++;
        }
    }

    public void release() {
        synchronized (lock) {
            // A further release after zero drives the count negative without another close, and
            // close runs while the lock is held.
            if (--openCount == 0) {
                close();
            }
        }
    }

    public void releaseAndNotify() {
        synchronized (lock) {
            if (--openCount == 0) {
                onClosed();
            }
        }
    }

    public abstract void close();

    public  void onClosed() {}

}
