/*
 * Singleton client that takes an HTTP client from HttpClientRegistry and creates its own
 * JsonMapper when constructed. Its three native methods take a list of cards; one also takes a
 * verify token. Two of them return a StatusResponseModel and one returns a list.
 */
package ch.zendevik.android.fido.three_domain_secure.a;

import ch.zendevik.android.fido.three_domain_secure.model.StatusResponseModel;
import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TdsClient {

    private static final String TAG = "b";
    /**
     * Evaluated once per TdsClient instance at construction; as a singleton, the client keeps that
     * one HTTP client.
     */
    private BaseHttpClient httpClient = HttpClientRegistry.a();
    /**
     * Package-private JsonMapper methods are reachable here because both classes share a package.
     */
    private JsonMapper jsonMapper = new JsonMapper();

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public TdsClient() {
    }

    public native StatusResponseModel a(List cards, String verifyToken);

    public native List a(List cards);

    public native StatusResponseModel b(List cards);
}
