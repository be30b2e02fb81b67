package app.crypto;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DetectionRepository's token table in its database. The table's name and its columns are hidden strings
 * (CacheRecord's column names, SchemaHelper's SQL): data that the tree doesn't give in plain, so the
 * table and the token's and card's id columns stay unset here (DetectionRepository stops before, at its database's
 * hidden name).
 */
public class RecordDao2 implements RecordTable {
    public static String table;
    public static String tokenColumn;
    public static String cardColumn;

    private final SQLiteDatabase database;

    public RecordDao2(SQLiteDatabase database) {
        this.database = database;
    }

    private List<CacheRecord> query(String column, String value) {
        List<CacheRecord> records = new ArrayList<>();
        try (Cursor cursor = database.query(table, null, column + " = ?", new String[]{value}, null, null, null)) {
            while (cursor.moveToNext()) {
                records.add(CacheRecord.fromCursor(cursor));
            }
        }
        return records;
    }

    @Override
    public void deleteByKey(TokenReference token) {
        database.delete(table, tokenColumn + " = ?", new String[]{token.getValue()});
    }

    @Override
    public void insert(CacheRecord record) {
        database.replaceOrThrow(table, null, record.toContentValues());
    }

    @Override
    public void deleteByName(EntryKey card) {
        database.delete(table, cardColumn + " = ?", new String[]{card.getValue()});
    }

    @Override
    public Maybe<CacheRecord> queryFirst(TokenReference token) {
        List<CacheRecord> records = query(tokenColumn, token.getValue());
        return records.isEmpty() ? Maybe.empty() : Maybe.of(records.get(0));
    }

    @Override
    public List<CacheRecord> queryList(EntryKey card) {
        return query(cardColumn, card.getValue());
    }

    @Override
    public void deleteAll() {
        database.delete(table, null, null);
    }
}
