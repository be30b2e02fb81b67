/*
 * Singleton, created through a package-private injected constructor, that declares the steps of an
 * authorization flow: starting a session for a ClientService, then authentication or registration
 * for a user. Each of these public steps returns a StringPair. URL building, registration parsing
 * and token requests are private helpers. All of these methods are native and live in the mfjava
 * library. An HTTP client is taken from HttpClientRegistry when each instance is created.
 */
package ch.zendevik.android.auth2;

import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;

@Singleton
public class RequestFactory {

    static {
        // Must run before any native method is called; otherwise the call fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    private static final String LOG_TAG = "f";
    private BaseHttpClient coreService = HttpClientRegistry.a();

    @Inject
    RequestFactory() {
    }

    public native StringPair startSession(ClientService clientService, String requestSubject,
                                          String authBaseUrl);

    private native HttpUrl buildUrl(String baseUrl, String responseType, String clientId, String scope,
                                    String redirectUri);

    public native StringPair startAuthentication(final String username,
                                                 final String sessionId,
                                                 final String loginBaseUrl,
                                                 final String clientId,
                                                 final String scope,
                                                 final String state);

    public native StringPair startRegistration(final String username,
                                               final String sessionId,
                                               final String registrationBaseUrl,
                                               final String clientId,
                                               final String state);

    private native RegistrationResponse parseRegistration(String response);

    private native ClientCredentials requestToken(String useCaseId);
}
