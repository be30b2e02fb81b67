/*
 * A singleton that keeps state for a BookingList and for a RangeReference. For each it holds the
 * last value, a loading flag, a list of waiting FutureCallbacks and one built-in FutureCallback.
 * Its dependencies are a lazy BillRepository, a BankingService, a LoginManager and a lazy
 * SessionState, all injected through the constructor. Every method is native and is bound through
 * the library loaded in the static block, so that library must load before any of them is called.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.model.AccountReference;
import ch.zendevik.android.service.model.BookingList;
import ch.zendevik.android.service.model.RangeReference;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

import dagger.Lazy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentLoader {

    private static final String TAG = "e";

    /**
     * Lazy delays creating the repository until get() is first called. That lets the two
     * singletons depend on each other, since BillRepository takes a PaymentLoader in its
     * constructor.
     */
    private final Lazy<BillRepository> billRepositoryProvider;

    private final BankingService paymentService;
    private final LoginManager   session;
    /**
     * There is no initializer, so the value is null until it is first assigned.
     */
    private       BookingList           payment;
    /**
     * Both callback lists start empty rather than null, so they can be added to without a null
     * check.
     */
    private       List<FutureCallback<BookingList>> paymentCallbacks  = new ArrayList<>();
    private       List<FutureCallback<RangeReference>> transferCallbacks = new ArrayList<>();
    private final Lazy<SessionState>     sessionCacheProvider;
    /**
     * Like the booking list, this starts null because it has no initializer.
     */
    private       RangeReference        transfer;
    /**
     * An anonymous FutureCallback created once for each loader during field initialization, which
     * happens before the constructor body runs. Its methods are native as well, so it loads the
     * same library in its own static block.
     */
    private       FutureCallback<BookingList>   paymentCallback  = new FutureCallback() {
        static {
            System.loadLibrary("mfjava");
        }

        public native void a(BookingList p0);

        @Override
        public native void onFailure(Throwable p0);

        @Override
        public native void onSuccess(Object p0);
    };
    /**
     * The RangeReference counterpart of paymentCallback, also created during field initialization.
     */
    private       FutureCallback<RangeReference>   transferCallback = new FutureCallback() {
        static {
            System.loadLibrary("mfjava");
        }

        public native void a(RangeReference p0);

        @Override
        public native void onFailure(Throwable p0);

        @Override
        public native void onSuccess(Object p0);
    };
    /**
     * Because it is static, unlike the other flags it is shared by every PaymentLoader instance in
     * the process. It starts false.
     */
    private static                      boolean      initialized = false;
    /**
     * These two flags belong to each instance and start false.
     */
    private       boolean paymentLoading = false;
    private       boolean transferLoading = false;

    /**
     * Only stores its four arguments. It calls get() on neither Lazy, so BillRepository and
     * SessionState are not created while the loader is being constructed.
     */
    @Inject
    public PaymentLoader(
            Lazy<BillRepository> billRepositoryProvider,
            BankingService paymentService,
            LoginManager session,
            Lazy<SessionState> sessionCacheProvider
    ) {
        this.billRepositoryProvider = billRepositoryProvider;
        this.paymentService = paymentService;
        this.session = session;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    public native void a(ZendeVikBaseActivity p0, FutureCallback p1);

    private native void i();

    public native void a(FutureCallback p0);

    private native void a(AccountReference p0, ZendeVikBaseActivity p1, FutureCallback p2);

    private native void j();

    public native BigDecimal e();

    public native void a(java.util.List p0, FutureCallback p1);

    public native void b(ZendeVikBaseActivity p0, FutureCallback p1);

    public native void d();

    public native String b();

    public native BookingList a();

    public native String c();

    public native BookingList a(java.util.List p0);

    public native boolean f();

    private native RangeReference h();

    // Synthetic accessors used by the callback classes
    static native Lazy access$3700(PaymentLoader p0);

    static native void access$3800(PaymentLoader p0, AccountReference p1, ZendeVikBaseActivity p2,
            FutureCallback p3);

    static native BankingService access$3900(PaymentLoader p0);

    static native RangeReference access$4000(PaymentLoader p0);

    static native FutureCallback access$4100(PaymentLoader p0);

    static native FutureCallback access$4200(PaymentLoader p0);

    static native Lazy access$4300(PaymentLoader p0);

    static native String access$4400();

    static native List access$4500(PaymentLoader p0);

    static native void access$4600(PaymentLoader p0);

    static native List access$4700(PaymentLoader p0);

    static native void access$4800(PaymentLoader p0);

    static {
        // Runs once, when the class is initialized; a missing library raises UnsatisfiedLinkError
        // here.
        System.loadLibrary("mfjava");
    }
}
