/*
 * Ninth click listener over a CardAdapter; the adapter is its only state, and onClick is a native
 * method from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class PhoneCreditFlowClickListener9 implements View.OnClickListener {
    private final CardAdapter flow;

    static {
        System.loadLibrary("mfjava");
    }

    public PhoneCreditFlowClickListener9(CardAdapter flow) {
        this.flow = flow;
    }

    @Override
    public final native void onClick(View view);
}
