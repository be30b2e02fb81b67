/*
 * Login callback holding the TransactionHistoryFragment it was built for. Both its success
 * callback, which receives an access token string, and its cancel callback run in the native
 * mfjava library.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class TransactionHistoryLoginCallback implements LoginCallback {

    final TransactionHistoryFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    TransactionHistoryLoginCallback(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onSuccess(String accessToken);

    @Override
    public native void onCancelled();
}
