/*
 * Click listener that holds a ConfirmationActivity and a detail string, both fixed at
 * construction. The instance carries both values to its native onClick.
 */
package ch.zendevik.android.pes.ui.card.transaction.confirmation;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {

    private final ConfirmationActivity activity;
    private final String detail;

    static {
        System.loadLibrary("mfjava");
    }

    public DetailClickListener(ConfirmationActivity activity, String detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final native void onClick(View v);
}
