/*
 * Dagger singleton session state: an injected FidoManager field, a loggedIn flag and a token
 * string, with every method native. Overloads take a FidoEUser, a token String, a boolean or
 * nothing, and return String, boolean, List or nothing. LoginController2 passes this same instance
 * to all four of its listeners.
 */
package ch.zendevik.android.elibrary.session;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FidoUserSession {

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    FidoManager fidoClient;

    private boolean loggedIn;
    private String token;

    @Inject
    FidoUserSession() {
    }

    public native String a();

    public native boolean a(FidoEUser fidoUser);

    public native boolean b();

    public native void a(FidoEUser fidoUser, boolean isActive);

    public native void b(FidoEUser fidoUser);

    public native List c();

    public native boolean d();

    public native boolean c(FidoEUser fidoUser);

    public native void a(String token);

    public native void a(boolean loggedIn);
}
