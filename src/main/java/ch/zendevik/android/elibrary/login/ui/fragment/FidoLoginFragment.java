/*
 * Fragment for a FIDO login form whose state is four injected services, the host LoginFlowView, a
 * user, two flags, and the input, button, switch and status views. All of its behaviour is native.
 * The static package-level accessors take the fragment as their first argument, giving the
 * listener, runnable, text-watcher and callback classes of this package a way to reach its private
 * fields and methods. Each of those classes holds one fragment in a final field.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.elibrary.login.ui.LoginFlowView;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.ui.BaseStatusFragment;

import javax.inject.Inject;

public class FidoLoginFragment extends BaseStatusFragment {
    private static final String TAG = "b";

    @Inject
    FidoManager fidoManager;
    @Inject
    DeviceEligibilityChecker termsController;
    @Inject
    FidoUserSession elibraryService;
    @Inject
    FidoRegistrationService fidoService;

    private LoginFlowView loginView;
    private FidoEUser user;
    private boolean termsAccepted;
    private boolean passwordVisible;
    /**
     * These views are private, so other classes in the package reach them only through the static
     * accessors whose return types match, such as the ones returning EditText, Switch,
     * LinearLayout, View and Button.
     */
    private EditText pinInput;
    private EditText passwordInput;
    private Button submitButton;
    private Switch rememberSwitch;
    private View termsView;
    private LinearLayout formLayout;
    private View progressView;
    private LinearLayout errorLayout;
    private TextView statusText;
    private TextView errorText;

    // Most method bodies are implemented in the native mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Accessors take the fragment explicitly because separate classes cannot touch its private
     * members; each one is native.
     */
    static native EditText access$3700(FidoLoginFragment fragment);

    /**
     * Static factory whose parameters carry a user, a terms flag, an error message, a status and a
     * session flag.
     */
    public static native FidoLoginFragment a(
            FidoEUser eUser,
            boolean termsAccepted,
            String errorText,
            StatusMessage status,
            boolean manageSession
    );

    static native String access$3800();

    private native void a(View view);

    private native void a(View view, boolean visible, long duration);

    /**
     * Shares the visibility flag and long duration parameters of the private three-argument a,
     * with the fragment passed first.
     */
    static native void access$3900(FidoLoginFragment fragment, View view, boolean visible, long duration);

    static native void access$4000(FidoLoginFragment fragment, StatusMessage status);

    static native void access$4100(FidoLoginFragment fragment, boolean flag);

    private native void a(boolean flag);

    private native void b();

    static native void access$4200(FidoLoginFragment fragment);

    private native void c();

    static native void access$4300(FidoLoginFragment fragment);

    static native Switch access$4400(FidoLoginFragment fragment);

    private native void d();

    static native LinearLayout access$4500(FidoLoginFragment fragment);

    private native void e();

    static native View access$4600(FidoLoginFragment fragment);

    private native void f();

    static native Button access$4700(FidoLoginFragment fragment);

    private native void g();

    static native FidoEUser access$4800(FidoLoginFragment fragment);

    static native LoginFlowView access$4900(FidoLoginFragment fragment);

    static native void access$5000(FidoLoginFragment fragment);

    static native void access$5100(FidoLoginFragment fragment);

    @Override
    public native void bindFragment(AppComponent component);

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onResume();

    @Override
    public native void onStop();
}
