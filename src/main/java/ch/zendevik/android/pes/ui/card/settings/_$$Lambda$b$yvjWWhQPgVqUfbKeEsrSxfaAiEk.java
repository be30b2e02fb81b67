/*
 * Click listener holding one ThresholdDialogController, paired with
 * ThresholdDialogController._lambda$yvjWWhQPgVqUfbKeEsrSxfaAiEk(controller, view).
 */
package ch.zendevik.android.pes.ui.card.settings;

import android.view.View;

public final class _$$Lambda$b$yvjWWhQPgVqUfbKeEsrSxfaAiEk implements View.OnClickListener {
    private final ThresholdDialogController f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public _$$Lambda$b$yvjWWhQPgVqUfbKeEsrSxfaAiEk(ThresholdDialogController thresholdDialogController) {
        f$0 = thresholdDialogController;
    }

    @Override
    public final native void onClick(View view);
}
