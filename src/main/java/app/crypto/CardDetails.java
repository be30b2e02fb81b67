/*
 * Holds card details that Jackson deserializes through the annotated constructor and exposes
 * through getters; execute clears them in place. Clearing sets each String field to an empty
 * string. It also calls a no-argument public method on the nested MerchantQrPayload and ExpiryDate
 * objects, found by a name decoded at run time, so the nested objects take part in the same pass.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardDetails implements Runnable2 {
    private String last4;
    private String paymentAccountReference;
    private MerchantQrPayload enabledServices;
    private String productCode;
    private ExpiryDate expirationDate;
    private String expDatePrintedInd;

    /**
     * Jackson passes each JSON property to the matching parameter; a property absent from the
     * input arrives as null.
     */
    @JsonCreator
    public CardDetails(@JsonProperty("last4") String last4,
            @JsonProperty("paymentAccountReference") String paymentAccountReference,
            @JsonProperty("enabledServices") MerchantQrPayload enabledServices,
            @JsonProperty("") String productCode,
            @JsonProperty("expirationDate") ExpiryDate expirationDate,
            @JsonProperty("expDatePrintedInd") String expDatePrintedInd) {
        this.last4 = last4;
        this.paymentAccountReference = paymentAccountReference;
        this.enabledServices = enabledServices;
        this.productCode = productCode;
        this.expirationDate = expirationDate;
        this.expDatePrintedInd = expDatePrintedInd;
    }

    public ExpiryDate getExpirationDate() {
        return expirationDate;
    }

    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    public MerchantQrPayload getEnabledServices() {
        return enabledServices;
    }

    @Override
    public void execute() {
        // Fields are cleared in declaration order. Both nested objects must be non-null, because
        // Method.invoke on a null instance throws NullPointerException, and then the fields after
        // that point are not cleared.
        try {
            last4 = "";
            paymentAccountReference = "";
            MerchantQrPayload enabledServices = this.enabledServices;
            try {
                Method method = MerchantQrPayload.class
                        .getMethod(StringCipher.decodeInterned("", '&', '\005'));
                method.invoke(enabledServices);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            productCode = "";
            ExpiryDate expirationDate = this.expirationDate;
            try {
                Method method = ExpiryDate.class.getMethod(StringCipher.decode("", 'A', '\036', '\001'));
                method.invoke(expirationDate);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expDatePrintedInd = "";
        } catch (Throwable undeclared) {
            // Checked exceptions pass out of execute unchanged, even though its signature is
            // unchecked; one example is NoSuchMethodException, when a decoded name matches no
            // public method.
            throw rethrow(undeclared);
        }
    }

    public String getExpDatePrintedInd() {
        return expDatePrintedInd;
    }

    public String getLast4() {
        return last4;
    }

    public String getProductCode() {
        return productCode;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
