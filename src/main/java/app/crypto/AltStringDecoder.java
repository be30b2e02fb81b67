/*
 * Builds a new string from the input one item at a time, as CharTokenizer yields them. Each value
 * is mapped by encodeChar of the CipherTable that forCode picks for it. It is then lowered by
 * twice the offset plus its position and mapped back by the same table's decodeChar.
 */
package app.crypto;

public class AltStringDecoder extends CharEncoder {

    public static int modulus = 42;
    public static int step = 1;
    public static int divisor = 2;
    public static int expected;

    @Override
    public String encodeChar(String source, char offset) {
        int[] result = new int[source.length()];
        int count = 0;
        CharTokenizer tokenizer = new CharTokenizer(source);
        while (tokenizer.hasMoreTokens()) {
            int next = tokenizer.nextChar();
            CipherTable table = CipherTable.forCode(next);
            if (((modulus + one()) * modulus) % divisor
                    != expected) {
                modulus = seventyNine();
                expected = seventyNine();
            }
            // With offset 3, the item at position 2 is lowered by 3 + 3 + 2 = 8 between encodeChar
            // and decodeChar; count starts at 0, so the first item is lowered by twice the offset
            // alone.
            result[count] = table.decodeChar(table.encodeChar(next)
                    - (offset + offset + count));
            count++;
        }
        String output = new String(result, 0, count);
        if (((modulus + step) * modulus) % divisor
                != expected) {
            modulus = seventyNine();
            expected = seventyNine();
        }
        return output;
    }

    public static int one() {
        return 1;
    }

    public static int seventyNine() {
        return 79;
    }
}
