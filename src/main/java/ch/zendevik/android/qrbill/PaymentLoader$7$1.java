/*
 * A Runnable that captures a FutureCallback and a RangeReference at construction. run() is native,
 * so the pair can be handed to any executor and used later.
 */
package ch.zendevik.android.qrbill;

import com.google.common.util.concurrent.FutureCallback;

import ch.zendevik.android.service.model.RangeReference;

class PaymentLoader$7$1 implements Runnable {

    final FutureCallback owner;
    final RangeReference          val$range;

    PaymentLoader$7$1(FutureCallback owner, RangeReference range) {
        this.owner = owner;
        this.val$range = range;
    }

    @Override
    public native void run();

    static {
        System.loadLibrary("mfjava");
    }
}
