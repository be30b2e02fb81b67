package app.crypto;

public class RecordDao2 {

    public RecordDao2(SQLiteDatabase arg0) {
    }
}
