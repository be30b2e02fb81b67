/*
 * Sets up the database with SQL decoded by StringTable at run time, and exposes four public text
 * fields that are decoded once when the class initializes.
 */
package app.crypto;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseMigrations implements DatabaseMigration {
    public static String primaryText = "";
    public static String extraText = "";
    public static String secondaryText = "";
    public static String tertiaryText = "";

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Runs a single decoded SQL statement when the database is first created.
        database.execSQL(StringTable.decode("", (char)131, (char)0));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    static {
        // Replaces each field's initial value with its decoded text.
        primaryText = StringTable.decode(primaryText, (char)179, (char)0);
        secondaryText = StringTable.decode(secondaryText, (char)60, (char)78, (char)2);
        tertiaryText = StringTable.decode(tertiaryText, (char)238, (char)5);
        extraText = StringTable.decode(extraText, (char)195, (char)87, (char)0);
    }
}
