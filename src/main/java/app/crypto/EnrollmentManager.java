/*
 * Drives token enrollment as a step machine. enroll builds a SessionState from the params, wipes
 * them, wraps the result in a session and hands it to the DEFAULT handler. Handlers report back
 * through onStep and onError. onStep may pop the next queued step and announce it on the main
 * thread. It then either finishes or asks ReaderStateChecker for a Decision and dispatches to the
 * handler mapped to it. Failures are turned into a Failure and delivered on the main thread. Both
 * ending paths call session.execute().
 */
package app.crypto;

import android.os.Handler;
import android.os.Looper;

import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.wms.EnrollmentListener;
import com.dramevik.wa.api.wms.WaEnrollmentParams;

import java.util.Map;
import java.util.concurrent.Executors;

public class EnrollmentManager implements EnrollmentFactory.EnrollmentEvents {

    private final Providers walletClient;
    private final TaskExecutor mainExecutor;

    private RequestFactory requestFactory;
    private ErrorMapper errorMapper;

    private final ReaderStateChecker enrollmentFactory;

    private final Map<EnrollmentFactory.Decision, EnrollmentFactory> enrollmentHandlers;

    /**
     * Builds its own mappers and a main-thread executor. It also builds a handler registry that
     * gets a single background thread plus a second main-thread executor.
     */
    public EnrollmentManager(ServiceLocator locator,
                             Providers walletClient) {

        this.walletClient = walletClient;

        initServices();

        enrollmentFactory = new ReaderStateChecker();

        mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));

        EnrollmentHandlers registry = new EnrollmentHandlers(
                locator,
                Executors.newSingleThreadExecutor(),
                new HandlerExecutor(new Handler(Looper.getMainLooper()))
        );

        // Every other field is assigned before this line, so handlers that later call back into
        // this manager find them set.
        enrollmentHandlers = registry.createHandlers(EnrollmentManager.this);
    }

    /**
     * Takes every collaborator from outside and skips initServices.
     */
    public EnrollmentManager(RequestFactory requestFactory,
                             ErrorMapper errorMapper,
                             Map<EnrollmentFactory.Decision, EnrollmentFactory> enrollmentFactories,
                             ReaderStateChecker enrollmentFactory,
                             TaskExecutor mainExecutor,
                             Providers walletClient) {

        this.requestFactory = requestFactory;
        this.errorMapper = errorMapper;
        this.enrollmentHandlers = enrollmentFactories;
        this.enrollmentFactory = enrollmentFactory;
        this.mainExecutor = mainExecutor;
        this.walletClient = walletClient;
    }

    private void reportFailure(Exception cause, EnrollmentSession session) {

        Failure error = errorMapper.toFailure(cause);

        session.getListener().onFailure(error);

        session.execute();
    }

    /**
     * Differs from shouldStart only in requiring an empty step queue: a satisfied, ready session
     * with no steps left completes, and with one step left it starts that step instead.
     */
    private boolean isComplete(EnrollmentSession session) {

        return session.getCurrentStep().getRequirements().isSatisfied()
                && session.isReady()
                && session.getSteps().isEmpty();
    }

    private void initServices() {

        requestFactory = new RequestFactory();

        ErrorMapper recordMapper = new ErrorMapper();
        FailureMapper failureMapper = new FailureMapper();

        CompositeFailureMapper chain = new CompositeFailureMapper(recordMapper, failureMapper);

        // errorMapper wraps the composite of both mappers; the bare recordMapper is only one link
        // in it.
        errorMapper = new ErrorMapper(chain);
    }


    private void startEnrollment(EnrollmentSession session) {

        // The cast assumes the first element of the token pair is a TokenReference; anything else
        // throws ClassCastException.
        TokenReference token = (TokenReference) session.getCurrentStep().getTokenPair().getFirst();

        mainExecutor.execute(() -> notifyStarted(session, token));
    }

    // A new step starts when there is none yet or the current one is done and more are queued
    private boolean shouldStart(EnrollmentSession session) {

        // Since && binds tighter than ||, a null current step is enough by itself. It also
        // short-circuits before the step is dereferenced.
        return session.getCurrentStep() == null
                || session.getCurrentStep().getRequirements().isSatisfied()
                && session.isReady()
                && !session.getSteps().isEmpty();
    }

    private static void notifyStarted(EnrollmentSession session, TokenReference token) {

        session.getListener().onTokenEnrollmentStarted(token.getValue());
    }

    private EnrollmentSession prepareRequest(EnrollmentSession session) {

        // setFinished(false) marks the new session as not finished, and pop takes the next step
        // off the queue to become the current one.
        return new EnrollmentSession.Builder()
                .copyFrom(session)
                .setFinished(false)
                .setCurrentStep(session.getSteps().pop())
                .build();
    }

    private void finishEnrollment(EnrollmentSession session) {

        walletClient.getPrefs()
                .hasItem(session.getConfig().getTokenId());

        EnrollmentListener listener = session.getListener();

        // onComplete is only posted, while session.execute() below runs at once on the calling
        // thread, so it may finish before the listener hears of completion.
        mainExecutor.execute(listener::onComplete);

        session.execute();
    }

    @Override
    public void onStep(EnrollmentSession session) {


        if (shouldStart(session)) {
            // Reassigned so that the completion check and the handler below see the newly popped
            // step. On the first call, the current step is null, so this always happens.
            session = prepareRequest(session);
            startEnrollment(session);
        }

        if (isComplete(session)) {
            finishEnrollment(session);
        } else {
            EnrollmentFactory.Decision state = enrollmentFactory.resolveState(session);
            // A Decision with no mapped handler yields null here and throws NullPointerException.
            enrollmentHandlers.get(state)
                    .handle(session);
        }
    }

    @Override
    public void onError(EnrollmentSession session, Exception cause) {

        walletClient.getPrefs().isSynced();

        // Both error mapping and listener notification run on the main thread.
        mainExecutor.execute(() -> reportFailure(cause, session));
    }

    public void enroll(WaEnrollmentParams params, EnrollmentListener listener) {

        SessionState processor = requestFactory.create(params);

        // Params are wiped right after the processor is built, so nothing later may read them.
        params.wipe();

        EnrollmentSession session = new EnrollmentSession.Builder()
                .setProcessor(processor)
                .setListener(listener)
                .setTemplate(processor.getConfig().getPolicy())
                .build();

        // The first dispatch always goes to DEFAULT without consulting the state checker.
        enrollmentHandlers.get(EnrollmentFactory.Decision.DEFAULT).handle(session);
    }

}
