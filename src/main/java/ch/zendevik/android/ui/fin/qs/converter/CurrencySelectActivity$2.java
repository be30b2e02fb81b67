/*
 * Click listener holding one CurrencySelectActivity, whose native onClick receives the clicked
 * view.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import android.view.View;

class CurrencySelectActivity$2 implements View.OnClickListener {
    static { System.loadLibrary("mfjava"); }

    final CurrencySelectActivity activity;

    CurrencySelectActivity$2(CurrencySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
