package app.crypto;

import android.database.sqlite.SQLiteDatabase;

/**
 * CacheStore's first migration: it creates the tables that CacheRow2 and CacheRow3 are read from. Their SQL is data
 * that nothing in the tree gives (the other migrations' SQL and the rows' column names are hidden strings), so it
 * stays unset and the migration stops here.
 */
public class InitialMigration implements DatabaseMigration {
    public static String createSql;

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
