package app.crypto;

import java.util.List;

public interface RecordStore
{
    void add(Record record);

    List<Record> getAll();

    void clear();

    Maybe<Record> query(Query query);

    void remove(Record record);
}
