package ch.zendevik.android.online.payment.ui;

/**
 * Callback of OnlinePaymentDetailFragment whose result a listener acts on.
 */
class OnlinePaymentDetailFragment$2 {

    final OnlinePaymentDetailFragment fragment;

    OnlinePaymentDetailFragment$2(final OnlinePaymentDetailFragment fragment) {
        this.fragment = fragment;
    }
}
