package app.crypto;

public class SqliteTupleDao {

    public SqliteTupleDao(SQLiteDatabase arg0) {
    }
}
