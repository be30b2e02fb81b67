/*
 * A Runnable that captures a FutureCallback and a Throwable at construction, so both are carried
 * to wherever the native run() executes.
 */
package ch.zendevik.android.qrbill;

import com.google.common.util.concurrent.FutureCallback;

class PaymentLoader$7$2 implements Runnable {

    final FutureCallback owner;
    final Throwable               val$throwable;

    @Override
    public native void run();

    PaymentLoader$7$2(FutureCallback owner, Throwable throwable) {
        this.owner = owner;
        this.val$throwable = throwable;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
