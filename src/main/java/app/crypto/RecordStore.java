/*
 * Declares storage of Batch records: adding, removing, listing, clearing, and Maybe-returning
 * lookups by reference or query.
 */
package app.crypto;

import java.util.List;

public interface RecordStore {

	boolean isSupported(Batch entry);

	void store(TokenReference entry);

	Maybe<Batch> load(TokenReference id);

	void clear();
    void add(Batch record);

    List<Batch> getAll();

    Maybe<Batch> query(Query query);

    void remove(Batch record);
}
