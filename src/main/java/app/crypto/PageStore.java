package app.crypto;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PageStore implements RecordStore3 {
    private final SQLiteDatabase db;

    public PageStore(SQLiteDatabase database) {
        db = database;
    }

    @Override
    public void clearRecords() {
        db.delete(StringTable.decodeInterned("", 'Y', '\u0001'), null, null);
    }

    @Override
    public List<CacheRow2> loadRecords(String key) {
        List<CacheRow2> result = new ArrayList<>();

        // Single quotes in the key are doubled before it goes into the raw query.
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append(StringTable.decodeInterned("", '\u00c2', '\0'))
                .append(key == null ? null : key.replace("'", "''"))
                .append(StringTable.decode("", '\u00b5', '\u00af', '\u0002'));

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(StringTable.decode("", '\u0011', '\u00bd', '\u0003') + queryBuilder.toString(), null);

            while (cursor.moveToNext()) {
                CacheRow2 row = CacheRow2.fromCursor(cursor);
                result.add(row);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Override
    public void saveRecords(List<CacheRow2> records, String key) {
        deleteRecords(key);

        for (CacheRow2 record : records) {
            record.setKey(key);
            db.replaceOrThrow(StringTable.decode("", '\u009d', 't', '\u0001'), null, record.toContentValues());
        }
    }

    @Override
    public void deleteRecords(String key) {
        db.delete(StringTable.decode("", '\u00bf', 'A', '\u0001'), StringTable.decodeInterned("", '\u00cb', '\u0002'), new String[] { key });
    }
}
