/*
 * Holds a parsed authentication request. Jackson builds it through the native create factory,
 * which passes the header key to the UafRequest parent and keeps the challenge, transactions and
 * policy here; native getters expose them.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped rather than failing deserialization, so extra request fields pass
 * without notice.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationUafRequest extends UafRequest {
    @JsonProperty("challenge")
    private String challenge;

    @JsonProperty("transaction")
    private Transaction[] transaction;

    @JsonProperty("policy")
    private FidoPolicy policy;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Private, so Java code outside this class cannot construct it; the header goes to the parent
     * constructor first.
     */
    private AuthenticationUafRequest(final FidoHeader fidoHeader, final String challenge, final Transaction[] transaction, final FidoPolicy policy) {
        super(fidoHeader);
        this.challenge = challenge;
        this.transaction = transaction;
        this.policy = policy;
    }

    @JsonCreator
    public static native AuthenticationUafRequest create(@JsonProperty("header") final FidoHeader header,
                                                         @JsonProperty("challenge") final String challenge,
                                                         @JsonProperty("transaction") final Transaction[] transaction,
                                                         @JsonProperty("policy") final FidoPolicy policy);

    public native String getChallenge();

    public native FidoPolicy getPolicy();

    public native Transaction[] getTransaction();
}
