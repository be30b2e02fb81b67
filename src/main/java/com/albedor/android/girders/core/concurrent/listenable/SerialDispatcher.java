/*
 * Runs Computations one at a time on a private single-thread executor, handing each one the
 * subclass's getInput() object, so state reached only through here is touched by one thread at a
 * time. executeBlocking waits for the result and surfaces failures as Future.get does.
 */
package com.albedor.android.girders.core.concurrent.listenable;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

public abstract class SerialDispatcher<P> {
    private ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

    protected abstract P getInput();

    public <R> R executeBlocking(Computation<P, R> computation) throws Exception {
        return submit(computation).get();
    }

    public <R> TaskChain<R> submit(final Computation<P, R> computation) {
        return ListeningExecutor.submitWithFactory(new Callable<R>() {
            @Override
            public R call() throws Exception {
                return computation.compute(getInput());
            }
        }, executor, null);
    }

}
