/*
 * Copies a KeyMaterial4 field by field into a WaNfcTransactionLog through its builder, using the
 * header's value as the token id. map is the untyped entry point and casts its argument first.
 */
package app.crypto;

import com.dramevik.wa.api.nfc.WaNfcTransactionLog;

public class NfcTransactionLogConverter implements Mapper {

    public WaNfcTransactionLog toNfcLog(KeyMaterial4 material) {

        return new WaNfcTransactionLog.Builder()
                .setTokenId(material.getHeader().getValue())
                .setAmountAuthorized(material.getSeed())
                .setAmountOther(material.getPublicSeed())
                .setTerminalCurrencyCode(material.getNodes())
                .setTransactionCurrencyCode(material.getKeyMaterial())
                .setTransactionDate(material.getPrivateSeed())
                .setTransactionType(material.getLeaf())
                .setTerminalType(material.getChain())
                .setAid(material.getRoot())
                .setMerchantName(material.getHash())
                .setCid(material.getAuth())
                .setIad(material.getSig())
                .build();
    }

    @Override
    public Object map(Object item) {

        // Input that is not a KeyMaterial4 throws ClassCastException.
        return toNfcLog((KeyMaterial4) item);
    }

}
