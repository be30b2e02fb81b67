/*
 * A Guava callback that clears the FidoServiceUtils cache once the watched future succeeds; it
 * ignores the Void result, which may be null.
 */
package ch.zendevik.android.fido.service;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

final class ClearCacheCallback implements FutureCallback<Void> {
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public void onSuccess(@Nullable Void result) {
        FidoServiceUtils.clearCache();
    }

    @Override
    public native void onFailure(Throwable t);
}
