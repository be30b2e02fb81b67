package app.crypto;

public interface RecordTable {
    void deleteAll();
    void deleteByKey(RecordKey arg0);
    void deleteByName(EntryKey arg0);
    void insert(CacheRecord arg0);
    Object queryFirst(RecordKey arg0);
    Object queryList(EntryKey arg0);
}
