/*
 * An app-wide singleton that receives EUserService and ErrorReporter. It offers two public native
 * methods taking a target Class and a ZendeVikBaseActivity, and private native overloads taking a
 * String or a Throwable with an activity. Static access$ natives take the navigator first, so code
 * outside the class can pass through to these private methods. Its constructor is marked @Inject
 * and also asks the application component to inject its fields.
 */
package ch.zendevik.android.ui.eusermapping;

import ch.zendevik.android.App;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EUserMappingNavigator {

    @Inject
    EUserService euserService;
    @Inject
    ErrorReporter userRepository;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Calling App.getInstance().getAppComponent() here means App and its component must be set up
     * before the first navigator is constructed.
     */
    @Inject
    public EUserMappingNavigator() {
        App.getInstance().getAppComponent().injectEUserMappingNavigator(this);
    }

    /**
     * JNI binds these by name and signature, so they cannot be renamed alone.
     */
    static native void access$3700(EUserMappingNavigator navigator, Class screen, ZendeVikBaseActivity activity);

    static native void access$3800(EUserMappingNavigator navigator, String errorMessage, ZendeVikBaseActivity activity);

    static native void access$3900(EUserMappingNavigator navigator, Throwable throwable, ZendeVikBaseActivity activity);

    private native void a(String errorMessage, ZendeVikBaseActivity activity);

    private native void a(Throwable throwable, ZendeVikBaseActivity activity);

    private native void c(Class screen, ZendeVikBaseActivity activity);

    public native void a(Class screen, ZendeVikBaseActivity activity);

    public native void b(Class screen, ZendeVikBaseActivity activity);
}
