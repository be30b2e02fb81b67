/*
 * Singleton that runs FIDO authentication for a FidoEUser. The constructor fills six injected
 * services, including a FidoUserSession that EUserAuthenticator lacks. The public native a(user,
 * plainChallenge, callback) does the work and reports through the given FutureCallback. The static
 * access$3800 takes the instance first and then the private a's parameters.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.App;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fidolib.client.RegistrationHandler;
import ch.zendevik.core.http.WebViewCookieJar;
import com.google.common.util.concurrent.FutureCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FidoAuthenticator {

    private static final String TAG = "j";
    @Inject
    RegistrationHandler fidoClient;
    @Inject
    FidoManager fidoConfig;
    @Inject
    FidoService fidoService;
    @Inject
    TokenRedeemer userService;
    @Inject
    FidoUserSession elibraryClient;

    @Inject
    FidoErrorReporter statusService;

    private WebViewCookieJar settings;

    @Inject
    FidoAuthenticator() {
        // Assigned before injection runs, so settings is set while the component fills the other
        // fields.
        settings = WebViewCookieJar.a();
        // Until this call returns, the @Inject fields hold null.
        App.getInstance().getAppComponent().injectFidoAuthenticator(this);
    }

    static {
        System.loadLibrary("mfjava");
    }

    static native String access$3700();

    static native void access$3800(FidoAuthenticator authenticator, String accessToken, FidoEUser user, String signedChallenge, FutureCallback callback);

    public native void a(FidoEUser user,String plainChallenge,  FutureCallback callback);

    private native void a(String accessToken, FidoEUser user, String signedChallenge, FutureCallback callback);
}
