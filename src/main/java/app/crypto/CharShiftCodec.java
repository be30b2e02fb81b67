/*
 * Reverses a position-dependent shift: each code point is mapped into its CharRange, reduced by
 * key, its index and subKey, then mapped back.
 */
package app.crypto;

public class CharShiftCodec extends DualKeyCodec {
    @Override
    public String decode(String text, char key, char subKey) {
        int[] buffer = new int[text.length()];
        int index = 0;
        
        CodePointReader reader = new CodePointReader(text);
        while (reader.hasNext()) {
            int codePoint = reader.nextUnit();
            CharRange range = CharRange.forCodePoint(codePoint);
            int adjusted = range.unwrap(codePoint);
            // The offset grows with position: with key 'A' (65) and subKey 1, the third unit
            // (index 2) drops by 65 + 2 + 1 = 68.
            int decoded = adjusted - (key + index) - subKey;
            buffer[index++] = range.wrap(decoded);
        }
        
        return new String(buffer, 0, index);
    }
}
