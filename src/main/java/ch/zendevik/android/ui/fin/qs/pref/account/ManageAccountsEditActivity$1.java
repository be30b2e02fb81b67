/*
 * Click listener bound to a ManageAccountsEditActivity whose native onClick receives the clicked
 * view.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import android.view.View;

class ManageAccountsEditActivity$1 implements View.OnClickListener {
    /**
     * Final reference, set once when the listener is constructed.
     */
    final ManageAccountsEditActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    ManageAccountsEditActivity$1(ManageAccountsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
