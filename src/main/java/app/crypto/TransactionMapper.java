/*
 * Converts one TransactionData into a KeyMaterial4 through its builder, copying each source value
 * into one builder setter. The token id is wrapped in a Header first.
 */
package app.crypto;

public class TransactionMapper implements Mapper {
    /**
     * The cast throws ClassCastException for any source that is not a TransactionData. A null
     * source reaches toResult and fails on its first getter call.
     */
    @Override
    public Object map(Object source) {
        return toResult((TransactionData) source);
    }

    public KeyMaterial4 toResult(TransactionData data) {
        return new KeyMaterial4.Builder()
                .setHeader(new Header(data.getTokenId()))
                .setSeed(data.getAmountAuthorized())
                .setPublicSeed(data.getAmountOther())
                .setNodes(data.getTerminalCountryCode())
                .setKeyMaterial(data.getTransactionCurrencyCode())
                .setPrivateSeed(data.getTransactionDate())
                .setLeaf(data.getTransactionType())
                .setChain(data.getTerminalType())
                .setRoot(data.getAid())
                .setSig(data.getIad())
                .setAuth(data.getCid())
                .setHash(data.getMerchantName())
                .build();
    }
}
