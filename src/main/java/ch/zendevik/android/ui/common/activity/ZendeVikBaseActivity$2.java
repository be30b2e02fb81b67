/*
 * Lookup table indexed by StatusType ordinal: INFO gives 1, ERROR gives 2, and any other constant
 * stays 0.
 */
package ch.zendevik.android.ui.common.activity;

import ch.zendevik.android.elibrary.login.model.StatusType;

class ZendeVikBaseActivity$2 {
    static final int[] $SwitchMap$ch$zendevik$android$elibrary$login$model$StatusType = new int[StatusType.values().length];

    static {
        try {
            $SwitchMap$ch$zendevik$android$elibrary$login$model$StatusType[StatusType.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$zendevik$android$elibrary$login$model$StatusType[StatusType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
