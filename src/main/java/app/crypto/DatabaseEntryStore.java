package app.crypto;

public class DatabaseEntryStore {

    public DatabaseEntryStore(SqliteTransactionRunner arg0, SqliteEntryDao arg1, SqliteSimpleTupleDao arg2, SqliteJournalDao arg3, SqliteRecordDao arg4, SqliteTupleDao arg5) {
    }
}
