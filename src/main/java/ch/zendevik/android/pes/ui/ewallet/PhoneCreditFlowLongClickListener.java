/*
 * Long-click listener that stores a CardAdapter, an int position and a CardViewModel; onLongClick
 * is native in mfjava, and its boolean result tells Android whether the long click was consumed.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;

import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;

public final class PhoneCreditFlowLongClickListener implements View.OnLongClickListener {
    private final CardAdapter flow;
    private final int position;
    private final CardViewModel model;

    static {
        System.loadLibrary("mfjava");
    }

    public PhoneCreditFlowLongClickListener(CardAdapter flow, int position, CardViewModel model) {
        this.flow = flow;
        this.position = position;
        this.model = model;
    }

    @Override
    public final native boolean onLongClick(View view);
}
