/*
 * Screen that lists accounts as BillPair rows in a draggable TouchListView inside a
 * SwipeRefreshLayout. populateAccounts moves the first selected pair into a header row and fills a
 * new AccountListAdapter with the remaining pairs. Unless the list is expanded, it trims the rows
 * to two and shows a "more" footer. onRefresh starts the swipe spinner and asks PaymentLoader to
 * reload, passing a callback. Injected services and bound views arrive through fields, and most
 * lifecycle and menu handling is native.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.qrbill.Bill;
import ch.zendevik.android.qrbill.BillPair;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;
import ch.zendevik.android.core.util.ViewBinder;

import com.commonsware.cwac.tlv.TouchListView;
import com.google.common.util.concurrent.FutureCallback;
import com.albedor.android.girders.core.concurrent.listenable.Computation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageAccountsActivity extends AbstractQuickServiceActivity implements ActivityMarker, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "ManageAccountsActivity";
    /**
     * Replaced with a new AccountListAdapter on every populateAccounts call.
     */
    private AccountListAdapter adapter;
    /**
     * The field names do not match their types; go by the declared types when wiring or reading
     * them.
     */
    @Inject
    BillRepository accountsService;
    @Inject
    LoginManager accountRepository;
    @Inject
    AccountsManager accountsInjector;
    /**
     * Assigned by ManageAccountsActivity_ViewBinding, together with swipeLayout and the two
     * container groups.
     */
    @BindView(R.id.manage_accounts_list)
    TouchListView listView;
    @BindView(R.id.manage_accounts_container)
    ViewGroup manageAccountsContainer;
    @BindView(R.id.manage_accounts_empty)
    ViewGroup manageAccountsEmptyMessage;
    @Inject
    PaymentLoader accountsController;
    @Inject
    ErrorReporter coreRepository;
    @Inject
    SessionState dataRepository;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;
    /**
     * Footer views: footerView is inflated and attached once on the first populateAccounts call,
     * and containerMore and footnoteView are looked up inside it at that time and reused on later
     * calls.
     */
    private ViewGroup containerMore;
    private ViewGroup footnoteView;
    /**
     * Header row for the selected account. It is inflated once and then detached and re-added as
     * needed, so repeated populates never stack duplicate headers.
     */
    private View mainAccountRow;
    private View footerView;
    private Object[] pendingResult;
    /**
     * When true, rows get a long-click listener, the list is not trimmed, and the footer shows the
     * up arrow with R.string.T2234.
     */
    private boolean expanded = false;
    private boolean collapsed = true;
    /**
     * TouchListView listener whose native drop receives the start and end row indexes of a drag.
     */
    private TouchListView.DropListener moveListener = new TouchListView.DropListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void drop(int from, int to);
    };

    static {
        System.loadLibrary("mfjava");
    }

    static native int access$3700(ManageAccountsActivity activity, List list);

    static native AccountListAdapter access$3800(ManageAccountsActivity activity);

    /**
     * Changes the caller's list in place. It removes the selected pair and, when collapsed, every
     * row past the second.
     */
    private void populateAccounts(List<BillPair> list) {
        List<BillPair> all = new ArrayList<>(list);

        // One Computation is shared by the header row and the adapter, so the main account and the
        // other rows report to the same callback.
        Computation computation = new Computation() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native Object compute(Object input);

            public native Void a(BillPair selected);
        };

        // b receives the list before the selected pair is removed, so it sees every account.
        View.OnClickListener clickListener = b(list);
        BillPair selected = null;
        // Only the first pair whose bill reports isSelected becomes the header. For example, if
        // the second and fourth pairs are both selected, only the second is taken and the fourth
        // stays in the list.
        for (BillPair pair : list) {
            if (pair.getBill().isSelected()) {
                selected = pair;
                break;
            }
        }
        // The selected pair is taken out of the list so it appears only in the header, and its
        // bill is marked as checked for display.
        if (selected != null) {
            list.remove(selected);
            selected.getBill().setCheckedForDisplay(true);
        }
        // Rows get a long-click listener only while expanded; in the collapsed view the adapter
        // receives null.
        View.OnLongClickListener longClickListener = expanded ? new View.OnLongClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native boolean onLongClick(View v);
        } : null;
        // Counted after the selected pair is removed, so the count covers only the other accounts.
        // For example, five pairs with one selected give total 4.
        int total = list.size();
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        // Removing the old header first keeps at most one copy attached; otherwise the row is
        // inflated here the first time only.
        if (mainAccountRow != null) {
            listView.removeHeaderView(mainAccountRow);
        } else {
            mainAccountRow = inflater.inflate(R.layout.qs_manage_accounts_main_account_row, null);
        }
        if (footerView == null) {
            footerView = inflater.inflate(R.layout.qs_manage_accounts_footer, null);
            listView.addFooterView(footerView);
            containerMore = (ViewGroup) footerView.findViewById(R.id.accounts_more_button);
            footnoteView = (ViewGroup) footerView.findViewById(R.id.footnote);
        }
        // With no selected pair the header stays detached, including a header attached by an
        // earlier call.
        if (selected != null) {
            listView.addHeaderView(mainAccountRow);
            // Binds the header through the static AccountListAdapter.a with null click and
            // long-click listeners, so only the shared computation is wired to it.
            AccountListAdapter.a(mainAccountRow.findViewById(R.id.list_item_main_account), selected, null, null, computation);
            View subtitle = mainAccountRow.findViewById(R.id.other_account_subtitle);
            // The subtitle above the other accounts is shown only when at least one other account
            // exists.
            subtitle.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            ViewBinder.bind(mainAccountRow);
        }
        // The adapter receives the list without the selected pair, before any trimming below.
        adapter = new AccountListAdapter(this, list, clickListener, longClickListener, computation);
        listView.setAdapter(adapter);
        if (total > 0) {
            ImageView arrow = (ImageView) containerMore.findViewById(R.id.accounts_more_arrow);
            TextView label = (TextView) containerMore.findViewById(R.id.accounts_more_text);
            // The "more" control appears only with three or more other accounts; with two or
            // fewer, every row already fits.
            if (total > 2) {
                containerMore.setVisibility(View.VISIBLE);
                if (expanded) {
                    arrow.setImageResource(R.drawable.arrow_up);
                    label.setText(getString(R.string.T2234));
                } else {
                    // Removes from the end until two rows remain. With total 5, indexes 4, 3 and 2
                    // are removed and indexes 0 and 1 stay. This runs on the same list object that
                    // was just passed to the adapter.
                    for (int i = total; i > 2; i--) {
                        list.remove(i - 1);
                    }
                    arrow.setImageResource(R.drawable.arrow_down);
                    label.setText(getString(R.string.T2230));
                }
            } else {
                containerMore.setVisibility(View.GONE);
            }
            manageAccountsEmptyMessage.setVisibility(View.GONE);
            footnoteView.setVisibility(View.VISIBLE);
        } else {
            manageAccountsEmptyMessage.setVisibility(View.VISIBLE);
            containerMore.setVisibility(View.GONE);
            footnoteView.setVisibility(View.GONE);
        }
    }

    private native void a(Object[] result);

    static native boolean access$3900(ManageAccountsActivity activity, boolean value);

    static native Object[] access$4000(ManageAccountsActivity activity, Object[] result);

    private native View.OnClickListener b(List list);

    static native Bill access$4100(ManageAccountsActivity activity);

    static native void access$4200(ManageAccountsActivity activity, Object[] result);

    private native int c(List list);

    static native Object[] access$4300(ManageAccountsActivity activity);

    static native void access$4400(ManageAccountsActivity activity);

    static native TouchListView.DropListener access$4500(ManageAccountsActivity activity);

    static native EventTracker access$4600(ManageAccountsActivity activity);

    static native EventTracker access$4700(ManageAccountsActivity activity);

    static native EventTracker access$4800(ManageAccountsActivity activity);

    static native void access$4900(ManageAccountsActivity activity);

    static native String access$5000();

    private native void m();

    private native void n();

    private native void o();

    private native Bill p();

    @Override
    public native void a(Bundle bundle);

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public void onRefresh() {
        // The spinner is switched on before the request starts; the anonymous callback's native
        // handlers receive the completion or failure.
        swipeLayout.setRefreshing(true);
        // PaymentLoader.a is given this activity and a FutureCallback whose onSuccess, onFailure
        // and typed helper a are native.
        accountsController.a(this, new FutureCallback() {
            static {
                System.loadLibrary("mfjava");
            }

            public native void a(Void result);

            @Override
            public native void onFailure(Throwable throwable);

            @Override
            public native void onSuccess(Object result);
        });
    }

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native Object onRetainCustomNonConfigurationInstance();

    public native void onShowAllAccountsClick(View view);

    @Override
    protected native void onStart();

    @Override
    protected native void onStop();
}
