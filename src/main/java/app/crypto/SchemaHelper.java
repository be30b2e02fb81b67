package app.crypto;

import android.database.sqlite.SQLiteDatabase;

/**
 * DetectionRepository's migration: it creates the token table that CacheRecord is read from. Its SQL is data that
 * nothing in the tree gives (the table's columns are hidden strings), so it stays unset and the migration stops here.
 */
public class SchemaHelper implements DatabaseMigration {
    public static String createSql;

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
