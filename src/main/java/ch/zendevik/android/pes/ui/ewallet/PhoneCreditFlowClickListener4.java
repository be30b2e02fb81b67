package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

public final class PhoneCreditFlowClickListener4 implements View.OnClickListener {
    private final PhoneCreditFlow flow;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Holds the flow strongly while a view keeps this listener registered.
     */
    public PhoneCreditFlowClickListener4(PhoneCreditFlow flow) {
        this.flow = flow;
    }

    @Override
    public final native void onClick(View view);
}
