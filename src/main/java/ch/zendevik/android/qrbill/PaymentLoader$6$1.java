/*
 * A Runnable that captures a FutureCallback and a BookingList at construction. run() is native, so
 * the pair can be handed to any executor and used later.
 */
package ch.zendevik.android.qrbill;

import com.google.common.util.concurrent.FutureCallback;

import ch.zendevik.android.service.model.BookingList;

class PaymentLoader$6$1 implements Runnable {

    final FutureCallback owner;
    final BookingList             val$payment;

    PaymentLoader$6$1(FutureCallback owner, BookingList payment) {
        this.owner = owner;
        this.val$payment = payment;
    }

    @Override
    public native void run();

    static {
        System.loadLibrary("mfjava");
    }
}
