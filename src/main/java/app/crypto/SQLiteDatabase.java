package app.crypto;

public interface SQLiteDatabase {
}
