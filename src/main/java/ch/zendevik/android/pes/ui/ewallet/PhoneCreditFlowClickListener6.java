/*
 * Sixth click listener over a CardAdapter; it stores only the adapter, and its onClick body is
 * native code from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class PhoneCreditFlowClickListener6 implements View.OnClickListener {
    private final CardAdapter flow;

    static {
        System.loadLibrary("mfjava");
    }

    public PhoneCreditFlowClickListener6(CardAdapter flow) {
        this.flow = flow;
    }

    @Override
    public final native void onClick(View view);
}
