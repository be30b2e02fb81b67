package ch.zendevik.android.online.payment.ui;

import ch.zendevik.android.online.payment.model.EPayCardModel;
import ch.zendevik.android.online.payment.model.OnlinePaymentResponseModel;

import java.util.List;

/**
 * The host of the online payment fragments, as they reach it.
 */
public interface OnlinePaymentView {

    PaymentUseCaseState d();

    void a();

    void b();

    void c();

    void a(boolean status);

    void a(String message);

    void a(OnlinePaymentResponseModel epayResult, List cards);

    void a(EPayCardModel card);
}
