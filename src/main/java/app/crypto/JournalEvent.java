package app.crypto;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One journal row: when it was written and what it records.
 */
public class JournalEvent {
    static final String COLUMN_TIMESTAMP = "timestamp";
    static final String COLUMN_DATA = "data";

    private final long timestamp;
    private final String data;

    public JournalEvent(long timestamp, String data) {
        this.timestamp = timestamp;
        this.data = data;
    }

    public static JournalEvent fromCursor(Cursor cursor) {
        return new JournalEvent(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP)),
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATA)));
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TIMESTAMP, timestamp);
        values.put(COLUMN_DATA, data);
        return values;
    }
}
