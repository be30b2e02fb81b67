/*
 * Shifts each character within its CharRange by diff1 plus its index minus diff2, wrapping the
 * result inside that range.
 */
package app.crypto;

public class DifferenceDecoder extends DualKeyCodec {

    @Override
    public String decode(String data, char diff1, char diff2) {
        int[] result = new int[data.length()];
        int count = 0;
        CodePointReader reader = new CodePointReader(data);
        while (reader.hasNext()) {
            int cp = reader.nextUnit();
            CharRange range = CharRange.forCodePoint(cp);
            int unwrapped = range.unwrap(cp);
            // For example, 0x900 at index 1 with diff1 5 and diff2 2 unwraps to 0x100, becomes
            // 0x100+5+1-2 = 0x104, and wraps to 0x904.
            result[count] = range.wrap(unwrapped + (diff1 + count) - diff2);
            count++;
        }
        return new String(result, 0, count);
    }
}
