/*
 * Plain Java-serializable holder of a provider name, terms and conditions, a VoucherProduct and a
 * gift flag; it takes no part in ksoap2 mapping.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.io.Serializable;

public class VoucherProvider implements Serializable {

    private static final long serialVersionUID = 8392296869688877012L;

    private String providerName;

    private TermsConditions tnc;

    private VoucherProduct voucherProduct;

    private boolean giftAllowed;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native String a();

    public native void a(final TermsConditions tnc);

    public native void a(final VoucherProduct voucherProduct);

    /**
     * Without a cast, a(null) will not compile here, since three overloads of a take a reference
     * type.
     */
    public native void a(final String providerName);

    public native void a(final boolean giftAllowed);

    public native TermsConditions b();

    public native VoucherProduct c();
}
