package com.albedor.android.girders.core.ui.activity;

import android.util.Log;

/**
 * Implementation that outputs exceptions to the Android Logcat and raises a runtime exception.
 *
 */
public class LogcatErrorLogger implements ErrorLogger {

    private final String tag;

    /**
     * Build a logger with the given tag.
     *
     * @param tag
     *            the tag to be logged
     */
    public LogcatErrorLogger(final String tag) {
        this.tag = tag;
    }

    /**
     * Logs the exception and then raises a runtime exception.
     *
     * @param level the log level
     * @param message the log message
     * @param exception the exception to log
     */
    @Override
    public void log(final int level, final String message, final Exception exception) throws RuntimeException {
        // Only if the exception will be not logged, because of a wrong log level,
        // the exception will be logged additionally with a default log level debug.
        switch (level) {
            // Each known level maps to the matching Log call. The existing comment describes the
            // fallback for unknown levels.
            case Log.DEBUG:
                Log.d(tag, message, exception);
                break;
            case Log.ERROR:
                Log.e(tag, message, exception);
                break;
            case Log.INFO:
                Log.i(tag, message, exception);
                break;
            case Log.VERBOSE:
                Log.v(tag, message, exception);
                break;
            case Log.WARN:
                Log.w(tag, message, exception);
                break;
            default:
                Log.d(tag, "Unexpected log level " + level + " for error");
                Log.d(tag, message, exception);

        }
        // Always throws, whatever the level, so a caller never continues past log. The original
        // exception becomes the cause.
        throw new RuntimeException(exception);
    }

}
