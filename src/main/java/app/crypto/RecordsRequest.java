package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a records request: the key (hex) to exchange, the key container id and whether the default algorithm
 * is asked for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordsRequest {

    private String key;
    private String kcId;
    private Boolean defaultAlgo;

    public RecordsRequest() {
    }

    public RecordsRequest(String key, String kcId, Boolean defaultAlgo) {
        this.key = key;
        this.kcId = kcId;
        this.defaultAlgo = defaultAlgo;
    }

    public String getKey() {
        return key;
    }

    public String getKcId() {
        return kcId;
    }

    public Boolean getDefaultAlgo() {
        return defaultAlgo;
    }
}
