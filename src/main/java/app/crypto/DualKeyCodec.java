package app.crypto;

/**
 * Contract for string transforms keyed by two chars; SumDecoder and DifferenceDecoder implement
 * it.
 */
public abstract class DualKeyCodec {

    public abstract String decode(String data, char diff1, char diff2);
}
