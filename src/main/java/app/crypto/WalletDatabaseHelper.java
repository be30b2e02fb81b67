/*
 * Opens a SQLite database with the given name and version and delegates schema creation and
 * upgrades to a list of migrations, calling each one in list order with the same arguments.
 */
package app.crypto;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class WalletDatabaseHelper extends SQLiteOpenHelper {

    private final List<DatabaseMigration> migrations;

    public WalletDatabaseHelper(Context context, List<DatabaseMigration> migrations, String dbName, int version) {
        super(context, dbName, null, version);
        this.migrations = migrations;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (DatabaseMigration migration : migrations) {
            migration.onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every migration receives the full old-to-new version range, so each one must decide for
        // itself which of its steps apply.
        for (DatabaseMigration migration : migrations) {
            migration.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
