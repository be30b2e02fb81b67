/*
 * Lookup table that maps each StatusType constant's ordinal to a fixed case number: INFO 1, ERROR
 * 2, SUCCESS 3, NONE 4. The array is sized to the current number of constants. Each assignment
 * sits in its own try block, so if a constant is missing at runtime, the NoSuchFieldError is
 * caught and that slot stays 0 while the others are still filled.
 */
package ch.zendevik.android.ui;

import ch.zendevik.android.elibrary.login.model.StatusType;

class BaseStatusFragment$1 {
    static final int[] $SwitchMap$ch$zendevik$android$elibrary$login$model$StatusType = new int[StatusType.values().length];

    static {
        try {
            $SwitchMap$ch$zendevik$android$elibrary$login$model$StatusType[StatusType.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$zendevik$android$elibrary$login$model$StatusType[StatusType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$zendevik$android$elibrary$login$model$StatusType[StatusType.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$zendevik$android$elibrary$login$model$StatusType[StatusType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
