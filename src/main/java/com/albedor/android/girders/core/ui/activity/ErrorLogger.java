package com.albedor.android.girders.core.ui.activity;

/**
 * The error logger is used to handle exceptions.
 *
 */
public interface ErrorLogger {

    /**
     * Handles the given exception with the given log level and message.
     *
     * @param level the log level
     * @param message the log message
     * @param exception the exception to log
     * @throws RuntimeException the exception an implementation may raise after logging
     */
    void log(int level, String message, Exception exception) throws RuntimeException;
}
