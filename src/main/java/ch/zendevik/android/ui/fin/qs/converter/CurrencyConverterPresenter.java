/*
 * Activity delegate for the currency converter. Its banking service, currency manager and session
 * state come in through the constructor, and its ErrorReporter comes from the app's Dagger
 * component at the end of construction. Lifecycle and action handling is native, as are static
 * helpers that take a presenter and return its View, Runnable, SessionState, BankingService and
 * CurrencyManager types.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.App;
import ch.zendevik.android.core.CurrencyManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.core.ActivityDelegate;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

public class CurrencyConverterPresenter extends ActivityDelegate {
    private static final String TAG = "d";

    private CurrencyManager controller;

    private BankingService service;
    /**
     * The constructor arguments do not set this field; only the component call that ends the
     * constructor fills it.
     */
    @Inject
    ErrorReporter configuration;

    private SessionState quickServiceModel;

    private View rootView;

    private Runnable pendingAction;

    static {
        System.loadLibrary("mfjava");
    }

    public CurrencyConverterPresenter(Activity activity, BankingService service,
                                      CurrencyManager controller, SessionState quickServiceModel) {
        super(activity);
        this.service = service;
        this.controller = controller;
        this.quickServiceModel = quickServiceModel;
        // Runs last, so injection happens only after the three constructor fields are assigned.
        // App.getInstance() and its component must exist before any presenter is constructed.
        App.getInstance().getAppComponent().injectCurrencyConverterPresenter(this);
    }

    static native View access$3700(CurrencyConverterPresenter presenter);

    static native Runnable access$3800(CurrencyConverterPresenter presenter);

    static native SessionState access$3900(CurrencyConverterPresenter presenter);

    /**
     * Unlike the other static helpers it takes no presenter, so its String result cannot depend on
     * a particular instance.
     */
    static native String access$4000();

    static native BankingService access$4100(CurrencyConverterPresenter presenter);

    static native CurrencyManager access$4200(CurrencyConverterPresenter presenter);

    @Override
    public native void a(Bundle savedState);

    public native void a(Runnable action);

    public native void b();
}
