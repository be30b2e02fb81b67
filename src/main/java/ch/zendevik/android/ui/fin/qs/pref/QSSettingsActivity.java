/*
 * Quick-service settings screen that lists its entries in a RecyclerView and handles taps through
 * ItemListAdapter.ItemClickCallback. The dependency fields are filled from
 * QSSettingsActivityInjector and the list view from QSSettingsActivity_ViewBinding. Setup, item
 * handling and the AbstractQuickServiceActivity hooks (a, b, c, i, k) are native methods loaded
 * from mfjava.
 */
package ch.zendevik.android.ui.fin.qs.pref;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ewallet.core.NfcSupport;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.ItemListAdapter;
import ch.zendevik.android.ui.common.ListItem2;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.eusermapping.EUserMappingNavigator;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;

import java.util.List;

import javax.inject.Inject;

public class QSSettingsActivity extends AbstractQuickServiceActivity implements ActivityMarker, ItemListAdapter.ItemClickCallback {
    private static final String TAG = "QSSettingsActivity";
    @Inject
    FingerprintAuthenticator fingerprintAuthenticator;
    @Inject
    AccountsManager accountsManager;
    @Inject
    LoginManager loginManager;
    @Inject
    EUserService eUserService;
    @Inject
    EUserMappingNavigator eUserMappingNavigator;
    @Inject
    ErrorReporter errorReporter;
    @Inject
    LoginController2 loginController;
    /**
     * Assigned in the QSSettingsActivity_ViewBinding constructor. ButterKnife's
     * findRequiredViewAsType throws if R.id.qs_settings_list is missing from the layout.
     */
    @BindView(R.id.qs_settings_list)
    RecyclerView settingsListView;
    @Inject
    FidoUserSession fidoUserSession;
    @Inject
    NfcSupport nfcSupport;
    /**
     * No Java code in this class assigns it; only the native members can set or read it.
     */
    private ItemListAdapter presenter;

    static {
        // Every behaviour-bearing method in this class is native, so this load must succeed before
        // any of them runs.
        System.loadLibrary("mfjava");
    }

    /**
     * Four static methods, each taking an activity and returning an EventTracker.
     */
    static native EventTracker access$3700(QSSettingsActivity activity);

    static native EventTracker access$3800(QSSettingsActivity activity);

    static native EventTracker access$3900(QSSettingsActivity activity);

    static native EventTracker access$4000(QSSettingsActivity activity);

    static native String access$4100();

    /**
     * Native private helpers: l returns a List, and m, n and o return nothing.
     */
    private native List l();

    private native void m();

    private native void n();

    private native void o();

    @Override
    public native void a(Bundle bundle);

    @Override
    public native void a(AppComponent appComponent);

    /**
     * Called through ItemListAdapter.ItemClickCallback with the tapped ListItem2.
     */
    @Override
    public native void onItemClick(ListItem2 item);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();
}
