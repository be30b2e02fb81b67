/*
 * Click listener tied to one RegistrationFragment; its click handling is a native method in the
 * mfjava library, which the static initializer loads first.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens;

import android.view.View;

class RegistrationFragment$1 implements View.OnClickListener {
    final RegistrationFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    RegistrationFragment$1(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View view);
}
