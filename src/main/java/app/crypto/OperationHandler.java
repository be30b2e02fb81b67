package app.crypto;

import java.util.List;

public class OperationHandler implements KeyFactory2 {

    private static final String EMPTY = "";
    private final AppComponents components;
    private final JsonCodec codec;

    public OperationHandler(AppComponents components) {
        this(components, new JsonCodec());
    }

    public OperationHandler(AppComponents components, JsonCodec codec) {
        this.components = components;
        this.codec = codec;
    }

    private void releaseResources(KeyMaterial2 input, EmvDataSource dataSource) {
        dataSource.execute();
        input.execute();
    }

    private EmvDataSource openDataSource(SessionRequest request, KeyMaterial2 input) {
        Object[] args = {request.getHeader().getKeyId(), request.getSettings().getValue()};
        return components.getStore().openSession(request, input);
    }

    private void advanceCounter(String alias, EmvDataSource dataSource) {
        final int target = dataSource.readCountry();
        final int current = components.getReader().findEntry(alias).getValue();

        if (current < target) {
            for (int i = current; i < target; i++) {
                Object[] args = {i, target};
                components.getReader().remove(alias);
            }
            return;
        }

        Object[] args = {current, current + 1};
        components.getReader().remove(alias);
    }

    private static boolean matchesName(String alias, NamedKey item) {
        return item.getKey().equals(alias);
    }

    private String encodeAndSign(List<TransactionData2> list, EmvDataSource dataSource, ByteKeyPair keys) {
        final byte[] data = components.getNetwork().combine(
                codec.toJson(list).getBytes(StringUtils.primaryCharset),
                dataSource.readDigest(),
                dataSource.readApplicationLabel(),
                keys.getFirstBytes(),
                keys.getSecondBytes()
        );

        return HexCodec.toHex(data);
    }

    private void closeAll(ByteKeyPair keys, KeyMaterial2 input, Counter16 counter, EmvDataSource dataSource) {
        counter.execute();
        dataSource.execute();
        keys.execute();
        input.execute();
    }

    @Override
    public Maybe<NamedKey> createSession(SessionRequest request, KeyKind selector) {
        Object[] args = {request.getHeader().getKeyId(), request.getSettings().getValue(), selector};

        final String alias = components.getSettings().resolve(selector);

        // Find the first item matching the alias
        return CollectionUtils.findFirst(request.getItems(), item -> matchesName(alias, item));
    }

    @Override
    public ValueBox wrap(SessionRequest request, ByteKeyPair keys, KeyMaterial2 input) {
        Object[] args = {request.getHeader().getKeyId(), request.getSettings().getValue()};

        final String alias = request.getSettings().getValue();
        final List<TransactionData2> list = components.getLoader().getEntries(alias);
        final Counter16 counter = components.getReader().findEntry(alias);

        final EmvDataSource dataSource = openDataSource(request, input);
        final String encoded = encodeAndSign(list, dataSource, keys);
        final TxLogBundle bundle = new TxLogBundle(encoded, HexCodec.toHex(dataSource.readCommonData()), counter.getValue(), list);

        closeAll(keys, input, counter, dataSource);

        return new ValueBox(codec.toJson(bundle));
    }

    @Override
    public boolean isValid(Entry identifier) {
        final String alias = identifier.getValue();
        (new Object[1])[0] = alias;

        components.getReader().contains(alias);
        components.getWriter().isEnabled(alias);

        return components.getLoader().contains(alias);
    }

    @Override
    public boolean verify(SessionRequest request, KeyMaterial2 input) {
        Object[] args = {request.getHeader().getKeyId(), request.getSettings().getValue()};
        final String alias = request.getSettings().getValue();
        final EmvDataSource dataSource = openDataSource(request, input);

        advanceCounter(alias, dataSource);

        components.getWriter().isEnabled(alias);
        releaseResources(input, dataSource);
        return components.getLoader().contains(alias);
    }
}
