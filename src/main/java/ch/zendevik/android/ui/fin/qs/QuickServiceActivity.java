/*
 * Quick-service screen that binds a pull-to-refresh layout, a scroll view, an accounts ViewPager
 * and a service-grid RecyclerView. showAccounts picks the Bill entries to page through, pairs each
 * with the Transaction2 found under its QR code, and wires an adapter and listeners onto the
 * pager; setupAccountsGrid hands the RecyclerView and three injected services to a new
 * QuickServiceGridController. onRefresh flags the swipe layout and then calls N(). The remaining
 * overrides and the inner listener classes have native bodies, and the static access$ methods
 * expose private state and methods to them.
 */
package ch.zendevik.android.ui.fin.qs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import ch.zendevik.android.App;
import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.qrbill.Bill;
import ch.zendevik.android.qrbill.BillMapper;
import ch.zendevik.android.qrbill.BillPair;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.offers.OfferSynchronizer;
import ch.zendevik.android.service.model.BookingList;
import ch.zendevik.android.service.payment.model.bill.Transaction2;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.ObservableLockableScrollView;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;
import ch.zendevik.android.ui.eusermapping.EUserMappingNavigator;
import ch.zendevik.android.ui.registration.flow.RegistrationFlowController;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.events.LogFormatter;
import ch.zendevik.core.logging.tracking.EventTracker;
import ch.zendevik.core.logging.Logger;
import ch.zendevik.core.security.FingerprintAuthenticator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class QuickServiceActivity extends AbstractQuickServiceActivity implements ActivityMarker,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG9 = "QuickServiceActivity";
    /**
     * Static, so it outlives any single activity instance and is shared by all of them;
     * clearCachedAccounts sets it back to null.
     */
    private static BookingList cachedAccounts;
    /**
     * QuickServiceActivity_ViewBinding assigns these five fields directly, so they cannot be
     * private.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.qs_grid_layout)
    RecyclerView recyclerGridView;
    @BindView(R.id.quick_service_scroll_view)
    ObservableLockableScrollView scrollView;
    @BindView(R.id.accounts_view_pager)
    ViewPager viewPager;
    @BindView(R.id.account_page_holder)
    ViewGroup accountHolder;

    private boolean dataLoaded = false;

    /**
     * Null until setupAccountsGrid runs; each call of that method replaces it with a new
     * controller.
     */
    private QuickServiceGridController accountsGrid;

    /**
     * Package-private because QuickServiceActivity_MembersInjector writes these fields from
     * outside the class; there is one overload there for each of the twelve fields.
     */
    @Inject
    BillRepository accountsRepository;
    @Inject
    PaymentLoader accountCache;
    /**
     * A second SessionState field next to the inherited quickServiceRepository; showAccounts reads
     * this one to decide whether accountsRepository is consulted at all.
     */
    @Inject
    SessionState repositoryFlag;
    @Inject
    LoginManager componentRepository;
    @Inject
    OfferSynchronizer serviceAccess;
    @Inject
    EUserService serviceConnector;
    @Inject
    VoucherListLoader serviceHandler;
    @Inject
    EUserMappingNavigator eUserMapping;
    /**
     * Passed to each QuickServicePagerAdapter that showAccounts creates.
     */
    @Inject
    ErrorReporter coreSessionStore;
    @Inject
    RegistrationFlowController registrationAccess;
    @Inject
    FingerprintAuthenticator coreSettings;
    @Inject
    EventTracker coreAccessor;

    // Method bodies are provided by the native library.
    static {
        // Runs once, when the class initialises, before any native method here can be called; if
        // the library cannot be loaded, the UnsatisfiedLinkError escapes the initialiser and later
        // uses of the class fail with NoClassDefFoundError.
        System.loadLibrary("mfjava");
    }

    private native boolean I();

    private native void J();

    private native void K();

    private native boolean L();

    private native boolean M();

    private native void N();

    static native BookingList access$3700(BookingList accounts);

    /**
     * showAccounts calls this with the stored pager position and the number of displayed bills,
     * e.g. (2, 3) when a stored position of 2 meets three displayed bills.
     */
    private native void a(int position, int count);

    /**
     * Fills the accounts pager with the stored accounts that are checked or selected.
     */
    private void showAccounts(final BookingList accounts, final boolean showAll) {
        Logger.debug(TAG9, "Reading data for accounts list");
        List<Bill> bills;
        // When repositoryFlag is inactive the repository is not read; the empty list flows through
        // and gives an adapter with no pages and a call a(position, 0).
        if (repositoryFlag.isActive()) {
            bills = accountsRepository.a();
        } else {
            bills = new ArrayList<>();
        }

        // The map comes from BillMapper.b over the full bill list and the given accounts; the loop
        // below looks entries up by each bill's getQrCode().
        Map<String, Transaction2> transactionMap = BillMapper.b(bills, accounts);

        List<BillPair> billsToShow = new ArrayList<>();
        for (Bill bill : bills) {
            // Map.get returns null when no entry matches the QR code, so a BillPair can carry a
            // null Transaction2; the lookup runs for every bill, including ones the filter then
            // drops.
            Transaction2 tr = transactionMap.get(bill.getQrCode());
            // A bill is paged if either flag is set: with bills A (checked), B (selected) and C
            // (neither), billsToShow is [A, B], in the order the list had.
            if (bill.isCheckedForDisplay() || bill.isSelected()) {
                billsToShow.add(new BillPair(bill, tr));
            }
        }

        // Each call builds a new adapter that holds billsToShow by reference; the adapter's
        // constructor also overwrites its static context and header flag, which all adapter
        // instances share.
        QuickServicePagerAdapter adapter = new QuickServicePagerAdapter(
                this,
                billsToShow,
                showAll,
                new QuickServicePagerAdapter.OnAccountSelectedListener() {
                    static {
                        System.loadLibrary("mfjava");
                    }

                    @Override
                    public native void a(int position);
                },
                coreSessionStore);
        // Replaces the adapter of any earlier call, so the pager rebuilds its pages from this bill
        // list.
        viewPager.setAdapter(adapter);
        // addOnPageChangeListener appends, so each call of showAccounts adds one more listener to
        // the same pager next to those already registered.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onPageScrollStateChanged(int state);

            @Override
            public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

            @Override
            public native void onPageSelected(int position);
        });
        // setOnTouchListener replaces any earlier touch listener; when onTouch returns true the
        // pager never gets the event and does not scroll from it.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native boolean onTouch(View v, MotionEvent event);
        });

        // Reads the stored pager position, 0 if nothing is stored under selectedAccountPosition.
        int selectedAccount = App.getInstance().getGirdersComponent().getInt("selectedAccountPosition", 0);
        // Must follow setAdapter: ViewPager ignores setCurrentItem while it has no pages and
        // clamps the position to the page range, e.g. 5 with three pages becomes 2, but a() below
        // still gets the unclamped value.
        viewPager.setCurrentItem(selectedAccount);
        a(selectedAccount, billsToShow.size());
        // Writes 0 back under the same key after use, so a later call that finds no new value
        // opens the first page.
        App.getInstance().getGirdersComponent().putInt("selectedAccountPosition", 0);
    }

    /**
     * The parameter lists of these static methods mirror private members, e.g. access$3900 matches
     * a(int, int), access$4000 matches showAccounts and access$4100 matches a(Screen, String,
     * String, Object).
     */
    static native void access$3800(QuickServiceActivity activity);

    static native void access$3900(QuickServiceActivity activity, int position, int count);

    static native void access$4000(QuickServiceActivity activity, BookingList accounts, boolean showAll);

    static native void access$4100(QuickServiceActivity activity, LogFormatter.Screen screen, String category,
            String action, Object label);

    private native void a(LogFormatter.Screen screen, String category, String action, Object label);

    static native QuickServiceGridController access$4200(QuickServiceActivity activity);

    /**
     * Static, so it can be called without an activity instance; the next reader of cachedAccounts
     * sees null.
     */
    public static void clearCachedAccounts() {
        cachedAccounts = null;
    }

    static native BookingList access$4300();

    static native String access$4400();

    /**
     * Creates a new controller on each call and then calls its a(); the controller's constructor
     * also obtains its own ErrorReporter from the app component.
     */
    private void setupAccountsGrid() {
        // Keeps the RecyclerView from taking part in nested scrolling, so scroll gestures are left
        // to a scrolling parent.
        recyclerGridView.setNestedScrollingEnabled(false);
        accountsGrid = new QuickServiceGridController(this, recyclerGridView, serviceAccess, eUserMapping, coreAccessor);
        accountsGrid.a();
    }

    private native boolean p();

    private native void q();

    private native boolean r();

    @Override
    public native void a();

    @Override
    public native void a(Bundle savedState);

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native void f();

    /**
     * Sets the refreshing flag first, so the layout shows the refresh state before N() is called.
     */
    @Override
    public void onRefresh() {
        swipeLayout.setRefreshing(true);
        N();
    }

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onNewIntent(Intent intent);
}
