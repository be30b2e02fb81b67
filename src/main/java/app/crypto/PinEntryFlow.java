/*
 * Collects a PIN for the session's current step and submits it. handle asks the listener, on the
 * runner, for a PIN through an InitStep callback, and the entered chars become a PIN payload that
 * is sent on the executor. A CommandException leads to one resubscribe and resend. On success a
 * copy of the session with verbose turned off goes to onStep, and any failure goes to onError with
 * the original session. Skipping ends the flow with no event.
 */
package app.crypto;

import com.dramevik.common.function.Supplier;
import com.dramevik.wa.api.wms.SetPinCallback;

import java.util.concurrent.Executor;

public class PinEntryFlow implements EnrollmentFactory {
    private final ServiceLocator component;
    private final Executor executor;
    private final TaskExecutor runner;
    private final EnrollmentFactory.EnrollmentEvents events;

    public PinEntryFlow(ServiceLocator component, EnrollmentFactory.EnrollmentEvents events, Executor executor, TaskExecutor runner) {
        this.component = component;
        this.events = events;
        this.executor = executor;
        this.runner = runner;
    }

    @Override
    public void handle(EnrollmentSession session) {
        // The prompt is raised on the runner, and nothing more happens until the listener calls
        // back.
        runner.execute(() -> promptForPin(session));
    }

    private void promptForPin(EnrollmentSession session) {
        SetPinCallback listener = new InitStep(session);
        session.getListener().onSetPin(listener);
    }

    // Hands the entered PIN on for submission.
    private final class InitStep implements SetPinCallback {
        private final EnrollmentSession session;

        InitStep(EnrollmentSession session) {
            this.session = session;
        }

        @Override
        public void setPin(char[] pin) {
            // May be called later by the listener, and it uses the session captured when the
            // prompt was raised.
            handlePinEntered(PinEntryFlow.this, session, pin);
        }

        @Override
        public void skip() {
            // Skipping needs no action.
        }
    }

    public static void handlePinEntered(PinEntryFlow flow, EnrollmentSession session, char[] pin) {
        flow.submitPin(session, pin);
    }

    private <T> Try<T> retryPin(Supplier<Try<T>> operation) {
        // The operation is resent only after a new subscription succeeds, and a failed subscribe
        // is returned without resending.
        return component.getEventBus().subscribe()
                .flatMap(ok -> operation.get());
    }

    private Try<Boolean> retryAfterPinError(Supplier<Try<Boolean>> operation, Exception error) {
        return retryPin(operation);
    }

    private Try<Boolean> sendPinSubmit(EnrollmentSession session, Label item, PinPayload payload) {
        return component.getPinService().requestPinSubmit(session.getTemplate(), item, payload);
    }

    private EnrollmentSession continueAfterPin(EnrollmentSession session, Boolean accepted) {
        return buildPinResult(session);
    }

    private EnrollmentSession buildPinResult(EnrollmentSession base) {
        return new EnrollmentSession.Builder()
                .copyFrom(base)
                .setVerbose(false)
                .build();
    }

    /**
     * Failure is reported through onError with the error, not through onStep as a successful step.
     */
    private void reportPinError(EnrollmentSession session, Exception error) {
        events.onError(session, error);
    }

    private void submitPin(EnrollmentSession session, char[] pin) {
        // The PIN is converted to bytes on the callback's thread, before the work is handed to the
        // executor.
        PinPayload payload = new PinPayload(PayloadKind.PIN, ByteArrays3.charsToBytes(pin));
        // Targets the first item of the current step, which must have at least one item.
        Label item = session.getCurrentStep().getItems().get(0);
        // The payload and item are captured once, so a retry resends identical data.
        Supplier<Try<Boolean>> operation = () -> sendPinSubmit(session, item, payload);
        executor.execute(() -> runWithRetry(operation, session));
    }

    private void runWithRetry(Supplier<Try<Boolean>> operation, EnrollmentSession session) {
        // Retries once, after a new session, and only for CommandException. A
        // second failure goes to reportPinError.
        operation.get()
                .recoverWhen(CommandException.class, error -> retryAfterPinError(operation, error))
                .map(ok -> continueAfterPin(session, ok))
                .onEither(
                        result -> events.onStep(result),
                        error -> reportPinError(session, error));
    }
}
