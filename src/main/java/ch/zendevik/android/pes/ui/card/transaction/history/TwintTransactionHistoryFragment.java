/*
 * Screen that shows TWINT transactions in a RecyclerView with pull-to-refresh and an error view.
 * Dagger supplies the session and the wallet presenter, ButterKnife binds the views, and nearly
 * all lifecycle and loading logic runs as native methods from mfjava. Helpers such as
 * TwintTransactionHistoryFragment$2 reach private state through the static access$ methods. On
 * success that callback hides loading, shows recyclerView and feeds the adapter, so injection and
 * view binding must both be done before loading starts.
 */
package ch.zendevik.android.pes.ui.card.transaction.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.ewallet.core.repository.HistoryRepository;
import ch.zendevik.android.pes.ui.PesScreen;
import ch.zendevik.android.pes.ui.ewallet.wizard.WizardCallback;

import javax.inject.Inject;

/**
 * Fragment showing the TWINT transaction history.
 * */
public class TwintTransactionHistoryFragment extends PesScreen {

    /**
     * Set by TwintTransactionHistoryInjector, so these fields stay null until injection runs.
     */
    @Inject FidoUserSession userSession;
    @Inject WalletPresenter ewalletService;
    /**
     * Package-private so that TwintTransactionHistoryFragment_ViewBinding can assign these fields
     * from the inflated layout.
     */
    @BindView(R.id.twint_transaction_error_view) View errorView;
    @BindView(R.id.error_tv) TextView errorTextView;
    @BindView(R.id.transaction_list) RecyclerView recyclerView;
    @BindView(R.id.twint_transactions_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

    private TwintTransactionAdapter adapter;
    /**
     * Created along with the fragment, so it exists before injection or attach.
     */
    private HistoryRepository historyRepository = new HistoryRepository();
    private WizardCallback wizard;

    static {
        System.loadLibrary("mfjava");
    }

    static native HistoryRepository access$3700(TwintTransactionHistoryFragment fragment);

    static native void access$3800(TwintTransactionHistoryFragment fragment, Throwable tr);

    /**
     * Used by TwintTransactionHistoryFragment$2 to reach the private adapter.
     */
    static native TwintTransactionAdapter access$3900(TwintTransactionHistoryFragment fragment);

    static native void access$4000(TwintTransactionHistoryFragment fragment);

    static native void access$4100(TwintTransactionHistoryFragment fragment);

    static native WizardCallback access$4200(TwintTransactionHistoryFragment fragment);

    private native void loadTransactions();
    private native void handleFailure(Throwable tr);

    @Override
    public native View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Context context);

    private native void setupRecyclerView();
    private native void setupSwipeRefresh();

    /**
     * TwintTransactionHistoryFragment$2 calls this before the list is shown.
     */
    protected native void hideLoading();

    @Override
    public native void bindFragment(AppComponent app);

    @Override
    public native String a();

    /**
     * One listener per fragment instance, created during construction.
     */
    private TwintTransactionAdapter.RefreshListener refreshListener = new TwintTransactionAdapter.RefreshListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onRefresh();
    };

    public static native void onSwipeRefresh(TwintTransactionHistoryFragment fragment);
}
