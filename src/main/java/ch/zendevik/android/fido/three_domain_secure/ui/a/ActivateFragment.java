/*
 * Fragment for the activation screen: it has a password field, confirm and cancel buttons, and an
 * info view, and its logic is native through the mfjava library. ActivateFragmentInjector fills
 * tdsRepository with a TdsClient, and the host is kept as an Activate3DSView. The package's
 * listener, text watcher and callback classes reach its private members through the static access$
 * methods. For example, ConfirmCallback calls access$4400 and then uses access$4500 to get the
 * host and call its f_().
 */
package ch.zendevik.android.fido.three_domain_secure.ui.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.fido.three_domain_secure.a.TdsClient;
import ch.zendevik.android.fido.three_domain_secure.ui.Activate3DSView;
import ch.zendevik.android.ui.BaseStatusFragment;
import ch.zendevik.android.ui.common.fragment.BundleHandler;

import javax.inject.Inject;

public class ActivateFragment extends BaseStatusFragment implements BundleHandler {

    private Activate3DSView listener;

    /**
     * Dagger cannot inject into private fields, so this field stays package-private.
     */
    @Inject
    TdsClient tdsRepository;
    private View infoView;
    private Button confirmButton;
    private Button cancelButton;
    private EditText passwordField;

    @Override
    public native void onAttach( Context context );

    @Override
    public native void bindFragment( AppComponent appComponent );

    private native void a();

    private native void a(View v);

    private native void b(View v);

    private native void c(View v);

    @Override
    public native View getInsideView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState );

    static native Button access$3700(ActivateFragment fragment);

    static native void access$3800(ActivateFragment fragment, String value);

    static native EditText access$3900(ActivateFragment fragment);

    static native void access$4000(ActivateFragment fragment, String value);

    static native void access$4100(ActivateFragment fragment);

    static native void access$4200(ActivateFragment fragment, String value);

    static native void access$4300(ActivateFragment fragment);

    static native void access$4400(ActivateFragment fragment);

    /**
     * Returns the host Activate3DSView; ConfirmCallback calls f_() on the value it returns.
     */
    static native Activate3DSView access$4500(ActivateFragment fragment);

    static native void access$4600(ActivateFragment fragment);

    static native void access$4700(ActivateFragment fragment);

    static {
        // The library has to be loaded before any of the native members or access$ bridges above
        // are called.
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle args);
}
