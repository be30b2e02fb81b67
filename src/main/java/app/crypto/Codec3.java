/*
 * Base type for codecs that turn a string plus one char key into a new string; ShiftCodec is one
 * implementation.
 */
package app.crypto;

public abstract class Codec3 {
    public abstract String shift(String input, char shiftValue);
}
