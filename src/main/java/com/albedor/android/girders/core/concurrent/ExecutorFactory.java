/*
 * Produces Executor2 instances; TaskChain.addCallback calls create() once for each callback it
 * attaches.
 */
package com.albedor.android.girders.core.concurrent;

public interface ExecutorFactory {
    Executor2 create();
}
