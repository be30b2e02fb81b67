/*
 * Shifts each character forward within its CharRange by diff plus its index, wrapping the result
 * inside that range.
 */
package app.crypto;

public class OffsetDecoder extends Codec3 {

    @Override
    public String shift(String value, char diff) {
        // Each input unit yields exactly one output, so the input length is enough, and new String
        // keeps only the first count entries.
        int[] result = new int[value.length()];
        int count = 0;
        CodePointReader reader = new CodePointReader(value);
        while (reader.hasNext()) {
            int cp = reader.nextUnit();
            CharRange range = CharRange.forCodePoint(cp);
            int unwrapped = range.unwrap(cp);
            result[count] = range.wrap(unwrapped + (diff + count));
            count++;
        }
        return new String(result, 0, count);
    }
}
