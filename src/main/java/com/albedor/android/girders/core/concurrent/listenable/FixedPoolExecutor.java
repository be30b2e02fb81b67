/*
 * A ListeningExecutor backed by a Guava-decorated fixed pool of ten threads, so at most ten
 * submitted tasks run at once while the rest wait in the pool's queue.
 */
package com.albedor.android.girders.core.concurrent.listenable;

import com.google.common.util.concurrent.MoreExecutors;
import com.albedor.android.girders.core.concurrent.ExecutorFactory;

import java.util.concurrent.Executors;

public class FixedPoolExecutor extends ListeningExecutor {

    private final static int CONST_THREAD_POOL_SIZE = 10;

    public FixedPoolExecutor(ExecutorFactory factory) {
        super(MoreExecutors.listeningDecorator(Executors.newFixedThreadPool(CONST_THREAD_POOL_SIZE)), factory);
    }
}
