package ch.zendevik.core.events;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Simple error reporter that forwards log messages and exceptions to Splunk.
 */
@Singleton
@SuppressWarnings("JniMissingFunction")
public class ErrorReporter {

    static {
        // Runs at class initialization, so the library is present even for the static a() called
        // without any instance.
        System.loadLibrary("mfjava");
    }

    @Inject
    public ErrorReporter() {
        /* empty */
    }

    /**
     * Returns the currently used Splunk version.
     *
     * @return the Splunk version
     */
    public static native String a();

    /**
     * Checks whether the reporter has the permissions required for sending log events.
     *
     * @param context the context of the application used for the current log entry
     * @return {@code true} if the required permissions are granted
     */
    private native boolean a(final Context context);

    /**
     * Checks whether log sending is enabled.
     *
     * @return {@code true} logging is enabled with splunk
     */
    private native boolean b();

    /**
     * Initializes the error logging capabilities.
     *
     * @param context    the context of the application used for the current log entry
     * @param key        the key of the application
     * @param appVersion the version of the current logged application
     * @param usbDebug   the usbDebug flag
     * @param standalone flag indicating whether this runs as standalone app
     */
    public native void a(
            final Context context,
            final String key,
            final String appVersion,
            final boolean usbDebug,
            final boolean standalone);

    /**
     * Executes a log event.
     *
     * @param entry the log entry
     */
    public native void a(final LogEntry entry);

    /**
     * Executes a log message event.
     *
     * @param message   the log message
     * @param screen    the screen from which the log message originates
     * @param name      the name of the message
     * @param exception an exception if one has occurred
     */
    public native void a(
            final String message,
            final LogFormatter.Screen screen,
            final String name,
            final String exception);

    /**
     * Executes a log event for an exception.
     *
     * @param name      the name of the exception
     * @param screen    the screen from which the log message originates
     * @param message   the log message
     * @param exception an exception instance
     */
    public native void a(
            final String name,
            final LogFormatter.Screen screen,
            final String message,
            final Throwable exception);
}
