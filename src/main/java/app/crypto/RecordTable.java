package app.crypto;

import java.util.List;

/**
 * DetectionRepository's token table: one row (CacheRecord) a token, found by the token's id or its card's id.
 */
public interface RecordTable {
    void deleteByKey(TokenReference token);

    void insert(CacheRecord record);

    void deleteByName(EntryKey card);

    Maybe<CacheRecord> queryFirst(TokenReference token);

    List<CacheRecord> queryList(EntryKey card);

    void deleteAll();
}
