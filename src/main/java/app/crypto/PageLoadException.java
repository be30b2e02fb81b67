/*
 * Signals a page-loading I/O failure and keeps its own cause field, so getCause returns only what
 * the two-argument constructor stored, or null after the one-argument constructor; it also exposes
 * constant getters.
 */
package app.crypto;

import java.io.IOException;

public class PageLoadException extends IOException {
    private Throwable cause;

    public PageLoadException(String name) {
        super(name);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public static int getSeven() { return 7; }
    public static int getZero () { return 0; }
    public static int getOne() { return 1; }
    public static int getTwo() { return 2; }

    public PageLoadException(String name, Throwable cause) {
        super(name);
        this.cause = cause;
    }
}
