/*
 * A login callback bound to a PaymentCardsFragment. It loads mfjava when the class is initialized,
 * and both its cancel and success handlers are native.
 */
package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class WalletLoginCallback implements LoginCallback {
    final PaymentCardsFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    WalletLoginCallback(PaymentCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onCancelled();

    @Override
    public native void onSuccess(String s);
}
