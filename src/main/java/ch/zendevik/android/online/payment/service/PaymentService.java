/*
 * Singleton service for online payments: it fetches a card image and the cards for a use case,
 * checks or cancels a transaction, and reads a transaction's data or alias data. Every method is
 * native and backed by the mfjava library. The private helpers take an ObjectMapper, JSON text and
 * a target class, build a parameter string from a map, and turn a result string into an
 * OnlinePaymentResultEnum. The constructor asks the application component to inject its fields,
 * which sets ewalletService.
 */
package ch.zendevik.android.online.payment.service;

import ch.zendevik.android.App;
import ch.zendevik.android.ewallet.core.HeaderTypeProvider;
import ch.zendevik.android.online.payment.model.AmountAuthModel;
import ch.zendevik.android.online.payment.model.GetAliasDataResponseModel;
import ch.zendevik.android.online.payment.model.GetCardImageResponse;
import ch.zendevik.android.online.payment.model.GetEPayCardsResponse;
import ch.zendevik.android.online.payment.model.GetTrxDataResponseModel;
import ch.zendevik.android.online.payment.model.OnlinePaymentResultEnum;
import ch.zendevik.android.online.payment.model.UseCaseEnum;
import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.albedor.ewallet.models.response.EWResponseCodeEnum;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentService {

    static {
        System.loadLibrary("mfjava");
    }

    private static final String LOG_TAG = "a";

    @Inject
    HeaderTypeProvider ewalletService;

    /**
     * Taken from the registry each time an instance is created.
     */
    private BaseHttpClient settings = HttpClientRegistry.d();
    /**
     * One mapper per service instance; a Jackson ObjectMapper can be reused across calls once it
     * is configured.
     */
    private ObjectMapper mapper = new ObjectMapper();

    @Inject
    public PaymentService() {
        // Requests field injection here, so App.getInstance() and its app component must already
        // exist when the service is built.
        App.getInstance().getAppComponent().injectPaymentService(this);
    }

    public native GetCardImageResponse getCardImage(String alias, int panLength);

    public native GetEPayCardsResponse getEPayCards(final UseCaseEnum useCaseEnum, AmountAuthModel amountAuth);

    public native OnlinePaymentResultEnum checkStatus(String transactionId);

    public native OnlinePaymentResultEnum checkStatusWithAlias(String transactionId, String alias);

    public native OnlinePaymentResultEnum cancelPayment(String transactionId);

    public native OnlinePaymentResultEnum cancelPaymentWithRef(String transactionId, String cancelReason);

    public native GetTrxDataResponseModel getTrxData(String transactionId);

    public native GetAliasDataResponseModel getAliasData(String transactionId);

    /**
     * Takes the mapper and the target class explicitly and returns Object, which callers must cast
     * to the requested type.
     */
    private native Object readValue(final ObjectMapper mapper,
                                    final String json,
                                    final Class clazz);

    private native String buildParams(final HashMap<String, String> params);

    private native void handleResult(final OnlinePaymentResultEnum result);

    private native OnlinePaymentResultEnum parseResult(String result);

    private native void logError(String error);

    private native void handleErrorCode(EWResponseCodeEnum error);
}
