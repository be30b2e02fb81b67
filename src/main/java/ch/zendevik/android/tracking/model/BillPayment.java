/*
 * TransferPayment subtype with a long referenceNumber, an operator string and its own ownNumber
 * flag. That flag starts true, while TransferPayment's starts false. Its accessors, equals and
 * hashCode are native.
 */
package ch.zendevik.android.tracking.model;

/**
 * Represents a bill payment.
 *
 */
public class BillPayment extends TransferPayment {

    private static final long serialVersionUID = 696907474636020118L;

    private long referenceNumber;

    private String operator;

    private boolean ownNumber = true;

    public native void a(final long referenceNumber);

    public native void a(final String operator);

    @Override
    public native boolean a();

    @Override
    public native void b(final boolean ownNumber);

    public native String d();

    public native long e();

    @Override
    public native boolean equals(final Object other);

    @Override
    public native int hashCode();

    static {
        System.loadLibrary("mfjava");
    }
}
