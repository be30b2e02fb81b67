/*
 * Click listener that keeps the InitialScreenActivity it was created for. Its onClick handling is
 * implemented natively in mfjava.
 */
package ch.zendevik.android.ui.fin.qs.initial;

import android.view.View;

class InitialScreenActivity$1 implements View.OnClickListener {
    final InitialScreenActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    InitialScreenActivity$1(final InitialScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(final View view);
}
