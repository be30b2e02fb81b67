package ch.zendevik.android.online.payment.ui;

/**
 * State of the online payment that the activity keeps for its fragments.
 */
public class PaymentUseCaseState {
}
