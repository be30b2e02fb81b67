/*
 * Click handler that keeps the CardsFragment it was built with; onClick is native and bound
 * through the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import android.view.View;

class CardsClickListener implements View.OnClickListener {

    final CardsFragment fragment;

    CardsClickListener(CardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);

    static {
        System.loadLibrary("mfjava");
    }
}
