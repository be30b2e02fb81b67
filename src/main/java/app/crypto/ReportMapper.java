package app.crypto;

// ReaderState to database record mapper
public class ReportMapper implements Mapper {

    // maps ReaderState to CacheRecord
    public CacheRecord map(ReaderState x) {
        CacheRecord _record = new CacheRecord();

        // copy state fields to database record
        _record.setKey(x.getRecordId().getValue());
        _record.setUpdatedAt(x.getOptions().getUpdatedAt());
        _record.setHash(x.getChecksum().getHash());
        _record.setSize(x.getTitle());
        _record.setUrl(x.getLocation().getUrl());
        _record.setStatus(x.getStyle().getUsername());
        _record.setPath(x.getStyle().getPassword());
        _record.setToken(x.getBook().getValue());
        _record.setTitle(x.getAlignment().getTitle());

        // if the state has a chapter entry, copy its value as etag
        x.getChapter().ifPresent(_ref -> {
            copyEntry(_record, _ref);
        });

        return _record;
    }

    // copies the entry value to the database record
    private static void copyEntry(CacheRecord record, CacheEntry ref) {
        record.setEtag(ref.getValue());
    }

    @Override
    public Object map(Object o) {
        return map((ReaderState) o);
    }
}
