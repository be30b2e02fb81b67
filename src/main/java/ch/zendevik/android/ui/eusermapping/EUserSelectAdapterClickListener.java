/*
 * A click listener for one row. It captures the adapter, that row's ItemViewHolder and the EUser
 * bound to it when the listener was made, and its onClick runs native code.
 */
package ch.zendevik.android.ui.eusermapping;

import android.view.View;

import ch.zendevik.android.service.euser.EUser;

class EUserSelectAdapterClickListener implements View.OnClickListener {

    final EUserSelectAdapter adapter;
    final EUserSelectAdapter.ItemViewHolder holder;
    final EUser euser;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Each instance keeps the EUser passed in, so a recycled holder needs a new listener to match
     * its new item.
     */
    EUserSelectAdapterClickListener(EUserSelectAdapter adapter, EUserSelectAdapter.ItemViewHolder holder, EUser euser) {
        this.adapter = adapter;
        this.holder = holder;
        this.euser = euser;
    }

    @Override
    public native void onClick(View view);
}
