/*
 * Wraps one Guava ListenableFuture together with the executor that later stages run on and the
 * factory that supplies callback executors. then and thenOn start a new stage that runs a
 * Computation on the previous result once it is ready, addCallback attaches a CallbackFuture, and
 * get blocks; each of these marks the chain consumed. A chain collected while still unconsumed
 * gets a callback that rethrows its failure.
 */
package com.albedor.android.girders.core.concurrent.listenable;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.albedor.android.girders.core.concurrent.ExecutorFactory;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaskChain<V> {

    private final ListeningExecutorService executor;
    private final ListenableFuture<V> future;
    private final ExecutorFactory factory;
    /**
     * Set by every path that hands the result on, and checked in finalize.
     */
    private final AtomicBoolean consumed = new AtomicBoolean(false);

    TaskChain(ListenableFuture<V> future, ListeningExecutorService executor, ExecutorFactory factory) {
        this.future = future;
        this.executor = executor;
        this.factory = factory;
    }

    public CallbackFuture<V> addCallback(FutureCallback<V> listener) {
        // Requires a non-null factory; each call gets a fresh executor from it.
        CallbackFuture<V> future = new CallbackFuture<V>(listener, factory.create());
        // The CallbackFuture is invoked on whichever thread completes the future, and its own
        // executor then moves each listener call to the target thread.
        Futures.addCallback(this.future, future, MoreExecutors.directExecutor());
        consumed.set(true);
        return future;
    }

    public <O> TaskChain<O> then(Computation<V, O> function) {
        return thenOn(function, executor);
    }

    public <O> TaskChain<O> thenOn(Computation<V, O> function, ListeningExecutorService executor) {
        // apply runs on the completing thread, but the Computation itself is submitted to
        // executor; a failed input skips it and fails the new future. The new chain carries the
        // given executor, so its own then() calls stay on it.
        ListenableFuture<O> other = Futures.transformAsync(future, new ChainedFunction<V, O>(function, executor), MoreExecutors.directExecutor());
        consumed.set(true);
        return new TaskChain<O>(other, executor, factory);
    }

    public V get() throws ExecutionException, InterruptedException {
        consumed.set(true);
        return future.get();
    }

    /**
     * An unconsumed chain gets a callback at collection time whose onFailure rethrows on the
     * factory's executor, or on the chain's own without a factory, so a failure is not silently
     * dropped.
     */
    @Override
    protected void finalize() throws Throwable {
        if (!consumed.get()) {
            FutureCallback<V> rethrow = new FutureCallback<V>() {

                @Override
                public void onSuccess(V result) {
                }

                @Override
                public void onFailure(Throwable t) {
                    throw new RuntimeException("Rethrowing unhandled exception.", t);
                }
            };
            // Without a factory, addCallback has no executor to create, so the callback goes
            // straight onto the chain's service.
            if (factory != null) {
                addCallback(rethrow);
            } else {
                Futures.addCallback(future, rethrow, executor);
            }
        }
        super.finalize();
    }

    private final class ChainedFunction<I, O> implements AsyncFunction<I, O> {

        private Computation<I, O> function;
        private ListeningExecutorService executor;

        private ChainedFunction(Computation<I, O> function, ListeningExecutorService executor) {
            this(function);
            this.executor = executor;
        }

        private ChainedFunction(Computation<I, O> function) {
            this.function = function;
        }

        @Override
        public ListenableFuture<O> apply(I input) throws RejectedExecutionException {
            // Stores the previous stage's result in the Computation before submitting it; the
            // returned future completes the new stage.
            function.setInput(input);
            return executor.submit(function);
        }
    }
}
