/*
 * A singleton that holds a LoginManager and a PaymentLoader, both injected through the
 * constructor, and a mutable cached list of bills. All other operations are native.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.inject2.LoginManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BillRepository {

    private static final String TAG = "c";

    private final LoginManager storage;
    private final PaymentLoader loader;
    /**
     * The constructor does not set this list, so it stays null until some other method assigns it.
     */
    private       List<Bill>   bills;

    @Inject
    public BillRepository(LoginManager storage, PaymentLoader loader) {
        this.storage = storage;
        this.loader = loader;
    }

    native void a(java.util.List p0);


    public native void a(String p0, String p1, String p2);

    public native void a(java.util.List p0, String p1);

    public native void b(java.util.List p0, String p1);

    public native List a();

    public native Bill b();

    static {
        System.loadLibrary("mfjava");
    }
}
