package com.albedor.android.girders.core.ui.activity;

import android.app.Activity;

/**
 * Base activity to add error handling to activities.
 *
 */
public abstract class ErrorHandlingActivity extends Activity {

    private ErrorLogger errorLogger;

    /**
     * Factory method to create the logger used to handle exceptions. Creates by default a logger that writes to Logcat
     * with the simple class name as tag.
     *
     * @return ErrorLogger to used to handle exceptions
     */
    protected ErrorLogger createErrorLogger() {
        return new LogcatErrorLogger(getClass().getSimpleName());
    }

    /**
     * Returns the error handler used to handle exceptions, creating it on first use.
     *
     * @return ErrorLogger to used to handle exceptions
     */
    public ErrorLogger getErrorLogger() {
        // Locks on the activity so that concurrent first calls create only one logger. An
        // overridden createErrorLogger runs once per instance unless it throws.
        synchronized (this) {
            if (errorLogger == null) {
                errorLogger = createErrorLogger();
            }
            return errorLogger;
        }
    }

}
