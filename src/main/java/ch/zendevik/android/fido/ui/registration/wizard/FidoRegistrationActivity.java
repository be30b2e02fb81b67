/*
 * A screen that runs a multi-step registration wizard and serves as WizardView for its steps. It
 * holds the step indicator, a fragment manager, loading and finished flags, the current step
 * index, and one RegistrationData that steps reach through h(). Nearly all of its behaviour is
 * native from the mfjava library, including step changes, back handling and activity results. The
 * static access$ methods take the activity as an argument and return or act on its state, such as
 * its services and registration data. Two services come in through field injection.
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.registration.views.StepperDots;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.service.base.CoreService;

import javax.inject.Inject;

public class FidoRegistrationActivity extends ZendeVikBaseActivity implements WizardView {

    private static final String TAG = "FidoRegistrationActivity";

    @Inject
    FidoErrorReporter userService;

    @Inject
    FidoRegistrationService fidoService;

    private StepperDots stepper;
    private FragmentManager fragmentManager;
    private boolean loading;
    private boolean finished;
    /**
     * It is created along with the activity, so it is non-null before any step or native method
     * reads it.
     */
    private RegistrationData registrationData = new RegistrationData();
    private int currentStep = 0;

    /**
     * The listener for the next button. Its click handling is native.
     */
    private View.OnClickListener nextClickListener =
            new View.OnClickListener() {
                static {
                    System.loadLibrary("mfjava");
                }

                @Override
                public native void onClick(View v);
            };

    static {
        System.loadLibrary("mfjava");
    }

    static native String access$3700(FidoRegistrationActivity activity);

    private native void a(Fragment fragment, boolean animate, boolean saveState);

    private native void a(boolean loading);

    static native CoreService access$3800(FidoRegistrationActivity activity);

    private native void b(int index);

    static native CoreService access$3900(FidoRegistrationActivity activity);

    static native void access$4000(FidoRegistrationActivity activity);

    static native RegistrationData access$4100(FidoRegistrationActivity activity);

    static native void access$4200(FidoRegistrationActivity activity);

    private native void g(String message);

    static native String access$4300();

    private native void m();

    private native void n();

    private native void o();

    private native void p();

    private native int q();

    private native String r();

    @Override
    public native void a(int step);

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent event);

    @Override
    public native void a(String message);

    @Override
    public native int b();

    public native void b(String userName);

    @Override
    public native void c(String value);

    @Override
    public native void d();

    /**
     * One of the few methods here that runs in Java: it calls b() on the object that E() returns.
     */
    public void showLoginFragment() {
        E().b();
    }

    @Override
    public native void f();

    @Override
    public native RegistrationData h();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();
}
