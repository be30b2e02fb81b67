package app.crypto;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;
import java.util.Objects;

public class CardRecord implements Storable {
    private String label;
    private String issuer;
    private String owner;
    private String expiry;
    private StoredRecord status;
    private String alias;
    private String serialNumber;
    private List<CacheRow> entries;
    private String subject;
    private String version;

    public static CardRecord fromCursor(Cursor cr) {
        CardRecord record = new CardRecord();
        record.setSerialNumber(cr.getString(cr.getColumnIndex(StringTable.decode("", 'e', '\u0001'))));
        record.setIssuer(cr.getString(cr.getColumnIndex(StringTable.decode("", '\u00d4', '\u0003'))));
        record.setSubject(cr.getString(cr.getColumnIndex(StringTable.decodeWithOffset("", '\u00e7', '\u009b', '\u0002'))));
        record.setAlias(cr.getString(cr.getColumnIndex(StringTable.decode("", '\u00ec', '\u0005'))));
        record.setExpiry(cr.getString(cr.getColumnIndex(StringTable.decodeWithOffset("", '\u00b7', '\u00ab', '\u0001'))));
        record.setLabel(cr.getString(cr.getColumnIndex(StringTable.decode("", '\u00b9', '\u0001'))));
        record.setVersion(cr.getString(cr.getColumnIndex(StringTable.decodeWithOffset("", '\u0010', '!', '\u0003'))));
        record.setOwner(cr.getString(cr.getColumnIndex(StringTable.decodeWithOffset("", '\u0012', 't', '\u0003'))));

        return record;
    }

    public String getAlias() {
        return alias;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLabel() {
        return label;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getOwner() {
        return owner;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getExpiry() {
        return expiry;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringTable.decodeWithOffset("", '\u001e', '7', '\u0002'), serialNumber);
        contentValues.put(StringTable.decode("", '\u00e4', '\u0001'), issuer);
        contentValues.put(StringTable.decodeWithOffset("", '4', '\u0098', '\u0002'), subject);
        contentValues.put(StringTable.decodeWithOffset("", '\u00b4', '\u0017', '\0'), expiry);
        contentValues.put(StringTable.decodeWithOffset("", 'J', 'v', '\u0001'), alias);
        contentValues.put(StringTable.decode("", '\u0016', '\0'), version);
        contentValues.put(StringTable.decode("", '\u00c2', '\u0001'), label);
        contentValues.put(StringTable.decode("", '>', '\u0003'), owner);

        return contentValues;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setEntries(List<CacheRow> entries) {
        this.entries = entries;
    }

    public void setVersion(String serial) {
        this.version = serial;
    }

    public StoredRecord getStatus() {
        return status;
    }

    public List<CacheRow> getEntries() {
        return entries;
    }

    public void setStatus(StoredRecord status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardRecord that = (CardRecord) o;

        if (!serialNumber.equals(that.serialNumber)) return false;
        if (!issuer.equals(that.issuer)) return false;
        if (!subject.equals(that.subject)) return false;
        if (!Objects.equals(expiry, that.expiry)) return false;
        if (!Objects.equals(alias, that.alias)) return false;
        if (!label.equals(that.label)) return false;
        if (!version.equals(that.version)) return false;
        if (!Objects.equals(status, that.status)) return false;
        if (!Objects.equals(entries, that.entries)) return false;
        return owner.equals(that.owner);

    }

    @Override
    public int hashCode() {
        int result = serialNumber.hashCode();
        result = 31 * result + issuer.hashCode();
        result = 31 * result + subject.hashCode();
        result = 31 * result + (expiry != null ? expiry.hashCode() : 0);
        result = 31 * result + (alias != null ? alias.hashCode() : 0);
        result = 31 * result + label.hashCode();
        result = 31 * result + version.hashCode();
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (entries != null ? entries.hashCode() : 0);
        result = 31 * result + owner.hashCode();
        return result;
    }
}
