/*
 * Screen fragment for a card's transaction list, built from a swipe-refresh layout, a
 * RecyclerView, card-info and debit-card views, a settings button and an error view with its text.
 * It keeps injected services, the current CardViewModel, a TransactionListAdapter, a loading flag
 * and a WizardCallback. Nearly every method runs in the native mfjava library. The access$ statics
 * let package classes reach private members. TransactionInfoCallback, for example, uses them to
 * get the adapter and to pass on card and amount data after a load succeeds. The optional Action
 * interface lets a caller queue one step to run at the end of that success path.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ewallet.core.CardDataCache;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.pes.ui.PesScreen;
import ch.zendevik.android.pes.ui.card.transaction.view.TransactionInfoViewModel;
import ch.zendevik.android.pes.ui.card.transaction.view.TransactionViewModel;
import ch.zendevik.android.pes.ui.ewallet.wizard.WizardCallback;
import ch.zendevik.android.pes.ui.viewmodel.CardProduct;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;
import ch.zendevik.android.ui.common.fragment.BundleHandler;
import ch.zendevik.core.events.ErrorReporter;

import com.albedor.ewallet.models.response.EWCardSchemeEnum;

import javax.inject.Inject;

public class TransactionHistoryFragment extends PesScreen implements BundleHandler {

    private static final String TAG = "TransactionHistoryFragment";
    /**
     * These five fields are set by field injection rather than in a constructor, so they stay null
     * until injection has run for this instance. Go by each declared type, not by the field name,
     * when tracing their use.
     */
    @Inject WalletPresenter walletService;
    @Inject CardDataCache cardService;
    @Inject LoginController2 preferences;
    @Inject FidoUserSession dataStore;
    @Inject ErrorReporter cardRepository;

    /**
     * Package-private so that TransactionHistoryFragment_ViewBinding can assign them and
     * TransactionInfoCallback can read them directly; the list view, for example, is made visible
     * from that callback.
     */
    @BindView(R.id.ewallet_transactions_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.card_info) View cardInfoLayout;
    @BindView(R.id.ewallet_transaction_settings) ImageButton settingsButton;
    @BindView(R.id.debit_card_info) ConstraintLayout debitCardInfo;
    @BindView(R.id.ewallet_transactions_list) RecyclerView recyclerView;
    @BindView(R.id.ewallet_transaction_error_view) View errorView;
    @BindView(R.id.error_tv) TextView errorTextView;

    private WizardCallback wizardRouter;

    /**
     * Starts false for each new instance; no Java code in this class changes it.
     */
    private boolean loading = false;
    /**
     * TransactionInfoCallback gets a TransactionListAdapter from a static accessor and passes it
     * the loaded transaction info.
     */
    private TransactionListAdapter transactionAdapter;
    private CardViewModel cardModel;

    // Method bodies are provided by the native mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static, so a Bundle can be built from a CardViewModel without a fragment instance.
     */
    public static native Bundle a(CardViewModel cardViewModel);

    private native TransactionInfoViewModel a(CardViewModel card, EWCardSchemeEnum cardScheme);

    /**
     * Each access$ static takes the fragment as its first argument, except the one without
     * parameters, which returns a String. They give package classes such as
     * TransactionInfoCallback a way to reach this fragment's private members.
     */
    static native CardViewModel access$3700(TransactionHistoryFragment fragment);

    static native void access$3800(TransactionHistoryFragment fragment, CardViewModel card);

    static native void access$3900(TransactionHistoryFragment fragment, CardViewModel card, Action action);

    static native void access$4000(TransactionHistoryFragment fragment, CardViewModel card, String amount);

    static native void access$4100(TransactionHistoryFragment fragment, CardProduct cardProduct);

    static native void access$4200(TransactionHistoryFragment fragment, Throwable error);

    private native void a(CardViewModel card, Action action);

    private native void a(CardViewModel card, String amount);

    private native void a(CardProduct cardProduct);

    private native void a(Throwable error);

    static native boolean access$4300(TransactionHistoryFragment fragment, boolean value);

    static native void access$4400(TransactionHistoryFragment fragment, CardViewModel card);

    private native void b(CardViewModel card);

    static native boolean access$4500(TransactionHistoryFragment fragment);

    static native void access$4600(TransactionHistoryFragment fragment);

    private native void c(CardViewModel card);

    static native WizardCallback access$4700(TransactionHistoryFragment fragment);

    private native void d(CardViewModel card);

    private native void d(String text);

    private native Bundle e(CardViewModel card);

    static native TransactionListAdapter access$4800(TransactionHistoryFragment fragment);

    private native boolean e(String paymentTokenId);

    static native String access$4900();

    static native void access$5000(TransactionHistoryFragment fragment);

    private native void g();

    private native void h();

    private native CardViewModel i();

    private native void j();

    private native void k();

    private native void l();

    public static native TransactionInfoViewModel _lambda$TTyT6j0vih_PI7EqrWFvqYnIhlg(TransactionHistoryFragment fragment,
            CardViewModel card, EWCardSchemeEnum cardScheme);

    public static native void _lambda$aDbn26uiPRfSBIJlodTWY_NSCyc(TransactionHistoryFragment fragment);

    private native void m();

    @Override
    public native View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native String a();

    @Override
    public native void a(Bundle arguments);

    @Override
    public native void bindFragment(AppComponent appComponent);

    /**
     * Protected, so TransactionInfoCallback in the same package can call it directly; it is the
     * first step of that callback's success path.
     */
    @Override
    protected native void e();

    @Override
    public native void onAttach(Context context);

    /**
     * Created with each fragment instance and, as an inner class, holds a reference to it. Its
     * onClick and helper run in the native library, which its own static block loads; loading
     * again in the same class loader does not reload the library.
     */
    private View.OnClickListener settingsClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        private native void a();

        public static native void _lambda$WwX14Yze_tU_Dr1n_KaHEklh5cg(View.OnClickListener listener);

        @Override
        public native void onClick(View v);
    };

    /**
     * Implements the adapter's two-method listener interface, one method with no arguments and one
     * taking a TransactionViewModel. Both run in native code, and the listener keeps a reference
     * to this fragment.
     */
    private TransactionListAdapter.TransactionListListener transactionListener = new TransactionListAdapter.TransactionListListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void a();

        @Override
        public native void a(TransactionViewModel tvm);
    };

    /**
     * Deferred step handed to TransactionInfoCallback, which calls execute only after a successful
     * load and only when the action is non-null.
     */
    interface Action {
        void execute();
    }
}
