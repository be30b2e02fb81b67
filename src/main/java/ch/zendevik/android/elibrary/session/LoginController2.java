/*
 * Singleton built from a FidoUserSession and an EUserService; the constructor creates four
 * LifecycleListener objects, EF and ET logged-out and logged-in, each given this controller and
 * the same session. Every method is native: public a to d take an Activity and a Bundle,
 * a(LoginState) takes one of the four enum values, and the package-private methods return or
 * accept a LifecycleListener.
 */
package ch.zendevik.android.elibrary.session;

import android.app.Activity;
import android.os.Bundle;

import ch.zendevik.android.service.euser.EUserService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class LoginController2 {

    static {
        System.loadLibrary("mfjava");
    }

    private static final String TAG = "e";
    private FidoUserSession session;
    private EUserService service;
    private LifecycleListener efLoggedOutListener;
    private LifecycleListener efLoggedInListener;
    private LifecycleListener etLoggedOutListener;
    private LifecycleListener etLoggedInListener;
    /**
     * The constructor does not set it, so it starts as null.
     */
    private LifecycleListener currentListener;

    @Inject
    public LoginController2(FidoUserSession session, EUserService service) {
        this.session = session;
        this.service = service;
        // Passing this from the constructor hands each listener a partly built controller; the
        // listener constructors only store the reference, so nothing reads unset fields here.
        this.efLoggedOutListener = new EfLoggedOutListener(this, this.session);
        this.efLoggedInListener = new EfLoggedInListener(this, this.session);
        this.etLoggedOutListener = new EtLoggedOutListener(this, this.session);
        this.etLoggedInListener = new EtLoggedInListener(this, this.session);
    }

    private native void e(Activity activity, Bundle bundle);

    private native void f(Activity activity, Bundle bundle);

    public native void a(Activity activity, Bundle bundle);

    public native void b(Activity activity, Bundle bundle);

    public native void c(Activity activity, Bundle bundle);

    public native void d(Activity activity, Bundle bundle);

    public native void a(LoginState state);

    native LifecycleListener a();

    native void a(LifecycleListener listener);

    native LifecycleListener b();

    native LifecycleListener c();

    native LifecycleListener d();

    public static enum LoginState {
        EF_LOGGED_OUT,
        EF_LOGGED_IN,
        ET_LOGGED_OUT,
        ET_LOGGED_IN
    }
}
