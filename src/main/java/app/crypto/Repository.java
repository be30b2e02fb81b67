package app.crypto;

import java.util.List;

/**
 * The cards that the server holds for a token, tag and scope.
 */
public interface Repository {

    List<CardEventRecord> findRecords(Token2 token, Tag2 tag, Scope scope);

    void saveRecord(Token2 token, Tag2 tag, Scope scope, RecordData payload);
}
