package app.crypto;

import java.util.List;

public interface DataRepository {
    Try<Integer> countRecords();
    Deferred<Boolean> get();
    Try<ReaderState> getRecord(Settings arg0);
    boolean getValue();
    Try<Boolean> hasItem(Key arg0);
    Try<Boolean> isReady();
    Try<Boolean> isSynced();
    Try<List<ReaderState>> listItems(Key arg0);
    Try<List<Item>> listRecords();
    Try<Batch> loadAccount(Settings arg0);
    Try<Boolean> saveRecords(Settings arg0, List<Update> arg1);
}
