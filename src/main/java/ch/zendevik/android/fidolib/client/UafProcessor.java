package ch.zendevik.android.fidolib.client;

import ch.zendevik.android.fidolib.client.models.AuthenticationUafRequest;
import ch.zendevik.android.fidolib.client.models.FidoHeader;
import ch.zendevik.android.fidolib.client.models.RegistrationUafRequest;
import ch.zendevik.android.fidolib.client.models.UafResponseResult;

import java.util.List;

/**
 * This class is responsible for processing JSON request objects, such as registration / authentication
 * and building response objects.
 */
public class UafProcessor {
    static {
        // Parsing, header checks, hashing and response building are all native. The library is
        // loaded once, when the class is initialised.
        System.loadLibrary("mfjava");
    }

    /**
     * Used to parse a registration request.
     * @param registrationRequest serialized registration request
     * @return a <code>RegistrationUafRequest</code> containing the parsed fields.
     */
    public native RegistrationUafRequest a(final String registrationRequest);

    /**
     * Used to build the response to a registration request.
     * @param header FIDO header
     * @param appId FIDO AppId
     * @param finalChallenge the final challenge
     * @param facetId facet ID
     * @param registrationResults the registration results
     * @return the registration response
     */
    public native UafResponseResult a(final FidoHeader header, final String appId, final String finalChallenge, final String facetId, final List registrationResults);

    /**
     * Used to verify the passed FIDO header.
     *
     * @param header the FidoHeader to verify
     */
    public native void a(final FidoHeader header, final String appID) throws FidoException;

    /**
     * Used to parse an authentication request.
     * @param authenticationRequest serialized authentication request
     * @return the parsed UafRequest
     */
    public native AuthenticationUafRequest b(final String authenticationRequest);

    /**
     * Computes the challenge hash of the header and the challenge.
     * @param header the FidoHeader to compute the hash for
     * @return the challenge hash
     */
    public native String b(final FidoHeader header, final String challenge);
}
