/*
 * Declares inserting, querying, deleting by filter and clearing stored records.
 */
package app.crypto;

public interface RecordDao {

    Maybe<StoredRecord> query(RecordFilter columnRef);

    void clear();

    void delete(RecordFilter columnRef);

    long insert(StoredRecord record);
}
