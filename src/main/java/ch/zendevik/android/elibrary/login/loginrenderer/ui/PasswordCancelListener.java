/*
 * Cancel-click listener holding one PasswordFragment; its onClick is native, from the mfjava
 * library loaded in the static block.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.ui;

import android.view.View;

class PasswordCancelListener implements View.OnClickListener {
    final PasswordFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    PasswordCancelListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
