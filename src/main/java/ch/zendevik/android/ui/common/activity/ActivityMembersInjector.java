/*
 * Implements Dagger's MembersInjector for ZendeVikBaseActivity. It has ten static overloads, one
 * for each type of the activity's ten @Inject fields, plus the instance method injectMembers.
 * Every body is native and is bound from the mfjava library. Each overload is named a and takes
 * the activity first, so the compiler picks one by the static type of the second argument, and
 * each dependency type can appear in only one overload.
 */
package ch.zendevik.android.ui.common.activity;

import ch.zendevik.android.inject2.InactivityTimer;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.android.service.payment.ConnectivityService;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.android.ui.registration.flow.RegistrationFlowController;
import ch.zendevik.core.logging.tracking.EventTracker;

/**
 * Holds one static setter per injected field of ZendeVikBaseActivity; parameter names match the
 * field names.
 */
public final class ActivityMembersInjector implements dagger.MembersInjector<ZendeVikBaseActivity> {

    static {
        // Runs once when the class is initialized, before any native method here can be called. If
        // the library cannot be found or linked, loading throws UnsatisfiedLinkError and no
        // injection is possible.
        System.loadLibrary("mfjava");
    }

    /**
     * A bare null as the second argument matches all ten overloads and fails to compile, so
     * callers need a typed variable or a cast.
     */
    public static native void a(final ZendeVikBaseActivity instance,
                                final AppParameterManager homePresenter);
    public static native void a(final ZendeVikBaseActivity instance,
                                final NewsService serviceManager);
    public static native void a(final ZendeVikBaseActivity instance,
                                final ConnectivityService serviceClient);

    public static native void a(final ZendeVikBaseActivity instance,
                                final LoginManager sessionManager);


    public static native void a(final ZendeVikBaseActivity instance,
                                final InactivityTimer settingsStore);

    public static native void a(final ZendeVikBaseActivity instance, final SessionState preferenceStore);


    public static native void a(final ZendeVikBaseActivity instance, final PaymentLoader apiClient);

    public static native void a(final ZendeVikBaseActivity instance, final BillRepository apiInterceptor);

    public static native void a(final ZendeVikBaseActivity instance, final EventTracker coreStorage);

    public static native void a(final ZendeVikBaseActivity instance,
                                final RegistrationFlowController registrationPresenter);

    /**
     * Dagger calls this on an activity that already exists; the instance is filled in, not
     * created.
     */
    public native void injectMembers(ZendeVikBaseActivity instance);
}
