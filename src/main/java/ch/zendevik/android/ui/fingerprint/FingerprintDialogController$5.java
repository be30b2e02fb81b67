/*
 * Dialog button listener that captures both the controller and a ZendeVikBaseActivity at
 * construction, so its native onClick can act on that activity as well as the controller. It also
 * receives the dialog and Android's which code.
 */
package ch.zendevik.android.ui.fingerprint;

import android.content.DialogInterface;

import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

class FingerprintDialogController$5 implements DialogInterface.OnClickListener {

    final ZendeVikBaseActivity activity;
    final FingerprintDialogController controller;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$5(FingerprintDialogController controller, ZendeVikBaseActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
