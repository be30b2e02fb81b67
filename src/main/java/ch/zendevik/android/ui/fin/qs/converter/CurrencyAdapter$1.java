/*
 * Click listener that captures a CurrencyAdapter, one of its CurrencyViewHolder rows and a
 * position. The position is copied at construction, so it keeps that value even if items move
 * later.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import android.view.View;

class CurrencyAdapter$1 implements View.OnClickListener {
    static { System.loadLibrary("mfjava"); }

    final CurrencyAdapter adapter;
    final CurrencyAdapter.CurrencyViewHolder holder;
    final int position;

    CurrencyAdapter$1(CurrencyAdapter adapter, CurrencyAdapter.CurrencyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
