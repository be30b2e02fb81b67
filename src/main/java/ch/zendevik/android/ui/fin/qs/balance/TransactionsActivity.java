/*
 * Screen showing a transaction summary and a list that can be refreshed by swiping. Its services
 * are injected through TransactionsMembersInjector, and swipeLayout is bound by
 * TransactionsActivity_ViewBinding. A pull gesture goes through onRefresh, which sets the layout's
 * refreshing state before calling a(true), so that state is already on when the call starts.
 * showSummary uses the transaction field as it stands at the moment of the call. Most lifecycle
 * overrides and helpers are native.
 */
package ch.zendevik.android.ui.fin.qs.balance;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.core.util.ViewBinder;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.Bill;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.model.TransactionList;
import ch.zendevik.android.service.payment.model.bill.Transaction2;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

public class TransactionsActivity extends AbstractQuickServiceActivity implements ActivityMarker, SwipeRefreshLayout.OnRefreshListener {
    static { System.loadLibrary("mfjava"); }

    @Inject
    BillRepository billRepository;

    @Inject
    LoginManager loginManager;

    @Inject
    BankingService bankingService;

    @Inject
    PaymentLoader paymentLoader;

    @Inject
    EventTracker eventTracker;

    @Inject
    SessionState sessionState;

    /**
     * showSummary reads this field, but no Java statement in this class assigns it.
     */
    private Transaction2 transaction;

    private RecyclerView recyclerView;

    /**
     * Package-private so that TransactionsActivity_ViewBinding can assign it directly. It is null
     * until that binding runs, and onRefresh dereferences it.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;
    private boolean loaded = false;

    @Override
    public native int b();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native void a(Bundle bundle);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public void onRefresh() {
        // Entry point of the OnRefreshListener interface this class implements.
        swipeLayout.setRefreshing(true);
        // The boolean argument selects the a(boolean) overload over a(TransactionList) and
        // a(Transaction2).
        a(true);
    }

    private native void a(boolean refresh);
    private native void a(TransactionList transactionList);
    private native Bill a(Transaction2 transaction2);
    private void showSummary() {
        // findViewById returns null when the current layout has no transactions_list_summary id,
        // and the next line would then throw a NullPointerException.
        ViewGroup container = (ViewGroup) findViewById(R.id.transactions_list_summary);
        container.findViewById(R.id.list_item_arrow).setVisibility(View.GONE);
        // a(transaction) resolves to the private a(Transaction2) overload, so ViewBinder.a
        // receives the returned Bill, the transaction itself and the summary container.
        ViewBinder.a(a(transaction), transaction, container);
    }

    @Override
    public native void c();

    static native Transaction2 access$3700(TransactionsActivity activity, Transaction2 transaction2);

    static native void access$3800(TransactionsActivity activity);

    static native void access$3900(TransactionsActivity activity, TransactionList transactionList);

    static native Transaction2 access$4000(TransactionsActivity activity);
}
