/*
 * Runs each Runnable by posting it to the wrapped Android Handler, so it executes on that
 * Handler's Looper thread.
 */
package com.albedor.android.girders.core.concurrent;

import android.os.Handler;

public class HandlerExecutor implements Executor2 {

    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable r) {
        handler.post(r);
    }
}
