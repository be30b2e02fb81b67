/*
 * Click listener tied to one ConfirmationFragment. Its onClick is native and comes from the mfjava
 * library, which the static block loads when the class initializes.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.ui;

import android.view.View;

class ConfirmationClickListener implements View.OnClickListener {
    final ConfirmationFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    ConfirmationClickListener(ConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
