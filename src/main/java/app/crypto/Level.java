package app.crypto;

/**
 * The level of a log report.
 */
public enum Level {
    ERROR
}
