/*
 * Decodes a string using two char keys and each char's position, working on one UTF-16 unit at a
 * time inside whichever range CharRange picks for that unit.
 */
package app.crypto;

public class RangeCodec extends DualKeyCodec {
    @Override
    public String decode(String input, char key1, char key2) {
        int[] result = new int[input.length()];
        int index = 0;

        final CodePointReader reader = new CodePointReader(input);

        while (reader.hasNext()) {
            final int cp = reader.nextUnit();
            CharRange range = CharRange.forCodePoint(cp);

            int value = range.unwrap(cp);

            // Subtracts key1 plus the position and adds key2 before wrapping. With key1 5 and key2
            // 3 at position 2, an unwrapped value of 20 becomes 16.
            final int temp = value - (key1 + index);
            final int result1 = temp + key2;

            result[index++] = range.wrap(result1);
        }

        return new String(result, 0, index);
    }
}
