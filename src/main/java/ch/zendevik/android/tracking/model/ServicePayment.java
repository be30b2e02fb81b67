/*
 * TransferPayment subtype holding a transaction id, provider and product names, a numeric id and
 * reference number, an optional message, minimum and maximum amounts, an operator, a URL and a
 * terms version. The plain setters each assign one field, with no checks and no Payment2 change
 * notification. All other members, including isRedeemable, equals and hashCode, are native.
 */
package ch.zendevik.android.tracking.model;

/**
 * Represents a service payment.
 *
 */
public class ServicePayment extends TransferPayment {

    private static final long serialVersionUID = -4506076341704536805L;

    private String transactionId;

    private String providerName;

    /**
     * id and referenceNumber are primitive longs, so a payment never given them holds 0 rather
     * than null.
     */
    private long id;

    private long referenceNumber;

    private String productName;

    private String optionalMessage;

    /**
     * The amount bounds are strings, unlike Payment2's BigDecimal amount, so comparing them with
     * it needs a conversion and a rule for unparsable or null text.
     */
    private String minAmount;

    private String maxAmount;

    private String operator;

    private String url;

    private String tncVersion;

    /**
     * Setters by field name, as PaymentJsonSerializer fills a stored payment.
     */
    public void setProviderName(final String providerName) {
        this.providerName = providerName;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    /**
     * No validation: negative or zero ids are stored as given, and a later call simply overwrites
     * the earlier value.
     */
    public void setId(final long id) {
        this.id = id;
    }

    public void setTncVersion(final String tncVersion) {
        this.tncVersion = tncVersion;
    }

    public void setOptionalMessage(final String optionalMessage) {
        this.optionalMessage = optionalMessage;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    public void setMinAmount(final String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMaxAmount(final String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setReferenceNumber(final long referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setOperator(final String operator) {
        this.operator = operator;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public native void a(final long value);

    public native void a(final String value);

    public native void b(final String value);

    public native void c(final long value);

    public native void c(final String value);

    public native String d();

    public native void d(final String value);

    public native String e();

    public native void e(final String value);

    @Override
    public native boolean equals(final Object other);

    public native String f();

    public native void f(final String value);

    public native String g();

    public native void g(final String value);

    public native String h();

    @Override
    public native int hashCode();

    public native void i(final String value);

    public native void j(final String value);

    public native boolean isRedeemable();

    public native long k();

    public native String p();

    public native String q();

    public native long r();

    public native String s();

    public native String t();


    static {
        System.loadLibrary("mfjava");
    }
}
