package app.crypto;

public class ResponseMapper implements Mapper {

    private Entry buildPayload(DeviceRecord source) {
        // Each device record becomes one Entry, with its details built from total and used and
        // its key set from the key and payload hex that the record holds as keys and key count.
        return new Entry(
                source.getModel(),
                new Details(source.getTotal(), source.getUsed()),
                new Origin(Codes.create(source.getCodes()), source.getRating()),
                new Keyset(source.getKeys(), source.getKeyCount()),
                TokenState.of(source.getVersion())
        );
    }

    public Batch toBatch(RecordEntry record) {
        return new Schema.Builder()
                .setHeader(new Header(record.getKey()))
                .setSettings(new AccountSettings(record.getName()))
                .setItems(CollectionUtils.map(record.getItems(), this::buildPayload))
                .setOptions(new Span(record.getSize(), record.getRank()))
                .build();
    }

    @Override
    public Object map(Object o) {
        // Any input that is not a RecordEntry throws ClassCastException.
        return toBatch((RecordEntry) o);
    }
}
