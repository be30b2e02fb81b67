package app.crypto;

public class SqliteSimpleTupleDao {

    public SqliteSimpleTupleDao(SQLiteDatabase arg0) {
    }
}
