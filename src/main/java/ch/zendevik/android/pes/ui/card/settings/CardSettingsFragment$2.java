/*
 * Table that maps each TokenStatus ordinal to a case number, with ACTIVE as 1, BLOCKED as 2 and
 * DEFAULT as 3, so a switch can use fixed int labels.
 */
package ch.zendevik.android.pes.ui.card.settings;

import ch.zendevik.android.pes.ui.viewmodel.TokenStatus;

class CardSettingsFragment$2 {
    /**
     * Sized from values(), so any constant that gets no entry below keeps 0, which matches none of
     * the labels 1 to 3.
     */
    static final int[] $SwitchMap$ch$zendevik$android$pes$ui$viewmodel$TokenStatus = new int[TokenStatus.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0.
        try {
            $SwitchMap$ch$zendevik$android$pes$ui$viewmodel$TokenStatus[TokenStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$zendevik$android$pes$ui$viewmodel$TokenStatus[TokenStatus.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$zendevik$android$pes$ui$viewmodel$TokenStatus[TokenStatus.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
