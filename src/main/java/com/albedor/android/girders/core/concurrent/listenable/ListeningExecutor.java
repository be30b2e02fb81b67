/*
 * Turns submitted Callables into TaskChains. A task goes to a ListeningExecutorService, and the
 * resulting future is wrapped together with that service and the stored ExecutorFactory. Later
 * stages therefore default to the same service, and callbacks get their executors from the
 * factory. Subclasses choose the service: submit uses the instance's own, while submitOn uses one
 * the caller passes in.
 */
package com.albedor.android.girders.core.concurrent.listenable;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.albedor.android.girders.core.concurrent.ExecutorFactory;

import java.util.concurrent.Callable;

public abstract class ListeningExecutor {
    private final ListeningExecutorService executor;
    private final ExecutorFactory factory;

    public ListeningExecutor(ListeningExecutorService executor, ExecutorFactory factory) {
        this.executor = executor;
        this.factory = factory;
    }

    /**
     * Also used by SerialDispatcher, which passes a null factory.
     */
    public static <O> TaskChain<O> submitWithFactory(Callable<O> task, ListeningExecutorService executor,
            ExecutorFactory factory) {

        ListenableFuture<O> future = executor.submit(task);

        return new TaskChain<O>(future, executor, factory);
    }

    protected ListeningExecutorService getExecutor() {
        return executor;
    }

    public <O> TaskChain<O> submit(Callable<O> task) {
        return submitOn(task, getExecutor());
    }

    public <O> TaskChain<O> submitOn(Callable<O> task, ListeningExecutorService executor) {
        return submitWithFactory(task, executor, getFactory());
    }

    protected ExecutorFactory getFactory() {
        return factory;
    }

}
