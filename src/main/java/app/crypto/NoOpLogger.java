/*
 * Implements Logger2 by giving every method an empty body, so each message at every level is
 * dropped. The Throwable variants discard their exception without looking at it. Passing this
 * instance wherever a Logger2 is expected therefore turns all logging off while leaving the
 * calling code unchanged.
 */
package app.crypto;

public class NoOpLogger implements Logger2 {

    @Override
    public void verbose(String tag, String msg) {
        /*NoOp*/
    }

    @Override
    public void debug(String tag, String msg) {
        /*NoOp*/
    }

    @Override
    public void info(String tag, String msg) {
        /*NoOp*/
    }

    @Override
    public void warn(String tag, String msg) {
        /*NoOp*/
    }

    @Override
    public void error(String tag, String msg) {
        /*NoOp*/
    }

    @Override
    public void verboseWithThrowable(String tag, String msg, Throwable t) {
        /*NoOp*/
    }

    @Override
    public void debugWithThrowable(String tag, String msg, Throwable t) {
        /*NoOp*/
    }

    @Override
    public void infoWithThrowable(String tag, String msg, Throwable t) {
        /*NoOp*/
    }

    @Override
    public void warnWithThrowable(String tag, String msg, Throwable t) {
        /*NoOp*/
    }

    @Override
    public void errorWithThrowable(String tag, String msg, Throwable t) {
        /*NoOp*/
    }
}
