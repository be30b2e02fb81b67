/*
 * Screen fragment that displays one card transaction: date, merchant, amount and status, plus a
 * separate block of exchange-rate and charge rows. TransactionDetailsFragment_ViewBinding fills
 * the view fields, and the unbinder field is kept so those bindings can be released. All logic
 * runs in the native mfjava library, including view creation, argument handling, the helpers that
 * take the credit-card, debit-card or general transaction model, and the mapping from an
 * EWBookingStateEnum to a String. The static method returns a Bundle built from a CardViewModel
 * and a TransactionViewModel.
 */
package ch.zendevik.android.pes.ui.card.transaction.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import ch.zendevik.android.R;
import ch.zendevik.android.pes.ui.PesScreen;
import ch.zendevik.android.pes.ui.card.transaction.view.CreditCardTransactionsViewModel;
import ch.zendevik.android.pes.ui.card.transaction.view.DebitCardTransactionsViewModel;
import ch.zendevik.android.pes.ui.card.transaction.view.TransactionViewModel;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;
import ch.zendevik.android.ui.common.fragment.BundleHandler;

import com.albedor.ewallet.models.response.EWBookingStateEnum;

public class TransactionDetailsFragment extends PesScreen implements BundleHandler {

    /**
     * All view fields are package-private so that TransactionDetailsFragment_ViewBinding, in the
     * same package, can assign them directly. They are null until that binding has run on an
     * inflated view.
     */
    @BindView(R.id.card_view)
    View cardInfoLayout;

    @BindView(R.id.transaction_date_tv)
    TextView exchangeDate;

    @BindView(R.id.transaction_merchant_tv)
    TextView merchant;

    @BindView(R.id.transaction_amount_tv)
    TextView amount;

    @BindView(R.id.transaction_status_tv)
    TextView status;

    /**
     * A separate container from the general rows above, holding the exchange-rate,
     * processing-charge and charge views declared below it.
     */
    @BindView(R.id.credit_card_transaction_info_cl)
    View creditCardTransactionLayout;

    @BindView(R.id.exchange_rate_date_tv)
    TextView exchangeRateDate;

    @BindView(R.id.exchange_rate_date_amount)
    TextView exchangeRateDateAmount;

    @BindView(R.id.processing_charges_tv)
    TextView processingCharges;

    @BindView(R.id.processing_charges_amount_tv)
    TextView processingChargesAmount;

    @BindView(R.id.charge_tv)
    TextView charge;

    @BindView(R.id.charge_amount_tv)
    TextView chargeAmount;

    /**
     * Butter Knife Unbinder for this fragment's bindings; calling unbind on it releases the bound
     * views.
     */
    private Unbinder unbinder;

    // Method bodies are provided by the native mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static, so a caller can build this Bundle from the two view models before any fragment
     * instance exists.
     */
    public static native Bundle a(CardViewModel cardViewModel, TransactionViewModel transactionViewModel);

    private native String a(EWBookingStateEnum bookingState);

    private native void a(CreditCardTransactionsViewModel transaction);

    private native void a(DebitCardTransactionsViewModel transaction);

    private native void a(TransactionViewModel transaction);

    private native void b(CreditCardTransactionsViewModel transaction);

    private native CardViewModel f();

    private native TransactionViewModel g();

    @Override
    public native View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native String a();

    @Override
    public native void a(Bundle bundle);

    @Override
    public native void onDestroyView();
}
