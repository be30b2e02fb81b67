/*
 * Seventh click listener over a CardAdapter, holding the adapter for a native onClick that binds
 * once mfjava is loaded.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class PhoneCreditFlowClickListener7 implements View.OnClickListener {
    private final CardAdapter flow;

    static {
        System.loadLibrary("mfjava");
    }

    public PhoneCreditFlowClickListener7(CardAdapter flow) {
        this.flow = flow;
    }

    @Override
    public final native void onClick(View view);
}
