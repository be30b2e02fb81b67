package app.crypto;

public interface FormatSet {
    Boolean clearAll();
    Object findFormat();
    Maybe<StoredValue> loadItem();
    Boolean removeItem();
    Boolean saveItem(StoredValue arg0);
}
