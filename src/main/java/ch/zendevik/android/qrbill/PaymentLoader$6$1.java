package ch.zendevik.android.qrbill;

import ch.zendevik.android.service.model.BookingList;

class PaymentLoader$6$1 implements Runnable {

    final PaymentLoader$6 owner;
    /**
     * Captured at construction, so run() sees this BookingList, not whatever is current when it
     * runs.
     */
    final BookingList             val$payment;

    PaymentLoader$6$1(PaymentLoader$6 owner, BookingList payment) {
        this.owner = owner;
        this.val$payment = payment;
    }

    @Override
    public native void run();

    static {
        System.loadLibrary("mfjava");
    }
}
