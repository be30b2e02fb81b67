/*
 * LifecycleListener created once by LoginController2's constructor with that controller and its
 * FidoUserSession; the four Activity-and-Bundle methods, a to d, are native.
 */
package ch.zendevik.android.elibrary.session;

import android.app.Activity;
import android.os.Bundle;

final class EtLoggedOutListener implements LifecycleListener {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * A back reference, so controller and listener point at each other.
     */
    private LoginController2 controller;
    private FidoUserSession session;

    EtLoggedOutListener(LoginController2 controller, FidoUserSession session) {
        this.controller = controller;
        this.session = session;
    }

    @Override
    public native void a(Activity activity, Bundle bundle);

    @Override
    public native void b(Activity activity, Bundle bundle);

    @Override
    public native void c(Activity activity, Bundle bundle);

    @Override
    public native void d(Activity activity, Bundle bundle);

}
