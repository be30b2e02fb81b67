/*
 * Rewrites a string item by item: each code from CharTokenizer is mapped through the CipherTable
 * that forCode chooses, lowered by param plus its position, and mapped back by the same table.
 */
package app.crypto;

public class SimpleStringDecoder extends CharEncoder {
    public static int seed = 53;
    public static int step = 1;
    public static int modulus = 2;

    @Override
    public String encodeChar(String text, char param) {
        int check = (one() + seed) * seed;
        if (check % modulus != 0) {
            seed = ninetyFour();
            step = ninetyFour();
        }
        int index = 0;
        int[] decoded = new int[text.length()];
        CharTokenizer tokenizer = new CharTokenizer(text);
        while (tokenizer.hasMoreTokens()) {
            int code = tokenizer.nextChar();
            CipherTable table = CipherTable.forCode(code);
            // With param 10, the item at index 4 is lowered by 14; index grows only after storing,
            // so the first item is lowered by param alone.
            decoded[index] = table.decodeChar(
                    table.encodeChar(code) - (param + index));
            check = (ninetyFour() + step) * ninetyFour();
            if (check % modulus != zeroValue()) {
                step = ninetyFour();
            }
            index++;
        }
        return new String(decoded, 0, index);
    }

    public static int one() {
        return 1;
    }

    public static int ninetyFour() {
        return 94;
    }

    public static int zeroValue() {
        return 0;
    }
}
