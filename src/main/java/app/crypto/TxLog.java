package app.crypto;

/**
 * One transaction log entry of a token, as kept in the history store.
 */
public class TxLog {
    private String tokenId;

    public TxLog() {
    }

    public TxLog(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenId() {
        return tokenId;
    }
}
