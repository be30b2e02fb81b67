/*
 * Click listener that stores a CardAdapter together with a CardViewModel, giving its native
 * onClick from mfjava both objects to act on.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;

public final class PhoneCreditFlowClickListener8 implements View.OnClickListener {
    private final CardAdapter flow;
    private final CardViewModel model;

    static {
        System.loadLibrary("mfjava");
    }

    public PhoneCreditFlowClickListener8(CardAdapter flow, CardViewModel model) {
        this.flow = flow;
        this.model = model;
    }

    @Override
    public final native void onClick(View view);
}
