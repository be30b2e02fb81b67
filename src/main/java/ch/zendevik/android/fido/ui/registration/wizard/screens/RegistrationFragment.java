/*
 * Wizard screen fragment whose factory, view creation and attach handling are all native methods
 * in the mfjava library. The static initializer loads that library when the class is initialised,
 * so it is in place before any of these methods can run.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ch.zendevik.android.fido.ui.registration.wizard.WizardView;
import ch.zendevik.android.ui.BaseStatusFragment;

public class RegistrationFragment extends BaseStatusFragment {

    /**
     * No Java line in this class assigns it, so any value comes from native code.
     */
    private WizardView wizard;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static factory taking one flag; how the flag shapes the fragment is decided in native code.
     */
    public static native RegistrationFragment newInstance(boolean pushRegistration);
    @Override
    public native View getInsideView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    @Override
    public native void onAttach(Context context);
}
