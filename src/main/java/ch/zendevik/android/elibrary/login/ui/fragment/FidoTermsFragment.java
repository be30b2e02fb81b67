/*
 * Terms step of the FIDO login flow, holding three injected services plus its own
 * FidoRegistrationService, a FidoAuthManager, the host LoginFlowView, a LoginModel and a list of
 * items. All behaviour is native, and the static factory a takes a LoginModel. The package-level
 * static accessors take the fragment explicitly, so other classes in this package can reach its
 * private state.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.login.controller.LoginModel;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.elibrary.login.ui.LoginFlowView;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.helpers.FidoAuthManager;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.ui.BaseStatusFragment;

import java.util.List;

import javax.inject.Inject;

public class FidoTermsFragment extends BaseStatusFragment {
    private static final String TAG = "d";

    /**
     * Package-visible so FidoTermsFragmentInjector can assign them; null until injection runs.
     */
    @Inject
    FidoManager fidoManager;
    @Inject
    FidoUserSession elibraryService;
    @Inject
    DeviceEligibilityChecker termsController;

    /**
     * Created directly with each fragment rather than injected, so it exists before injection and
     * is not supplied by Dagger.
     */
    private FidoRegistrationService fidoService = new FidoRegistrationService();
    private FidoAuthManager fidoAuthManager;
    private LoginFlowView loginView;
    private LoginModel loginManager;
    private List<Object> termsItems;

    // Most method bodies are implemented in the native mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    public static native FidoTermsFragment a(LoginModel loginManager);

    static native LoginFlowView access$3700(FidoTermsFragment fragment);

    private native void a();

    private native void a(View view);

    /**
     * Static accessors with the fragment passed first: one takes a StatusMessage, and the next
     * takes a FidoEUser like the private one-argument a.
     */
    static native void access$3800(FidoTermsFragment fragment, StatusMessage status);

    static native void access$3900(FidoTermsFragment fragment, FidoEUser user);

    private native void a(FidoEUser user);

    private native void b();

    static native void access$4000(FidoTermsFragment fragment);

    static native void access$4100(FidoTermsFragment fragment);

    static native void access$4200(FidoTermsFragment fragment);

    @Override
    public native void bindFragment(AppComponent component);

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onResume();
}
