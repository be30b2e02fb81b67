/*
 * Click listener for ManageAccountsActivity that captures the activity and a List when it is
 * created. Its native onClick receives the clicked view.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import android.view.View;

import java.util.List;

class ManageAccountsActivity$5 implements View.OnClickListener {
    final ManageAccountsActivity activity;
    /**
     * Captured reference to the list passed in at construction.
     */
    final List val$all;

    static {
        System.loadLibrary("mfjava");
    }

    ManageAccountsActivity$5(ManageAccountsActivity activity, List val$all) {
        this.activity = activity;
        this.val$all = val$all;
    }

    @Override
    public native void onClick(View v);
}
