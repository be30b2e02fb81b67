/*
 * Android activity that hosts the 3DS activation screens and serves as the Activate3DSView its
 * fragments call back into. Every method except h() is native, bound through JNI to the mfjava
 * library that the static block loads. h() reports a cancelled result to the caller and closes the
 * activity. The TdsUserStore is created together with the activity and kept for its whole
 * lifetime.
 */
package ch.zendevik.android.fido.three_domain_secure.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import java.util.List;

public class Activate3DSActivity extends ZendeVikBaseActivity implements Activate3DSView {

    private static final String TAG3 = "Activate3DSActivity";

    private FragmentManager fragment;
    private TdsUserStore userStore = new TdsUserStore();

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native TdsUserStore e_();

    @Override
    public native void a(Fragment fragment);

    @Override
    public native int b();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    @Override
    public void h() {
        // The result has to be set before finish(), so that the caller's onActivityResult receives
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public native void f_();

    private native List l();

    @Override
    public native void a(StatusMessage statusMessage);


    private native void a(Fragment fragment, boolean addToBackStack, boolean addCurrentToBackStack);

    private native void c(Bundle savedInstanceState);

    static {
        // The library loads when the class is initialized, before any native method can run; if it
        // cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }
}
