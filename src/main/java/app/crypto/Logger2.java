package app.crypto;

public interface Logger2 {
    void verbose(String tag, String message);
    void debug(String tag, String message);
    void info(String tag, String message);
    void warn(String tag, String message);
    void error(String tag, String message);
    void verboseWithThrowable(String tag, String message, Throwable t);
    void debugWithThrowable(String tag, String message, Throwable t);
    void infoWithThrowable(String tag, String message, Throwable t);
    void warnWithThrowable(String tag, String message, Throwable t);
    void errorWithThrowable(String tag, String message, Throwable t);
}
