package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import android.view.View;

/**
 * Click listener tied to one PushRegistrationFragment; its native handler reaches the fragment
 * through the stored reference.
 */
class PushRegistrationFragment$4 implements View.OnClickListener {
    final PushRegistrationFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    PushRegistrationFragment$4(PushRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View view);
}
