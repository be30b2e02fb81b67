/*
 * Holds one cached key, value and tag row with its database row id. fromCursor builds it from an
 * Android Cursor and toContentValues writes it back. Each column name comes from a
 * StringTable.decode call at its point of use rather than from a shared constant.
 */
package app.crypto;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Objects;

public class CacheRow3 implements Storable {
    private String value;
    private String key;
    private String tag;
    private long rowId;

    /**
     * Reads all four columns from the cursor's current row, so the caller must have moved the
     * cursor to a row first.
     */
    public static CacheRow3 fromCursor(Cursor cursor) {
        CacheRow3 object = new CacheRow3();
        object.setRowId(cursor.getLong(cursor.getColumnIndex(StringTable.decode("", (char) 237, (char) 4))));
        object.setKey(cursor.getString(cursor.getColumnIndex(StringTable.decode("", (char) 7, (char) 5))));
        object.setValue(cursor.getString(cursor.getColumnIndex(StringTable.decode("", (char) 130, (char) 1))));
        object.setTag(cursor.getString(cursor.getColumnIndex(StringTable.decode("", (char) 238, (char) 185, (char) 3))));
        return object;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String newKey) {
        this.key = newKey;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String newValue) {
        this.value = newValue;
    }

    public long getRowId() {
        return this.rowId;
    }

    public void setRowId(long id) {
        this.rowId = id;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String newTag) {
        this.tag = newTag;
    }

    @Override
    public ContentValues toContentValues() {
        // Only key, value and tag are put, so the row id is never part of the returned values.
        ContentValues values = new ContentValues();
        values.put(StringTable.decode("", (char) 73, (char) 151, (char) 3), this.key);
        values.put(StringTable.decode("", (char) 240, (char) 2), this.value);
        values.put(StringTable.decode("", (char) 138, (char) 41, (char) 1), this.tag);
        return values;
    }

    @Override
    public boolean equals(Object o) {
        // The row id takes no part in equality. key is compared with equals directly, so it must
        // be non-null on this object, while tag and value may be null on either side.
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        CacheRow3 requestCacheRow = (CacheRow3) o;
        if (!(this.key.equals(requestCacheRow.key))) return false;
        if (!(Objects.equals(this.tag, requestCacheRow.tag))) return false;
        return Objects.equals(this.value, requestCacheRow.value);
    }

    @Override
    public int hashCode() {
        // Works out to 961 * key hash + 31 * tag hash + value hash, with a null tag or value
        // counting as 0. It uses the same fields as equals, and a null key throws
        // NullPointerException.
        int result = 31 * this.key.hashCode();
        int n = 31 * (result + ((this.tag != null) ? this.tag.hashCode() : 0));
        return n + ((this.value != null) ? this.value.hashCode() : 0);
    }
}
