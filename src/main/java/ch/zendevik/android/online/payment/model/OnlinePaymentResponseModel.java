/*
 * Base for online-payment responses: subclasses supply result and appCallbackUrl, and
 * getAmountAuth is native and overridable.
 */
package ch.zendevik.android.online.payment.model;

public abstract class OnlinePaymentResponseModel {

    static {
        System.loadLibrary("mfjava");
    }

    public abstract OnlinePaymentResultEnum getResult();

    public abstract String getAppCallbackUrl();

    public native AmountAuthModel getAmountAuth();
}
