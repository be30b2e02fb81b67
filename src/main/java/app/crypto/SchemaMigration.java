package app.crypto;

import android.database.sqlite.SQLiteDatabase;

public class SchemaMigration implements DatabaseMigration {

    public static String sqlPart1;
    public static String sqlPart2;
    public static String sqlPart3;
    public static String sqlPart4;
    public static String sqlPart5;
    public static String sqlPart6;

    static {
        sqlPart6 = "";
        sqlPart2 = "";
        sqlPart4 = "";
        sqlPart5 = "";
        sqlPart1 = "";
        sqlPart3 = "";
        sqlPart1 = StringTable.decode(sqlPart1, ')', '\u0001');
        sqlPart2 = StringTable.decode(sqlPart2, '\u00ba', '\u0000');
        sqlPart3 = StringTable.decode(sqlPart3, '\u008e', '\u0004');
        sqlPart4 = StringTable.decode(sqlPart4, '\u00be', '\u0004');
        sqlPart5 = StringTable.decode(sqlPart5, 'V', '\u0003');
        sqlPart6 = StringTable.decode(sqlPart6, '\u00b9', '\u0000');
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // no op
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(StringTable.decode("", '\u0015', '\u00a8', '\u0000'));
    }
}
