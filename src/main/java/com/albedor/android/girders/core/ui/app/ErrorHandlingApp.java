package com.albedor.android.girders.core.ui.app;

import android.util.Log;

/**
 * This application adds some default error handling functionality.
 *
 */
public class ErrorHandlingApp extends ContextApp {

    /**
     * Wraps the default exception handler into a delegate which logs all exceptions in
     * any thread and then calls the default handler.
     */
    public ErrorHandlingApp() {
        super();
        // The previous default handler is captured before it is replaced, so the wrapper can
        // delegate to it.
        final Thread.UncaughtExceptionHandler wrapUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(wrapUncaughtExceptionHandler(wrapUncaughtExceptionHandler));
    }

    /**
     * Wrap the default exception handler into delegate which logs all exceptions in any thread and then calls the
     * default handler.
     *
     * @param handler the handler to  wrap
     * @return the handler which wraps the exception handler
     */
    public Thread.UncaughtExceptionHandler wrapUncaughtExceptionHandler(final Thread.UncaughtExceptionHandler handler) {
        return new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(final Thread thread, final Throwable e) {
                Log.e(ErrorHandlingApp.class.getSimpleName(), "Thread: " + thread.getName()
                        + " has an uncaught exception.", e);
                // Delegating after logging keeps the previous handler's behaviour, such as ending
                // the process.
                handler.uncaughtException(thread, e);
            }
        };
    }
}
