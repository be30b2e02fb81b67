package app.crypto;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SqliteJournalDao implements Journal {

    private SQLiteDatabase database;

    public SqliteJournalDao(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public List<JournalEvent> readFrom(long timestamp) {
        List<JournalEvent> result = new ArrayList<>();

        String selection = StringTable.decode("", '\u0089', '\u0005') + timestamp
                + StringTable.decode("", 'y', '\u00e8', '\u0003');

        try (Cursor cursor = database.rawQuery(StringTable.decode("", 'S', '\u0000') + selection, null)) {
            while (cursor.moveToNext()) {
                result.add(JournalEvent.fromCursor(cursor));
            }
        }

        return result;
    }

    @Override
    public void append(JournalEvent event) {
        database.insertOrThrow(StringTable.decode("", '\'', '\u0018', '\u0003'), null, event.toContentValues());
    }

    @Override
    public void flush() {
        database.delete(StringTable.decode("", '-', '\u0003'), null, null);
    }

    @Override
    public void discardBefore(long when) {
        database.delete(StringTable.decode("", '\u00cd', '\u0004'), StringTable.decode("", '\u00f7', '\u00c8', '\u0000'), new String[]{Long.toString(when)});
    }
}
