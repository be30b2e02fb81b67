package app.crypto;

import com.dramevik.wa.api.nfc.WaNfcTransactionLog;

public class NfcTransactionLogConverter implements Mapper {

    public WaNfcTransactionLog toNfcLog(KeyMaterial4 material) {

        return new WaNfcTransactionLog.Builder()
                .setTokenId(material.getHeader().getValue())
                .setAmountAuthorized(material.getSeed())
                .setAmountOther(material.getPublicSeed())
                .setTerminalCurrencyCode(material.getPrivateSeed())
                .setTransactionCurrencyCode(material.getRoot())
                .setTransactionDate(material.getChain())
                .setTransactionType(material.getAuth())
                .setTerminalType(material.getKeyMaterial())
                .setAid(material.getHash())
                .setMerchantName(material.getSig())
                .setCid(material.getLeaf())
                .setIad(material.getNodes())
                .build();
    }

    @Override
    public Object map(Object item) {

        return toNfcLog((KeyMaterial4) item);
    }

}
