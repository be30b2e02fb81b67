/*
 * Rewrites a string one character at a time: each character's table code is lowered by both key
 * chars plus its position, then mapped back through the same table. Static checks guard resets of
 * threshold and state.
 */
package app.crypto;

/**
 * message encoder.
 */
public class TableStringDecoder extends CharReplacer {
    public static int getSeventySeven() {
        return 77;
    };
    public static int modulus = 2;
    public static int threshold = getSeventySeven()-20;
    public static int state = 1;
    public static int getZero() {
        return 0;
    };
    public static int getOne() {
        return 1;
    };

    @Override
    public String replaceChars(String ttc, char unitCharge, char tag) {
        int[] result = new int[ttc.length()];
        CharTokenizer charTokenizer = new CharTokenizer(ttc);
        int count = 0;
        // threshold starts at 77-20 = 57, and (1+57)*57 = 3306 is even, so no reset happens with
        // the starting values.
        if ((state + threshold) * threshold % modulus != getZero()) {
        	threshold = getSeventySeven();
            state = getSeventySeven();
        }
        while (charTokenizer.hasMoreTokens()) {
            int ch = charTokenizer.nextChar();
            CipherTable encoder = CipherTable.forCode(ch);
            int code = encoder.encodeChar(ch);
            // Built only from constants: 77*78 = 6006 is even, so this body never runs.
            if (getSeventySeven() * (getOne() + getSeventySeven()) % modulus != getZero()) {
            	threshold = getSeventySeven();
                state = getSeventySeven() + 2;
            }
            CipherTable decoder = encoder;
            // With unitCharge 2 and tag 5, index 3 subtracts 10.
            result[count] = decoder.decodeChar(code - (unitCharge + count) - tag);
            count++;
        }
        return new String(result, 0, count);
    }

}
