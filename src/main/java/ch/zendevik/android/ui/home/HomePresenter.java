/*
 * Presenter for the home screen, built with its activity, recycler view and a CurrencyManager. The
 * constructor stores these, takes a PreferenceStore from the App's girders component, and then
 * asks the app component to inject the helper, login controller and error reporter fields. All
 * other behaviour is native, including the static access$ methods, which take a presenter and
 * return a HomeActivity, CurrencyManager or PreferenceStore, or pass along a screen, version,
 * device id and event info.
 */
package ch.zendevik.android.ui.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.App;
import ch.zendevik.android.core.CurrencyManager;
import ch.zendevik.android.core.util.InjectableHelper;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.android.ui.fin.qs.converter.CurrencyConverterPresenter;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.events.LogFormatter;

import com.albedor.android.girders.core.storage.prefs.PreferenceStore;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter {
    private static final String TAG = "f";
    private HomeActivity activity;
    private RecyclerView recyclerView;
    private List<HomeGridItem> gridItems;
    private HomeAdapter adapter;
    /**
     * session is filled from the girders component in the constructor, not by injection, so it is
     * set before any injected field.
     */
    private PreferenceStore session;

    @Inject
    InjectableHelper helper;

    @Inject
    LoginController2 eLibrary;

    @Inject
    ErrorReporter preferences;

    private HomeGridItem selectedItem;
    private CurrencyManager appState;

    static {
        System.loadLibrary("mfjava");
    }

    HomePresenter(HomeActivity activity, RecyclerView recyclerView, CurrencyManager appState) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.appState = appState;

        // Both calls go through App.getInstance(), so the application must be created before any
        // HomePresenter is built.
        this.session = App.getInstance().getGirdersComponent();
        // Injection comes after the plain fields are set, so every field shown here is assigned
        // once the constructor returns.
        App.getInstance().getAppComponent().injectHomePresenter(this);
    }

    static native HomeActivity access$3700(HomePresenter presenter);

    static native void access$3800(HomePresenter presenter, LogFormatter.Screen screen, String appVersion, String deviceId, Object eventInfo);

    static native CurrencyManager access$3900(HomePresenter presenter);

    static native PreferenceStore access$4000(HomePresenter presenter);

    native void a();

    private native void b(NewsService newsService, CurrencyConverterPresenter converterPresenter);

    native void b();

    native void a(Intent intent, boolean fromNewIntent);


    /**
     * The public a overload and the private b overload take the same NewsService and
     * CurrencyConverterPresenter pair.
     */
    native void a(final NewsService newsService, final CurrencyConverterPresenter converterPresenter);

    private native void a(LogFormatter.Screen screen, String appVersion, String deviceId, Object eventInfo);
}
