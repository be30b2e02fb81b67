/*
 * LifecycleListener built by LoginController2 with the controller and the shared FidoUserSession,
 * its a to d handlers native. The static accessors use the same numbers as in EfLoggedInListener:
 * access$3700 returns the FidoUserSession and access$3800 the LoginController2. EtLoggedInCallback
 * keeps an instance.
 */
package ch.zendevik.android.elibrary.session;

import android.app.Activity;
import android.os.Bundle;

final class EtLoggedInListener implements LifecycleListener {

    static {
        System.loadLibrary("mfjava");
    }

    private LoginController2 controller;
    private FidoUserSession session;

    EtLoggedInListener(LoginController2 controller, FidoUserSession session) {
        this.controller = controller;
        this.session = session;
    }

    static native FidoUserSession access$3700(EtLoggedInListener listener);

    static native LoginController2 access$3800(EtLoggedInListener listener);

    @Override
    public native void a(Activity activity, Bundle bundle);

    @Override
    public native void b(Activity activity, Bundle bundle);

    @Override
    public native void c(Activity activity, Bundle bundle);

    @Override
    public native void d(Activity activity, Bundle bundle);
}
