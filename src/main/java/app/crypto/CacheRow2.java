/*
 * Maps one key/value row between an Android Cursor and ContentValues, and defines equality by key
 * and value only.
 */
package app.crypto;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Objects;

public class CacheRow2 implements Storable {


    private String key;

    /**
     * id is read from the cursor, but toContentValues does not write it, and equals and hashCode
     * ignore it.
     */
    private long id;


    private String value;


    public static CacheRow2 fromCursor(Cursor cursor) {
        CacheRow2 row = new CacheRow2();

        // Columns are looked up by name, and getColumnIndex returns -1 when a name is missing from
        // the cursor's projection.
        long id = cursor.getLong(cursor.getColumnIndex(StringTable.decodeShort("so", (char)132, (char)0)));
        row.setId(id);
        row.setKey(cursor.getString(cursor.getColumnIndex(StringTable.decode("RNKFPBMI", (char)17, (char)51, (char)2))));
        row.setValue(cursor.getString(cursor.getColumnIndex(StringTable.decodeShort("MLN?8<<<", (char)81, (char)4))));
        return row;
    }

    public String getKey() {
        return this.key;
    }

    public long getId() {
        return this.id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringTable.decode("71,%-\u001d& ", (char)8, (char)74, (char)1), key);
        values.put(StringTable.decodeShort("OPTGBHJL", (char)116, (char)2), value);
        return values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CacheRow2 cacheRow = (CacheRow2) o;

        // key must be non-null here or this throws NullPointerException, while value may be null
        // on either side; rows with ids 1 and 2 but equal key and value compare equal.
        if (!key.equals(cacheRow.key)) return false;
        return Objects.equals(value, cacheRow.value);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
