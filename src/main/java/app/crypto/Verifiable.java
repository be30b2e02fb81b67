/*
 * Reports a validity flag and exposes a PointConverter as its result.
 */
package app.crypto;

public interface Verifiable {
    boolean isValid();

    PointConverter getResult();
}
