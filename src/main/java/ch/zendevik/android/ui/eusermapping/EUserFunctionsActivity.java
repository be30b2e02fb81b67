/*
 * Screen for a user's euser data, with pull-to-refresh, a delete button container and a try-again
 * button container. Dagger injects EUserService, BankingService and ErrorReporter, and Butterknife
 * binds the views. The package's DeleteEuser helper classes and EUserLoadCallback are each
 * constructed with this activity. onRefresh is the only method written in Java; loading, deleting,
 * the loading state and error display are native.
 */
package ch.zendevik.android.ui.eusermapping;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

public class EUserFunctionsActivity extends AbstractQuickServiceActivity implements ActivityMarker, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "EUserFunctionsActivity";

    /**
     * Dagger field injection cannot write private fields, so the injected services are
     * package-private.
     */
    @Inject
    EUserService userService;

    @Inject
    BankingService mappingService;

    @Inject
    ErrorReporter coreService;

    /**
     * Butterknife assigns these fields from EUserFunctionsActivity_ViewBinding, so they must not
     * be private.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.euser_try_again_button_container)
    ViewGroup tryAgainButtonContainer;

    @BindView(R.id.euser_delete_button_container)
    ViewGroup deleteEuserButtonContainer;

    @BindView(R.id.euser_spinner_text)
    TextView textView;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(final AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public void onRefresh() {
        // swipeLayout is null until the Butterknife binding has run. Turning the spinner on before
        // the load starts keeps it visible while loadEuserData works.
        swipeLayout.setRefreshing(true);
        loadEuserData();
    }

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();


    private native void showDeleteDialog();

    private native void deleteEuser();

    private native void loadEuserData();

    private native void setLoading(final boolean loading);

    private native void showError(final String message);

    public native void onDeleteEuserClick(final View v);

    public native void onTryAgainClick(final View v);

    @Override
    public native boolean onOptionsItemSelected(final MenuItem item);

}
