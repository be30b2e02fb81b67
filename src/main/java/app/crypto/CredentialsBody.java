package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CredentialsBody {
    public static String defaultValue = "";
    static {
        defaultValue = StringTable.decode(defaultValue, 'u', 'k', '\u0003');
    }
    @JsonProperty("Credentials")
    private List<CredentialItem> credentials;

    @JsonProperty("Credentials")
    public List<CredentialItem> getCredentials() {
        return credentials;
    }

    @JsonProperty("Credentials")
    public void setCredentials(List<CredentialItem> credentials) {
        this.credentials = credentials;
    }
}
