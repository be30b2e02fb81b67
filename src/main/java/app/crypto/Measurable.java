package app.crypto;

/**
 * A position given as a byte index (height) and a bit index within that byte (width).
 */
public interface Measurable {

    int getHeight();

    int getWidth();
}
