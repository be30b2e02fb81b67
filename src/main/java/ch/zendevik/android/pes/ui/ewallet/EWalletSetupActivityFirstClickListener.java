/*
 * First of two click listeners for EWalletSetupActivity; it keeps the activity and delegates
 * onClick to native code in mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class EWalletSetupActivityFirstClickListener implements View.OnClickListener {
    private final EWalletSetupActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletSetupActivityFirstClickListener(EWalletSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
