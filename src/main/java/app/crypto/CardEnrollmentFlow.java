package app.crypto;

import com.dramevik.common.function.Supplier;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Starts card enrollment off the caller's thread. Success is reported through the runner, while
 * failure goes straight to events from wherever the deferred completes.
 */
public class CardEnrollmentFlow implements EnrollmentFactory {
    private final ServiceLocator component;
    private final Executor executor;
    private final TaskExecutor runner;
    private final EnrollmentFactory.EnrollmentEvents events;

    public CardEnrollmentFlow(ServiceLocator component, EnrollmentFactory.EnrollmentEvents events, Executor executor, TaskExecutor runner) {
        this.component = component;
        this.events = events;
        this.executor = executor;
        this.runner = runner;
    }

    @Override
    public void handle(EnrollmentSession info) {
        // The request runs on the executor, so this returns before anything is sent.
        executor.execute(() -> enrollCard(info));
    }

    /**
     * A new session is built from the plan before anything is reported. A request that still fails
     * after its one retry ends in notifyFailure.
     */
    private void enrollCard(EnrollmentSession session) {
        startEnrollment(session.getProcessor())
                .map(payload -> buildResult(session, payload))
                .onEither(
                        ok -> dispatchEnrollmentStarted(ok),
                        error -> notifyFailure(session, error));
    }

    // Sends the request for the first item source that is present: primary, then secondary, else tertiary.
    private Try<StepPlan> startEnrollment(SessionState state) {
        SessionConfig options = state.getConfig();
        if (state.getPrimaryItems().isPresent()) {
            return sendCredentialRequest(state.getPrimaryItems().get(), options);
        }
        if (state.getSecondaryItems().isPresent()) {
            return sendPinRequest(state.getSecondaryItems().get(), options);
        }
        return sendCardRequest(state.getTertiaryItems().get(), options);
    }

    private EnrollmentSession buildResult(EnrollmentSession session, StepPlan result) {
        return buildEnrollment(session, result);
    }

    private void notifyEnrollmentStarted(EnrollmentSession session, List<String> steps) {
        // The listener is told first, then events receive the updated session.
        session.getListener().onCardEnrollmentStarted(steps);
        events.onStep(session);
    }

    private void dispatchEnrollmentStarted(EnrollmentSession session) {
        // Labels are built on this thread, before the hand-off, from the first item of each step
        // group.
        List<String> stepLabels = CollectionUtils.map(session.getSteps(), CardEnrollmentFlow::describeFirstItem);
        runner.execute(() -> notifyEnrollmentStarted(session, stepLabels));
    }

    private static String describeFirstItem(EnrollmentStep group) {
        return group.getItems().getFirst().getValue();
    }

    private Try<StepPlan> sendCredentialRequest(CharKeyBuffer credentials, SessionConfig request) {
        // Kept as a supplier so the fallback can send the same request again.
        Supplier<Try<StepPlan>> attempt =
                () -> component.getEventBus().requestCredentials(credentials, request);
        return attempt.get()
                .recoverWhen(CommandException.class, error -> sendCredentialRequestWithFallback(attempt, error));
    }

    private Try<StepPlan> sendCardRequest(Identifier serialNumber, SessionConfig request) {
        Supplier<Try<StepPlan>> attempt =
                () -> component.getEventBus().requestCard(serialNumber, request);
        return attempt.get()
                .recoverWhen(CommandException.class, error -> sendCardRequestWithFallback(attempt, error));
    }

    private Try<StepPlan> sendPinRequest(SecureChars pin, SessionConfig request) {
        Supplier<Try<StepPlan>> attempt =
                () -> component.getEventBus().requestPin(pin, request);
        return attempt.get()
                .recoverWhen(CommandException.class, error -> sendPinRequestWithFallback(attempt, error));
    }

    private Try<StepPlan> sendCredentialRequestWithFallback(Supplier<Try<StepPlan>> request, Exception error) {
        return withRetry(request);
    }

    private Try<StepPlan> sendCardRequestWithFallback(Supplier<Try<StepPlan>> request, Exception error) {
        return withRetry(request);
    }

    private Try<StepPlan> sendPinRequestWithFallback(Supplier<Try<StepPlan>> request, Exception error) {
        return withRetry(request);
    }

    /**
     * Opens a new session with the wallet server, then sends the request once more. The second attempt
     * has no recovery of its own, so a second CommandException, or any other exception, reaches
     * the failure path.
     */
    private Try<StepPlan> withRetry(Supplier<Try<StepPlan>> operation) {
        return component.getEventBus().subscribe()
                .flatMap(ok -> operation.get());
    }

    private EnrollmentSession buildEnrollment(EnrollmentSession base, StepPlan result) {
        // Copies everything from base, then replaces the config with the plan's stage and the
        // steps with the plan's steps.
        return new EnrollmentSession.Builder()
                .copyFrom(base)
                .setConfig(result.getStage())
                .setSteps(result.getSteps())
                .build();
    }

    private void notifyFailure(EnrollmentSession session, Exception error) {
        events.onError(session, error);
    }
}
