package app.crypto;

/**
 * Stand-in for one of the hidden-string tables: it hands back the text it is given, undecoded.
 */
public class RangeShiftCodec extends Codec3 {
    @Override
    public String shift(String input, char shiftValue) {
        return input;
    }
}
