/*
 * Callbacks that receive an SQLiteDatabase, one on creation and one with old and new version
 * numbers.
 */
package app.crypto;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration {
    void onCreate(SQLiteDatabase db);
    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
