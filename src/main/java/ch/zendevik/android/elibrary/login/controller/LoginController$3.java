/*
 * Maps LoginMode ordinals to the case numbers of a switch over the mode: E_TRADING maps to 1 and
 * E_PAYMENT to 2, while E_FINANCE and E_WALLET keep the default 0.
 */
package ch.zendevik.android.elibrary.login.controller;

// Ordinal lookup table for switches over LoginMode
class LoginController$3 {
    static final int[] $SwitchMap$ch$zendevik$android$elibrary$login$controller$LoginMode = new int[LoginMode.values().length];

    static {
        // Each assignment is guarded on its own, so a NoSuchFieldError for one constant leaves
        // only that slot at 0 and the other entry is still filled.
        try {
            $SwitchMap$ch$zendevik$android$elibrary$login$controller$LoginMode[LoginMode.E_TRADING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$ch$zendevik$android$elibrary$login$controller$LoginMode[LoginMode.E_PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
