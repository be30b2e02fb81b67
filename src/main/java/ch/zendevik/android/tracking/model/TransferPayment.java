/*
 * Payment2 subtype that adds an ownNumber flag, false by default. BillPayment and ServicePayment
 * extend it, and its accessors, equals and hashCode are native.
 */
package ch.zendevik.android.tracking.model;

public class TransferPayment extends Payment2 {

    private static final long serialVersionUID = -820220831128653021L;

    private boolean ownNumber = false;

    public native boolean a();

    public native void b(final boolean ownNumber);

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    static {
        System.loadLibrary("mfjava");
    }
}
