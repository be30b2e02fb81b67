/*
 * Abstract base for activities. It receives ten dependencies by field injection, implements
 * NavigationAware and keeps helpers, a dialog, two flags, a layout and a broadcast receiver as
 * per-instance state. Nearly all behaviour is native and bound from mfjava, including the
 * overridden hooks from DaggerButterKnifeActivity, touch and key dispatch, menu creation and
 * startActivity. Being abstract, it leaves NavigationAware's i, j and k to subclasses.
 */
package ch.zendevik.android.ui.common.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.inject2.InactivityTimer;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.android.service.payment.ConnectivityService;
import ch.zendevik.android.ui.common.DrawerNavigation;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.android.ui.registration.flow.RegistrationFlowController;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

/**
 * Common base class for activities.
 */
public abstract class ZendeVikBaseActivity extends DaggerButterKnifeActivity implements NavigationAware {


    private static final String TAG2 = "ZendeVikBaseActivity";


    /**
     * These private references start null, and no Java statement in this class assigns them.
     */
    private ScreenHelper screenHelper;
    private DrawerNavigation navigationHelper;
    private FilterOptions statusBarHelper;

    /**
     * Dagger field injection needs non-private fields, which is why these are package-private.
     * Each one stays null until injection has filled it.
     */
    @Inject
    LoginManager sessionManager;

    @Inject
    RegistrationFlowController registrationPresenter;

    @Inject
    AppParameterManager homePresenter;

    @Inject
    ConnectivityService serviceClient;

    @Inject
    InactivityTimer settingsStore;

    @Inject
    NewsService serviceManager;

    @Inject
    PaymentLoader apiClient;

    @Inject
    SessionState preferenceStore;

    @Inject
    BillRepository apiInterceptor;
    /**
     * Protected rather than package-private, so subclasses in other packages can use the tracker
     * directly.
     */
    @Inject
    protected EventTracker coreStorage;

    private AlertDialog alertDialog;

    /**
     * No Java statement in this class changes either flag from false.
     */
    private boolean visible = false;
    private boolean finishing = false;
    private LinearLayout contentLayout;

    /**
     * A new receiver is created with every activity instance. Its own static block loads mfjava so
     * that onReceive can bind even if this class is initialized first.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onReceive(final Context context, final Intent intent);
    };

    static {
        // After the first successful load in a class loader, later System.loadLibrary calls for
        // the same name do nothing.
        System.loadLibrary("mfjava");
    }

    static native String access$3700();

    static native AlertDialog access$3800(final ZendeVikBaseActivity activity, final AlertDialog dialog);

    private native void h();

    private native void l();

    private native boolean m();

    public native boolean A();

    public native ScreenHelper B();

    public native FilterOptions C();

    public native boolean D();

    protected native DrawerNavigation E();

    @Override
    public native void a();

    public native void a(final Intent intent);

    @Override
    public native void a(final Bundle savedInstanceState);

    public native void a(final Class clazz);

    public native void a(final String message, final int duration);

    public native void a(final String msg, final Runnable okRunnable);

    protected native void a(final Throwable t);

    public native void b(final Activity activity);

    public native void b(final StatusMessage message);

    public native void b(final boolean visible);

    @Override
    public native void c();

    public native void c(final String msg);

    @Override
    public native void d();

    public native void d(final String msg);

    /**
     * Every touch event sent to this activity passes through this native override. Its boolean
     * result tells the framework whether the event was consumed.
     */
    @Override
    public native boolean dispatchTouchEvent(final MotionEvent ev);

    public native void e(final String msg);

    protected native void f(final String text);

    public native int h_();

    @Override
    public native boolean onCreateOptionsMenu(final Menu menu);

    @Override
    public native boolean onKeyDown(final int keyCode, final KeyEvent event);

    /**
     * Public, void, with one View parameter: the signature Android needs for a method named in a
     * layout's android:onClick attribute. Changing it would break any such binding at run time.
     */
    public native void onLogoutClick(final View view);

    protected native void s();

    /**
     * Subclasses that call startActivity(Intent) reach this native override instead of Activity's
     * version.
     */
    @Override
    public native void startActivity(final Intent intent);

    protected native void t();

    @Override
    public native void u();

    public native void v();

    public native void w();

    protected native boolean x();

    public native boolean y();

    public native boolean z();

}
