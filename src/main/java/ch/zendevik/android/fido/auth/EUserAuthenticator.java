/*
 * Singleton entry point for e-user authentication. Its constructor fills its injected services,
 * and its public native methods a(FidoEUser) and a(user, plainChalenge, encryptedChallenge,
 * callback) do the work, with results reported through a Guava FutureCallback. The static
 * access$3800 and access$3900 take the instance as their first argument; after that, their
 * parameter list matches that of the private a and b.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.App;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fidolib.client.ClientData;
import ch.zendevik.android.fidolib.client.RegistrationHandler;
import ch.zendevik.core.http.WebViewCookieJar;
import com.google.common.util.concurrent.FutureCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EUserAuthenticator {

    private static final String TAG = "m";
    @Inject
    RegistrationHandler fidoClient;
    @Inject
    FidoManager fidoConfig;
    @Inject
    FidoService fidoService;
    @Inject
    TokenRedeemer userService;

    @Inject
    FidoErrorReporter statusService;

    private WebViewCookieJar settings;

    @Inject
    EUserAuthenticator() {
        // Set before injection, so settings is already assigned while injectEUserAuthenticator
        // runs.
        settings = WebViewCookieJar.a();
        // Passes this instance to the app component so it fills the @Inject fields. Those fields
        // stay null until this call returns.
        App.getInstance().getAppComponent().injectEUserAuthenticator(this);
    }

    static {
        System.loadLibrary("mfjava");
    }

    static native String access$3700();

    public native ClientData a(FidoEUser fidoEUser);

    public native void a(FidoEUser user, String plainChalenge,String encryptedChallenge,  FutureCallback callback);

    static native void access$3800(EUserAuthenticator authenticator, String accessToken, FidoEUser user, String signedChallenge, FutureCallback callback);

    private native void a(String accessToken, FidoEUser user, String signedChallenge, FutureCallback callback);

    static native void access$3900(EUserAuthenticator authenticator, String accessToken, FidoEUser user, String signedChallenge, FutureCallback callback);

    private native void b(String accessToken, FidoEUser user, String signedChallenge, FutureCallback callback);

}
