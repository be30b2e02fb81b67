/*
 * Row click listener that keeps both the adapter and one row's view holder, so the native handler
 * has the clicked holder and the adapter it belongs to.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import android.view.View;

class EUserListAdapter$1 implements View.OnClickListener {
    final EUserListAdapter adapter;
    final EUserListAdapter.UserViewHolder holder;

    static {
        System.loadLibrary("mfjava");
    }

    EUserListAdapter$1(EUserListAdapter adapter, EUserListAdapter.UserViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public native void onClick(View view);
}
