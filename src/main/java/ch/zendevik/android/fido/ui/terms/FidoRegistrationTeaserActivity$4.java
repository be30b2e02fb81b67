/*
 * Click listener bound to the teaser activity passed at construction; the click itself is handled
 * by a native onClick.
 */
package ch.zendevik.android.fido.ui.terms;

import android.view.View;

class FidoRegistrationTeaserActivity$4 implements View.OnClickListener {

    final FidoRegistrationTeaserActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    FidoRegistrationTeaserActivity$4(FidoRegistrationTeaserActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

}
