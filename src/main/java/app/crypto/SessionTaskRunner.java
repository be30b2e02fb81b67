package app.crypto;

/**
 * The payment session's task runner: its task queue and the scheduler that evaluates its requests.
 */
public class SessionTaskRunner {

    private final SessionTaskQueue queue;
    private final Scheduler scheduler;

    public SessionTaskRunner(SessionTaskQueue queue, Scheduler scheduler) {
        this.queue = queue;
        this.scheduler = scheduler;
    }
}
