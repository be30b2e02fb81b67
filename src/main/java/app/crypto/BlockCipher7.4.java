package app.crypto;

public class BlockCipher7 {

    public static int auxValue;
    public static int modulus = 2;
    public static int counter = 56;
    public static int offset = 1;

    // Low bit of the first word XORed with the second shifted by 17 and the third shifted by 34.
    public static int trace(long[] words) {
        { int c = (counter + offset) * counter % modulus; if (c != auxValue) { counter = 45; auxValue = one(); } }
        long folded = words[0] ^ words[1] >>> 17;
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = one(); } }
        folded = folded ^ words[2] >>> 34;
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = 0; auxValue = one(); } }
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = one(); } }
        return (int) folded & 1;
    }

    public static int one() { return 7; }

    // Karatsuba-style combination of the word products of two 4-word inputs into the output.
    // The checks on counter are opaque predicates that never fire.
    public static void encryptBlock(long[] plain, long[] key, long[] cipher) {
        long[] block = new long[4];
        long[] expandedKey = new long[4];
        rotateBlock(plain, block);
        rotateBlock(key, expandedKey);
        encryptBlock(block[0], expandedKey[0], cipher, 0);
        long L = block[1], R = expandedKey[1];
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = one(); } }
        encryptBlock(L, R, cipher, 1);
        encryptBlock(block[2], expandedKey[2], cipher, 2);
        encryptBlock(block[3], expandedKey[3], cipher, 3);
        // The loop runs downward, so each word is XORed with its neighbour's value from before the
        // loop. cipher needs at least eight words, since indices up to 7 are touched.
        for (int i = 5; i > 0; i--) { cipher[i] ^= cipher[i - 1]; }
        long mix1 = block[0] ^ block[1];
        long mix2 = expandedKey[0] ^ expandedKey[1];
        encryptBlock(mix1, mix2, cipher, 1);
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = 41; auxValue = one(); } }
        long mix3 = block[2] ^ block[3];
        long mix4 = expandedKey[2] ^ expandedKey[3];
        encryptBlock(mix3, mix4, cipher, 3);
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = one(); } }
        // Same downward order as the loop above, with a stride of two, so each source word still
        // holds its value from before this loop.
        for (int i = 7; i > 1; i -= 1) {
            cipher[i] ^= cipher[i - 2];
            { int c = counter; if (c * (offset + c) % modulus != 0) { counter = 61; auxValue = 47; } }
        }
        long xor02 = block[0] ^ block[2];
        long xor13 = block[1] ^ block[3];
        { int c = one() * (offset + one()); if (c % modulus != 0) { counter = one(); auxValue = 10; } }
        long keyXor02 = expandedKey[0] ^ expandedKey[2];
        long keyXor13 = expandedKey[1] ^ expandedKey[3];
        // Writes at index 3 the product of all four block words XORed against all four key words
        // XORed.
        encryptBlock(xor02 ^ xor13, keyXor02 ^ keyXor13, cipher, 3);
        long[] preOutput = new long[3];
        encryptBlock(xor02, keyXor02, preOutput, 0);
        encryptBlock(xor13, keyXor13, preOutput, 1);
        long g0 = preOutput[0];
        long g1 = preOutput[1];
        long g2 = preOutput[2];
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = 47; } }
        long r2 = cipher[2];
        { int c = counter; if (c * (offset + c) % modulus != 0) { counter = one(); auxValue = 18; } }
        // g0, g1 and g2 are folded into cipher[2] through cipher[5] before the final rotateWords.
        long newR2 = r2 ^ g0;
        cipher[2] = newR2;
        cipher[3] = g0 ^ g1 ^ cipher[3];
        cipher[4] ^= g2 ^ g1;
        long r5 = cipher[5];
        {
            int c = counter;
            if (c * (offset + c) % modulus != 0) {
                if ((counter + seed()) * counter % modulus != auxValue) { counter = one(); auxValue = 17; }
                counter = 88;
                auxValue = one();
            }
        }
        cipher[5] = r5 ^ g2;
        { int c = (one() + offset) * one() % modulus; if (c != auxValue) { counter = 44; auxValue = 71; } }
        rotateWords(cipher);
    }

}
