/*
 * Guava FutureCallback that keeps the FingerprintDialogController$1$1 it was given. onSuccess,
 * onFailure and a Void-typed a method beside the raw onSuccess(Object) all run natively.
 */
package ch.zendevik.android.ui.fingerprint;

class FingerprintDialogController$1$1$1 implements com.google.common.util.concurrent.FutureCallback {

    final FingerprintDialogController$1$1 task;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialogController$1$1$1(FingerprintDialogController$1$1 task) {
        this.task = task;
    }

    public native void a(Void arg);
    @Override
    public native void onFailure(Throwable t);
    @Override
    public native void onSuccess(Object result);
}
