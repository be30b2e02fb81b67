package app.crypto;

import java.util.List;

public interface CardDao {

    Maybe<ReaderState> findById(TokenReference id);

    void insert(TokenReference tuple);

    void deleteByKey(EntryKey id);

    List<ReaderState> findAllByKey(EntryKey id);

    void update(ReaderState simpleTuple);

    void deleteAll();

}
