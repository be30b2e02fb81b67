package app.crypto;

public class SqliteRecordDao {

    public SqliteRecordDao(SQLiteDatabase arg0) {
    }
}
