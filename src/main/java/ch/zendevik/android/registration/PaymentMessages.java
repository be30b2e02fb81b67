/*
 * Static native builders of payment error text. The package-visible entry point takes an
 * OnlinePaymentException. Private overloads cover an EWResponseCodeEnum code, an
 * OnlinePaymentResultEnum result, and a no-argument case.
 */
package ch.zendevik.android.registration;

import ch.zendevik.android.online.payment.error.OnlinePaymentException;
import ch.zendevik.android.online.payment.model.OnlinePaymentResultEnum;

import com.albedor.ewallet.models.response.EWResponseCodeEnum;

public class PaymentMessages {

    static {
        System.loadLibrary("mfjava");
    }

    static native String a(OnlinePaymentException ex);

    private static native String a(EWResponseCodeEnum errorCode);

    private static native String a(OnlinePaymentResultEnum paymentResult);

    private static native String a();

}
