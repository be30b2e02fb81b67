/*
 * Singleton presenter for the terms flow that gets six services, among them a
 * DeviceEligibilityChecker, by self-injection in its constructor. The public native a(text,
 * callback) starts the flow. The private a takes a loaded FidoAuthenticationRequestModel, and
 * access$3800 has the same parameters with the presenter first. The private b returns a raw List.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.App;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.fidolib.client.RegistrationHandler;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FidoTermsPresenter {

    private static final String TAG = "p";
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
    @Inject
    DeviceEligibilityChecker termsView;


    @Inject
    FidoTermsPresenter() {
        // Fills the @Inject fields, which are null until this call returns. Unlike the two
        // authenticators, this class has no other field to set first.
        App.getInstance().getAppComponent().injectFidoTermsPresenter(this);
    }

    static {
        System.loadLibrary("mfjava");
    }

    static native String access$3700();

    static native void access$3800(FidoTermsPresenter presenter, FidoAuthenticationRequestModel requestModel, FutureCallback callback);

    public native void a(String text, FutureCallback callback);

    private native void a(FidoAuthenticationRequestModel requestModel, FutureCallback callback);

    private native List b();

}
