package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a processing request: the card secret key (hex) to wrap for the device, the key container id and the
 * account id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProcessRequest {

    private String cardSecretKey;
    private String kcId;
    private Object accountId;

    public ProcessRequest() {
    }

    public ProcessRequest(String cardSecretKey, String kcId, Object accountId) {
        this.cardSecretKey = cardSecretKey;
        this.kcId = kcId;
        this.accountId = accountId;
    }

    public String getCardSecretKey() {
        return cardSecretKey;
    }

    public String getKcId() {
        return kcId;
    }

    public Object getAccountId() {
        return accountId;
    }
}
