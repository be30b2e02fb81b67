/*
 * Click listener that keeps the FidoTermsAndConditionsActivity it was built for; its onClick is
 * native, and the static block loads mfjava so that method can link.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.tnc;

import android.view.View;

class FidoTermsAndConditionsActivity$2 implements View.OnClickListener {

    final FidoTermsAndConditionsActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    FidoTermsAndConditionsActivity$2(FidoTermsAndConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

}
