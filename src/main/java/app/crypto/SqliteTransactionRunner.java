/*
 * Runs a task inside one SQLite transaction. The transaction is marked successful only if run
 * returns normally, so an exception ends it without that mark and propagates to the caller.
 */
package app.crypto;

import android.database.sqlite.SQLiteDatabase;

public class SqliteTransactionRunner implements TaskRunner2 {

    private final SQLiteDatabase db;

    public SqliteTransactionRunner(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void execute(Runnable task) {
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
