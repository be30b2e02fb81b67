/*
 * Applies a position-dependent shift to each code point within its CharRange, subtracting the key
 * plus the unit's index.
 */
package app.crypto;

public class SimpleCharCodec extends Codec3 {
    @Override
    public String shift(String text, char key) {
        int[] buffer = new int[text.length()];
        int index = 0;
        
        CodePointReader reader = new CodePointReader(text);
        while (reader.hasNext()) {
            int codePoint = reader.nextUnit();
            CharRange range = CharRange.forCodePoint(codePoint);
            int adjusted = range.unwrap(codePoint);
            // With key 'A' (65), the first unit (index 0) drops by 65 and the fourth (index 3) by
            // 68.
            int shifted = adjusted - (key + index);
            buffer[index++] = range.wrap(shifted);
        }
        
        return new String(buffer, 0, index);
    }
}
