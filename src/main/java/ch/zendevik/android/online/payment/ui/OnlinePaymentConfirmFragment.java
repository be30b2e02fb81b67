package ch.zendevik.android.online.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.online.payment.service.PaymentService;
import ch.zendevik.android.ui.BaseStatusFragment;

import javax.inject.Inject;

/**
 * The confirm step of an online payment.
 */
public class OnlinePaymentConfirmFragment extends BaseStatusFragment {

    @Inject
    PaymentService paymentRepository;

    @Override
    public View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_payment_confirm, container, false);
    }

    @Override
    public void bindFragment(AppComponent component) {
        component.injectOnlinePaymentConfirmFragment(this);
    }
}
