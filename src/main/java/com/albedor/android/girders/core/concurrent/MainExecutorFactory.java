/*
 * Each create() call builds a new HandlerExecutor bound to the main Looper, so callbacks run on
 * the UI thread.
 */
package com.albedor.android.girders.core.concurrent;

import android.os.Handler;
import android.os.Looper;

public class MainExecutorFactory implements ExecutorFactory {

    @Override
    public Executor2 create() {
        return new HandlerExecutor(new Handler(Looper.getMainLooper()));
    }
}
