package app.crypto;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SqliteEntryDao implements EntryDao {

    private SQLiteDatabase database;

    public SqliteEntryDao(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Maybe<CardRecord> findByKey(EntryKey key) {

        try (Cursor cursor = database.query(StringTable.decode("", 'd', '1', '\u0003'), null,
                StringTable.decode("", '.', '\u0002'), new String[]{key.getValue()}, null, null, null)) {
            if (cursor.moveToNext()) {
                return Maybe.of(CardRecord.fromCursor(cursor));
            }
            return Maybe.empty();
        }
    }

    @Override
    public void insert(CardRecord record) {
        database.replaceOrThrow(StringTable.decode("", '\u00c2', '3', '\u0000'), null, record.toContentValues());
    }

    @Override
    public void deleteAll() {
        database.delete(StringTable.decode("", '\u00f7', '\u0005'), null, null);
    }

    @Override
    public void deleteByKey(EntryKey key) {
        database.delete(StringTable.decode("", 'd', '1', '\u0003'), StringTable.decode("", '.', '\u0002'),
                new String[]{key.getValue()});
    }

    @Override
    public List<CardRecord> findAll() {
        List<CardRecord> result = new ArrayList<>();

        try (Cursor cursor = database.rawQuery(StringTable.decode("", '\u00f7', '\u0004'), null)) {
            while (cursor.moveToNext()) {
                result.add(CardRecord.fromCursor(cursor));
            }
        }

        return result;
    }

}
