package app.crypto;

/**
 * Turns a transaction log entry into the TransactionData that HistoryStore keeps: the reverse of
 * {@link TransactionMapper}.
 */
public class TransactionDataMapper {

    public TransactionData convert(KeyMaterial4 material) {
        TransactionData data = new TransactionData();
        data.setTokenId(material.getHeader().getValue());
        data.setAmountAuthorized(material.getSeed());
        data.setAmountOther(material.getPublicSeed());
        data.setTerminalCountryCode(material.getNodes());
        data.setTransactionCurrencyCode(material.getKeyMaterial());
        data.setTransactionDate(material.getPrivateSeed());
        data.setTransactionType(material.getLeaf());
        data.setTerminalType(material.getChain());
        data.setAid(material.getRoot());
        data.setIad(material.getSig());
        data.setCid(material.getAuth());
        data.setMerchantName(material.getHash());
        return data;
    }
}
