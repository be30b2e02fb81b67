/*
 * Contract for handing a Runnable to whatever thread will run it.
 */
package com.albedor.android.girders.core.concurrent;

public interface Executor2 {
    void execute(Runnable r);
}
