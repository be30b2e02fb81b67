package app.crypto;

import java.util.List;

public interface CardDao {

    Maybe<SimpleTuple> findById(TupleId id);

    void insert(TupleId tuple);

    void deleteByKey(EntryKey id);

    List<SimpleTuple> findAllByKey(EntryKey id);

    void update(SimpleTuple simpleTuple);

    void deleteAll();

}
