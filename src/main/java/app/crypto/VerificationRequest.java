package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a verification step: a name and its secret, which execute wipes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationRequest implements Runnable2 {
    private final String name;
    private final char[] secret;

    public VerificationRequest(String name, char[] secret) {
        this.name = name;
        this.secret = secret;
    }

    public String getName() {
        return name;
    }

    public char[] getSecret() {
        return secret;
    }

    @Override
    public void execute() {
        ByteArrays.wipe(secret);
    }
}
