package app.crypto;

import java.util.List;

public interface Repository {
    List<Record> findRecords(Token2 arg0, Tag2 arg1, Scope arg2);
    void saveRecord(Token2 arg0, Tag2 arg1, Scope arg2, RecordData arg3);
}
