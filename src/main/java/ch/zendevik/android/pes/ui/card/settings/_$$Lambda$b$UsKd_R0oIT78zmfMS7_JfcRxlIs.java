/*
 * Click listener bound to one ThresholdDialogController, matching
 * ThresholdDialogController._lambda$UsKd_R0oIT78zmfMS7_JfcRxlIs(controller, view).
 */
package ch.zendevik.android.pes.ui.card.settings;

import android.view.View;

public final class _$$Lambda$b$UsKd_R0oIT78zmfMS7_JfcRxlIs implements View.OnClickListener {
    private final ThresholdDialogController f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public _$$Lambda$b$UsKd_R0oIT78zmfMS7_JfcRxlIs(ThresholdDialogController thresholdDialogController) {
        f$0 = thresholdDialogController;
    }

    @Override
    public final native void onClick(View view);
}
