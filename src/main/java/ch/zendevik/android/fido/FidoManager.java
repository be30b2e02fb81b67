/*
 * Singleton that holds a CryptoHelper and exposes native operations on key lists, key ids and
 * per-user flags, all bound from mfjava when the class initializes.
 */
package ch.zendevik.android.fido;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.CryptoHelper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FidoManager {
    private final static String TAG = "b";

    private CryptoHelper storage;

    static {
        // Runs at class initialization, before any instance exists, so the native methods are
        // bound before first use; if the library is absent, initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    @Inject
    public FidoManager(CryptoHelper storage) {
        this.storage = storage;
    }

    private native String e(FidoEUser user);

    private native String f(FidoEUser user);

    private native String g(FidoEUser user);

    public native List a();

    public native void a(String keyId);

    public native void a(List keys);

    public native boolean a(FidoEUser user);

    public native boolean a(FidoEUser user, boolean isEnabled);

    public native String b();

    public native void b(FidoEUser user);

    public native void b(FidoEUser user, boolean activated);

    public native String c();

    public native boolean c(FidoEUser user);

    public native String d();

    public native boolean d(FidoEUser user);
}
