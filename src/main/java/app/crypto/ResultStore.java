package app.crypto;

// interface for storing records
public interface ResultStore {

    // saves a record
    void save(RecordEntry record);

    // removes a record by id
    void removeById(String id);

    // searches for a record by id
    Maybe<RecordEntry> findById(String id);

    // clears all stored records
    void clear();
}
