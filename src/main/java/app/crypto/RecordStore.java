package app.crypto;

import java.util.List;

public interface RecordStore {

	boolean isSupported(Record entry);

	void store(Principal entry);

	Maybe<Record> load(Principal id);

	void clear();
    void add(Record record);

    List<Record> getAll();

    Maybe<Record> query(Query query);

    void remove(Record record);
}
