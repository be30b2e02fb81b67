package ch.zendevik.android.qrbill;

import ch.zendevik.android.service.model.RangeReference;

class PaymentLoader$7$1 implements Runnable {

    final PaymentLoader$7 owner;
    /**
     * Captured at construction, so run() sees this RangeReference, not whatever is current when it
     * runs.
     */
    final RangeReference          val$range;

    PaymentLoader$7$1(PaymentLoader$7 owner, RangeReference range) {
        this.owner = owner;
        this.val$range = range;
    }

    @Override
    public native void run();

    static {
        System.loadLibrary("mfjava");
    }
}
