/*
 * Raw Guava FutureCallback holding a ScannerStepController. Because the type is raw, onSuccess
 * takes Object, and a separate native overload accepts an EUserCallResult.
 */
package ch.zendevik.android.ui.euserscanner;

import ch.zendevik.android.service.euser.EUserCallResult;

import com.google.common.util.concurrent.FutureCallback;

class ScannerStepController$5 implements FutureCallback {

    /**
     * The only state, set once in the constructor.
     */
    final ScannerStepController controller;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerStepController$5(final ScannerStepController controller) {
        this.controller = controller;
    }

    public native void a(final EUserCallResult result);

    @Override
    public native void onFailure(final Throwable throwable);

    @Override
    public native void onSuccess(final Object result);
}
