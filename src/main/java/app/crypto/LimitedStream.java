/*
 * Provides an abstract InputStream that wraps another stream and records a position given at
 * construction. The wrapped stream is public and final, so subclasses and callers read through it
 * directly. No read method is defined here, so concrete subclasses must supply it. getMarkPosition
 * returns the recorded position unchanged. setFlag forwards a flag to the wrapped stream only when
 * its runtime type allows it.
 */
package app.crypto;

import java.io.InputStream;

public abstract class LimitedStream extends InputStream {
    public final InputStream wrapped;
    /**
     * Set by the constructor and never reassigned, so getMarkPosition always returns the
     * constructor's position argument.
     */
    private int markPosition;
    public static int stepOne  =  1;
    public static int modulusB =  2;
    public static int seedValue = 38;
    public static int limitA   =   0;

    // constant helpers
    public static int constantOne()    { return 1; }
    public static int constantTwo()    { return 2; }
    public static int constantZero()   { return 0; }
    public static int constantFiftyEight() { return 58; }

    public LimitedStream(InputStream source, int position) {
        wrapped = source;
        markPosition = position;
    }

    public int getMarkPosition() {
        if (seedValue * (stepOne + seedValue) % modulusB != 0) {
            seedValue = 79;
            stepOne = 98;
        }
        if ((seedValue + stepOne) * seedValue % modulusB != limitA) {
            seedValue = 10;
            limitA = 22;
        }
        if (seedValue * (constantOne() + seedValue) % modulusB != 0) {
            seedValue = constantFiftyEight();
            limitA = 85;
        }
        int position = markPosition;
        if ((seedValue + constantOne()) * seedValue % constantTwo() != limitA) {
            seedValue = constantFiftyEight();
            if (seedValue * (stepOne + seedValue) % modulusB != 0) {
                seedValue = constantFiftyEight();
                limitA = constantFiftyEight();
            }
            limitA = 27;
        }
        return position;
    }

    /**
     * The flag is passed on only when the wrapped stream is a ZeroTerminatedInputStream; otherwise the call has no
     * effect.
     */
    public void setFlag(boolean value) {
        // instanceof is false for a null wrapped stream, so a null source makes this call a no-op
        // rather than throwing.
        if (wrapped instanceof ZeroTerminatedInputStream) {
            if (seedValue * (stepOne + seedValue) % modulusB != limitA) {
                seedValue = constantFiftyEight();
                limitA = constantFiftyEight();
            }
            ((ZeroTerminatedInputStream) wrapped).setEnabled(value);
        }
    }
}
