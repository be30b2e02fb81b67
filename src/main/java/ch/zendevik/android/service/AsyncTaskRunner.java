package ch.zendevik.android.service;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Runs tasks and notifies a callback.
 */
public class AsyncTaskRunner<V> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Task that computes a result and can be cancelled.
     */
    public interface Task<V> {
        /**
         * Executes the task.
         * @return computed result
         * @throws Exception if unable to compute a result
         */
        V compute() throws Exception;

        /**
         * @return whether the task got cancelled
         */
        boolean isCancelled();
    }

    /**
     * Runs the task and reports to callback f. compute may throw any Exception, and isCancelled is
     * exposed to the runner.
     */
    public native void a(final Task task, final FutureCallback callback);
}
