/*
 * Singleton presenter for FIDO authentication and key registration, run through native methods
 * with its injected registration client, key manager, services, error reporter and eligibility
 * checker. The constructor fills these fields through the app component. Helper objects in this
 * package reach the presenter through its static access$ methods, passing it in explicitly.
 * ProcessRegistrationCallback, for example, reads the key list through access$3800 and uses
 * fidoClient directly.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.App;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.fidolib.client.ClientData;
import ch.zendevik.android.fidolib.client.RegistrationHandler;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthPresenter {
    private static final String TAG = "a";

    @Inject
    RegistrationHandler fidoClient;
    @Inject
    FidoManager fidoManager;
    @Inject
    TokenRedeemer certService;
    @Inject
    FidoService userService;
    @Inject
    FidoErrorReporter keyService;
    @Inject
    DeviceEligibilityChecker termsPresenter;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    AuthPresenter() {
        // The @Inject fields are set through the app component here, so the app component must
        // already be set up before this presenter is created.
        App.getInstance().getAppComponent().injectAuthPresenter(this);
    }

    static native String access$3700();

    /**
     * Returns a List; ProcessRegistrationCallback passes that same list to both a(user, keyInfo)
     * and processRegistration.
     */
    static native List access$3800(AuthPresenter presenter);

    /**
     * Its parameters match the private six-argument a overload, with the presenter added first.
     */
    static native void access$3900(AuthPresenter presenter, String appId, FidoEUser user, int keyIndex, List keyInfo, String registrationToken, FutureCallback callback);

    private native void a(String appId, FidoEUser user, int keyIndex, List keyInfo, String registrationToken, FutureCallback callback);

    private native List b();

    public native ClientData a(FidoEUser user, List keyInfo);

    public native void a(FidoEUser user, String appId, FutureCallback callback);
}
