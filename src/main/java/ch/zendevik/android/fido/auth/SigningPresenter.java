/*
 * Singleton presenter for the signing flow that runs its requests natively, with the registration
 * client, key manager and services injected through the app component. a(user, isOnline, callback)
 * reports through a FutureCallback. a(requestId) takes a request id, which LoadAuthRequestCallable
 * and StartRegistrationCallback also carry.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.App;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fidolib.client.RegistrationHandler;
import com.google.common.util.concurrent.FutureCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SigningPresenter {
    private static final String TAG = "g";

    @Inject
    RegistrationHandler fidoClient;
    @Inject
    FidoManager fidoManager;
    @Inject
    TokenRedeemer certService;
    @Inject
    FidoService userService;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    SigningPresenter() {
        // Requires the app component to be ready. Unlike AuthPresenter, there is no
        // FidoErrorReporter or DeviceEligibilityChecker field to set.
        App.getInstance().getAppComponent().injectSigningPresenter(this);
    }

    static native String access$3700();

    /**
     * Private and instance-bound; the long-named static method below has the same parameter and
     * return types, with the presenter passed first.
     */
    private native FidoAuthenticationRequestModel b(String requestId);

    public native void a(final FidoEUser user, final boolean isOnline, final FutureCallback callback);

    public native void a(String requestId);

    public static native FidoAuthenticationRequestModel _lambda$4ImSLgWprCbnLb_ZsA0jITIJ0MQ(SigningPresenter presenter, String requestId);
}
