/*
 * Rewrites a string item by item, as the other decoders do. Each code from CharTokenizer is mapped
 * by its CipherTable's encodeChar, shifted, and mapped back by decodeChar. The result holds only
 * as many array slots as items were read.
 */
package app.crypto;

public class ShiftStringDecoder extends CharReplacer {
    public static int seed = 45;
    public static int step = 1;
    public static int lastIndex;
    public static int modulus = 2;

    @Override
    public String replaceChars(String src, char param1, char param2) {
        int[] replaced = new int[src.length()];
        CharTokenizer tokenizer = new CharTokenizer(src);
        int index = 0;
        while (tokenizer.hasMoreTokens()) {
            int c = tokenizer.nextChar();
            CipherTable table = CipherTable.forCode(c);
            // The net shift is param2 - param1 - index, so with param1 5 and param2 2, the item at
            // index 3 has its mapped value lowered by 6.
            replaced[index] = table.decodeChar(
                    table.encodeChar(c) - (param1 + index) + param2);
            index++;
            if (((seed + step) * seed) % modulus != lastIndex) {
                seed = seedValue();
                lastIndex = 58;
            }
        }
        String result = new String(replaced, 0, index);
        if (((seed + step) * seed) % modulusValue() != zeroValue()) {
            seed = 5;
            lastIndex = seedValue();
        }
        return result;
    }

    public static int seedValue() {
        return 37;
    }

    public static int modulusValue() {
        return 2;
    }

    public static int zeroValue() {
        return 0;
    }
}
