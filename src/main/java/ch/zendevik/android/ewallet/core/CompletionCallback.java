/*
 * Wraps a FutureCallback for a WalletPresenter operation: on success it resets the presenter's
 * push handler and then passes the result on, while failure handling is native.
 */
package ch.zendevik.android.ewallet.core;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class CompletionCallback implements FutureCallback<Void> {
    final WalletPresenter presenter;
    final FutureCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    CompletionCallback(WalletPresenter presenter, FutureCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@Nullable Void result) {
        // Runs before the wrapped callback, so a reset that throws keeps the success from being
        // forwarded.
        presenter.pushHandler.reset();
        callback.onSuccess(result);
    }

    @Override
    public native void onFailure(Throwable throwable);
}
