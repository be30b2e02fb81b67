package app.crypto;

/**
 * DetectionRepository's row to token: the fields that ReportMapper stores, read back.
 */
public class RequestMapper implements Mapper<CacheRecord, ReaderState> {

    @Override
    public ReaderState map(CacheRecord record) {
        return new ReaderState.Builder()
                .setBook(new TokenReference(record.getToken()))
                .setRecordId(new CardIdRequest(record.getKey()))
                .setOptions(new ReaderOptions(record.getUpdatedAt()))
                .setChecksum(new Checksum(record.getHash()))
                .setTitle(record.getSize())
                .setLocation(AuthMethod.valueOf(record.getUrl()))
                .setStyle(new Credentials2(record.getStatus(), record.getPath()))
                .setAlignment(new Alignment(record.getTitle()))
                .setChapter(Maybe.ofNullable(record.getEtag()).map(CacheEntry::new))
                .build();
    }
}
