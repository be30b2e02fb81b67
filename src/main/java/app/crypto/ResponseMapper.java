package app.crypto;

public class ResponseMapper implements Mapper {

    private DeviceInfo buildPayload(DeviceRecord source) {
        // Each device record becomes one DeviceInfo, with the quota built from total and used and
        // the key set from keys and their count.
        return new DeviceInfo(
                source.getModel(),
                new Quota(source.getTotal(), source.getUsed()),
                new Rating(Codes.create(source.getCodes()), source.getRating()),
                new Keyset(source.getKeys(), source.getKeyCount()),
                Meta.of(source.getVersion())
        );
    }

    public Batch toBatch(RecordEntry record) {
        return new Batch.Builder()
                .setHeader(new Header(record.getKey()))
                .setSettings(new Settings(record.getName()))
                .setItems(CollectionUtils.map(record.getItems(), this::buildPayload))
                .setOptions(new Options(record.getSize(), record.getRank()))
                .build();
    }

    @Override
    public Object map(Object o) {
        // Any input that is not a RecordEntry throws ClassCastException.
        return toBatch((RecordEntry) o);
    }
}
