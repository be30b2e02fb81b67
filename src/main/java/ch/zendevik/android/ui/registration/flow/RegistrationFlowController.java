/*
 * Singleton that drives the registration flow. It subscribes to broadcasts for the next step and
 * for cancellation, and it tracks the current step in an int. Its RegistrationState and
 * LoginManager come in through the constructor, while the EventTracker and RegistrationService are
 * field-injected afterwards by RegistrationFlowInjector.
 */
package ch.zendevik.android.ui.registration.flow;

import android.content.Intent;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.service.registration.RegistrationService;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registration flow controller.
 */
@Singleton
public class RegistrationFlowController extends com.albedor.android.girders.core.ui.broadcast.BroadcastSubscriber {

    /**
     * Field-injected after construction, so it is still null inside the constructor.
     */
    @Inject
    EventTracker sessionManager;
    @Inject
    RegistrationService registrationService;

    private final LoginManager navigator;
    private final RegistrationState registrationState;

    private int currentStep = 0;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Constructor injection: Dagger builds the instance through RegistrationFlowFactory with these
     * two dependencies.
     */
    @Inject
    public RegistrationFlowController(final RegistrationState registrationState, final LoginManager loginManager) {
        this.registrationState = registrationState;
        navigator = loginManager;
    }

    public native void start();

    /**
     * Annotated with the action name registrationNextStep, which ties this method to broadcasts of
     * that action.
     */
    @com.albedor.android.girders.core.ui.broadcast.BroadcastReceiverAction(action = "registrationNextStep")
    public native void nextStep(final Intent intent);

    /**
     * Tied to the cancelRegistration action in the same way.
     */
    @com.albedor.android.girders.core.ui.broadcast.BroadcastReceiverAction(action = "cancelRegistration")
    public native void cancelRegistration(final Intent intent);

    private native void restoreState();

    private native String getStepName(int currentStep);
}
