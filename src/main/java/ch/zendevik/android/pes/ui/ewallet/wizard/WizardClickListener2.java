/*
 * Second click handler tied at construction to one EWalletWizardActivity through a final field,
 * with a native onClick from the mfjava library.
 */
package ch.zendevik.android.pes.ui.ewallet.wizard;

import android.view.View;

class WizardClickListener2 implements View.OnClickListener {

    final EWalletWizardActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    WizardClickListener2(EWalletWizardActivity activity1) {
        activity = activity1;
    }

    @Override
    public native void onClick(View v);
}
