/*
 * Singleton presenter for registering a key for a FidoEUser, with its flow run in native methods.
 * It gets its client, services and checker injected through the app component and keeps a
 * WebViewCookieJar. The public a(user, id, name, callback) takes a FutureCallback for the result.
 * RegistrationRequestCallable, RegistrationRequestCallback and RegistrationResultCallback each
 * hold this presenter.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.App;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.fidolib.client.RegistrationHandler;
import ch.zendevik.core.http.WebViewCookieJar;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RegisterPresenter {
    private final static String TAG = "d";

    @Inject
    RegistrationHandler fidoClient;
    @Inject
    FidoManager fidoManager;
    @Inject
    FidoService userService;
    @Inject
    TokenRedeemer certService;
    @Inject
    FidoErrorReporter keyService;
    @Inject
    DeviceEligibilityChecker termsPresenter;

    /**
     * Taken from WebViewCookieJar.a() at field initialization, which runs before the
     * constructor body and so before inject(this).
     */
    private WebViewCookieJar settings = WebViewCookieJar.a();

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    RegisterPresenter() {
        // Requires the app component to be ready before construction; the @Inject fields are set
        // through it.
        App.getInstance().getAppComponent().injectRegisterPresenter(this);
    }

    static native String access$3700();

    /**
     * Private and returns a List; the overloads differ by parameter types, so a(user) resolves
     * here only within this class.
     */
    private native List a(FidoEUser user);

    /**
     * Same arguments as the private a(appId, user, registrationToken, callback), with the
     * presenter first, so this static form can be called from other classes in the package.
     */
    static native void access$3800(RegisterPresenter presenter, String appId, FidoEUser user, String registrationToken, FutureCallback callback);

    public native void a(FidoEUser user, String id, String name, final FutureCallback callback);

    private native void a(String appId, FidoEUser user, String registrationToken, FutureCallback callback);
}
