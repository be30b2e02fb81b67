package app.crypto;

import android.content.ContentValues;
import android.database.Cursor;

public class CacheRecord implements Storable {

    private String key;

    private String path;

    private String hash;

    private String size;

    private String url;

    private String updatedAt;

    private String status;

    private String token;

    private String title;

    private String etag;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CacheRecord that = (CacheRecord) o;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (path != null ? !path.equals(that.path) : that.path != null) return false;
        if (hash != null ? !hash.equals(that.hash) : that.hash != null) return false;
        if (size != null ? !size.equals(that.size) : that.size != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (updatedAt != null ? !updatedAt.equals(that.updatedAt) : that.updatedAt != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (token != null ? !token.equals(that.token) : that.token != null) return false;
        if (etag != null ? !etag.equals(that.etag) : that.etag != null) return false;
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (etag != null ? etag.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    public static CacheRecord fromCursor(Cursor cursor) {
        CacheRecord cacheRecord = new CacheRecord();
        cacheRecord.setKey(cursor.getString(cursor.getColumnIndex(StringTable.decode("", '±', 'k', '\u0002'))));
        cacheRecord.setPath(cursor.getString(cursor.getColumnIndex(StringTable.decode("", '\u001e', '±', '\u0003'))));
        cacheRecord.setHash(cursor.getString(cursor.getColumnIndex(StringTable.decode("", '\u0087', 'd', '\u0000'))));
        cacheRecord.setSize(cursor.getString(cursor.getColumnIndex(StringTable.decodePair("", '^', '\u0002'))));
        cacheRecord.setUrl(cursor.getString(cursor.getColumnIndex(StringTable.decodePair("", '«', '\u0004'))));
        cacheRecord.setUpdatedAt(cursor.getString(cursor.getColumnIndex(StringTable.decode("", '¡', 'K', '\u0003'))));
        cacheRecord.setStatus(cursor.getString(cursor.getColumnIndex(StringTable.decodePair("", '\u0018', '\u0002'))));
        cacheRecord.setToken(cursor.getString(cursor.getColumnIndex(StringTable.decodePair("", '\t', '\u0000'))));
        cacheRecord.setTitle(cursor.getString(cursor.getColumnIndex(StringTable.decode("", 'c', '\u0019', '\u0000'))));
        cacheRecord.setEtag(cursor.getString(cursor.getColumnIndex(StringTable.decodePair("", 'ä', '\u0003'))));
        return cacheRecord;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringTable.decode("", 'ý', '#', '\u0003'), key);
        values.put(StringTable.decodePair("", 'Ë', '\u0005'), path);
        values.put(StringTable.decode("", 'g', 'à', '\u0002'), hash);
        values.put(StringTable.decode("", '=', 'Y', '\u0000'), size);
        values.put(StringTable.decodePair("", 'V', '\u0000'), url);
        values.put(StringTable.decode("", 'a', 'Á', '\u0002'), updatedAt);
        values.put(StringTable.decodePair("", '}', '\u0001'), status);
        values.put(StringTable.decodePair("", '\u0095', '\u0003'), token);
        values.put(StringTable.decodePair("", 'Ô', '\u0003'), title);
        values.put(StringTable.decode("", 'e', 'X', '\u0003'), etag);
        return values;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public String getHash() {
        return hash;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getEtag() {
        return etag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
