package app.crypto;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The handlers of an enrolment's steps, by the kind of step that ReaderStateChecker tells (another registry than
 * HandlerRegistry, the message validators). The requests run on the executor, the listener is called on the runner.
 */
public class EnrollmentHandlers {

    private final ServiceLocator locator;
    private final Executor executor;
    private final TaskExecutor runner;

    public EnrollmentHandlers(ServiceLocator locator, Executor executor, TaskExecutor runner) {
        this.locator = locator;
        this.executor = executor;
        this.runner = runner;
    }

    public Map<EnrollmentFactory.Decision, EnrollmentFactory> createHandlers(EnrollmentFactory.EnrollmentEvents events) {
        return new EnumMap<>(EnrollmentFactory.Decision.class);
    }
}
