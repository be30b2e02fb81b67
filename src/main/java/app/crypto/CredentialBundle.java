package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CredentialBundle implements CredentialSource {
    public static String decodedLabel = "";
    private final List<CredentialEntry> credentials;
    private final String replenishmentTimestamp;

    static {
        decodedLabel = StringTable.decode(decodedLabel, '\u00f8', '\u00f0', '\u0003');
    }

    @JsonCreator
    public CredentialBundle(@JsonProperty("Credentials") List<CredentialEntry> credentials, @JsonProperty("replenishment_timestamp") String replenishmentTimestamp) {
        this.credentials = credentials;
        this.replenishmentTimestamp = replenishmentTimestamp;
    }

    public String getReplenishmentTimestamp() {
        return replenishmentTimestamp;
    }

    public List<CredentialEntry> getCredentials() {
        return credentials;
    }
}
