package app.crypto;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SqliteRecordDao2 implements RecordStore2 {
    private final SQLiteDatabase database;

    public SqliteRecordDao2(SQLiteDatabase map) {
        this.database = map;
    }

    @Override
    public void clearAll() {
        database.delete(StringTable.decode("", '³', '\0'), null, null);
    }

    @Override
    public List<CacheRow3> findByName(String str) {
        List<CacheRow3> arrayList = new ArrayList<>();

        try (Cursor cursor = database.query(StringTable.decode("", '\u0080', 'ó', '\u0002'), null,
                StringTable.decode("", 'Ö', 'Ï', '\u0003'), new String[]{str}, null, null, null)) {
            while (cursor.moveToNext()) {
                arrayList.add(CacheRow3.fromCursor(cursor));
            }
        }

        return arrayList;
    }

    @Override
    public void saveAll(List<CacheRow3> list, String key) {
        deleteByName(key);
        for (CacheRow3 row : list) {
            row.setKey(key);
            database.replaceOrThrow(StringTable.decode("",'Ã', '\u0001'), null, row.toContentValues());
        }
    }


    @Override
    public void deleteByName(String idMame) {
        database.delete(StringTable.decode("", '\u0080', 'ó', '\u0002'), StringTable.decode("", 'Ö', 'Ï', '\u0003'), new String[]{idMame});
    }
}
