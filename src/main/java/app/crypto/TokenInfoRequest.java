package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a token information request: the digest and padding modes to apply the key with, and the key container
 * id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenInfoRequest {

    private DigestMode digestMode;
    private PaddingMode paddingMode;
    private String kcId;

    public TokenInfoRequest(DigestMode digestMode, PaddingMode paddingMode, String kcId) {
        this.digestMode = digestMode;
        this.paddingMode = paddingMode;
        this.kcId = kcId;
    }

    public DigestMode getDigestMode() {
        return digestMode;
    }

    public PaddingMode getPaddingMode() {
        return paddingMode;
    }

    public String getKcId() {
        return kcId;
    }
}
