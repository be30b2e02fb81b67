/*
 * Second click listener for EWalletSetupActivity; like the first, it stores the activity, and its
 * onClick is a native method from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class EWalletSetupActivitySecondClickListener implements View.OnClickListener {
    private final EWalletSetupActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletSetupActivitySecondClickListener(EWalletSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
