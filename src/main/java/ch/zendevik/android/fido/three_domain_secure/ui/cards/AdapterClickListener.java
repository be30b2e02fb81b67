/*
 * Click handler that keeps the CardsAdapter it was built with; onClick is native and bound through
 * the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import android.view.View;

class AdapterClickListener implements View.OnClickListener {

    final CardsAdapter adapter;

    AdapterClickListener(CardsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View v);

    static {
        System.loadLibrary("mfjava");
    }
}
