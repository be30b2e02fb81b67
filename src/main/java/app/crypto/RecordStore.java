package app.crypto;

public interface RecordStore {

	boolean isSupported(Record entry);

	void store(Principal entry);

	Maybe<Record> load(Principal id);

	void clear();
}
