/*
 * Shifts each UTF-16 unit of a string downward, within the range CharRange picks for it, by three
 * times the key plus the unit's position.
 */
package app.crypto;

public class ShiftCodec extends Codec3 {
    @Override
    public String shift(String input, char shiftValue) {
        final int[] result = new int[input.length()];
        int index = 0;

        final CodePointReader reader = new CodePointReader(input);

        while (reader.hasNext()) {
            int codePoint = reader.nextUnit();
            CharRange codePointRange = CharRange.forCodePoint(codePoint);

            final int codePointValue = codePointRange.unwrap(codePoint);
            // With shiftValue 2, the unit at position 1 moves back by 2+2+2+1 = 7 before wrap
            // folds the value into its range. Adding chars yields an int in Java, so the sum does
            // not wrap at 65535.
            final int shiftedValue = codePointValue - (shiftValue + shiftValue + shiftValue + index);
            final int shiftedCodepoint = codePointRange.wrap(shiftedValue);

            result[index++] = shiftedCodepoint;
        }

        return new String(result, 0, index);
    }
}
