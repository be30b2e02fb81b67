package app.crypto;

/**
 * Runs tasks, each on the executor's own thread or loop.
 */
public interface TaskExecutor {

    void execute(Runnable runnable);
}
