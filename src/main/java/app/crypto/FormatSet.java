package app.crypto;

/**
 * Keeps one stored value.
 */
public interface FormatSet {

    Boolean saveItem(StoredValue item);

    Maybe<StoredValue> loadItem();

    Boolean removeItem();

    Boolean clearAll();
}
