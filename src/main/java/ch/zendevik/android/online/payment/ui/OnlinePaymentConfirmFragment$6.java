package ch.zendevik.android.online.payment.ui;

/**
 * Callback of OnlinePaymentConfirmFragment whose result a listener acts on.
 */
class OnlinePaymentConfirmFragment$6 {

    final OnlinePaymentConfirmFragment fragment;

    OnlinePaymentConfirmFragment$6(final OnlinePaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }
}
