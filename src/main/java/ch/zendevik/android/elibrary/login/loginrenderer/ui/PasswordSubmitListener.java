/*
 * Submit-click listener holding one PasswordFragment; its onClick is native, from the mfjava
 * library loaded in the static block.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.ui;

import android.view.View;

class PasswordSubmitListener implements View.OnClickListener {
    final PasswordFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    PasswordSubmitListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
