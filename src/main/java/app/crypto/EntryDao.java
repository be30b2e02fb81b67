package app.crypto;

import java.util.List;

public interface EntryDao {

    Maybe<CardRecord> findByKey(EntryKey key);

    void insert(CardRecord record);

    void deleteAll();

    void deleteByKey(EntryKey key);

    List<CardRecord> findAll();

}
