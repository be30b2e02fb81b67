/*
 * Login callback tied to one TWINT history fragment; both outcomes, cancellation and success with
 * a device id, are handled in native code.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class TwintTransactionHistoryFragment$3 implements LoginCallback {
    final TwintTransactionHistoryFragment val$a;

    static {
        System.loadLibrary("mfjava");
    }

    TwintTransactionHistoryFragment$3(TwintTransactionHistoryFragment fragment) {
        this.val$a = fragment;
    }

    @Override
    public native void onCancelled();

    @Override
    public native void onSuccess(String deviceId);
}
