/*
 * Encrypts and decrypts byte arrays through a ByteSink delegate, passing the key's encoded bytes
 * as a ByteChunk, and for the IV overloads pairing that chunk with the IV in a ByteSlice. Each
 * public method builds this option and hands it to decryptWithParams, which initializes the
 * delegate with false, or to unwrapWithParams, which initializes it with true. processBlock then
 * writes the whole input and returns the delegate's output. Every method also reads and rewrites
 * the public static counters, so calls on any instance share them.
 */
package app.crypto;

import java.security.Key;

public class CipherWrapper2 implements AlgorithmNames {

    /**
     * Each operation drives this delegate in a fixed order: initCipher, then write, then
     * toByteArray.
     */
    private final ByteSink delegate;

    public CipherWrapper2(ByteSink delegate) {
        this.delegate = delegate;
    }

    public static int zeroValue() { return 0; }
    public static int oneValue() { return 1; }
    public static int twoValue() { return 2; }
    public static int fiftyFourValue() { return 54; }

    // Shared counters updated by the consistency checks in every operation.
    public static int stateValue = 52;
    public static int checkValue = 0;
    /**
     * The checks compute ((stateValue + multiplier) * stateValue) % modulus; with multiplier 1 and
     * modulus 2 this multiplies two consecutive integers, which is always even, so the result is
     * 0. For example, with 52 the product is 53 * 52 = 2756, and 2756 % 2 = 0, which equals
     * checkValue 0, so no branch fires.
     */
    public static int multiplier = 1;
    public static int modulus = 2;

    /**
     * Initializes the delegate with false and this option, then runs processBlock; the counter
     * checks before it touch only the static fields, never the data.
     */
    private byte[] decryptWithParams(CipherOption option, byte[] data) {
        if (((stateValue + multiplier) * stateValue % modulus) != zeroValue()) { stateValue = fiftyFourValue(); checkValue = 20; }
        if (((stateValue * (stateValue + multiplier)) % modulus) != 0) { stateValue = 4; checkValue = fiftyFourValue(); }

        delegate.initCipher(false, option);
        return processBlock(data);
    }

    /**
     * Initializes the delegate with true and then processes the data; the checks before that step
     * rewrite only the counters.
     */
    private byte[] unwrapWithParams(CipherOption option, byte[] data) {
        if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) {
            if ((((stateValue + multiplier) * stateValue) % twoValue()) != checkValue) {
                stateValue = fiftyFourValue(); checkValue = 42;
                if (((stateValue * (multiplier + stateValue)) % twoValue()) != 0) { stateValue = fiftyFourValue(); checkValue = 82; }
            }
            stateValue = 31; checkValue = fiftyFourValue();
        }
        // Uses the constant 54 in place of stateValue: 55 * 54 = 2970, which is even, so the
        // branch fires only when checkValue is nonzero at this point.
        if ((((fiftyFourValue() + multiplier) * fiftyFourValue()) % twoValue()) != checkValue) { stateValue = fiftyFourValue(); checkValue = 65; }
        if (((stateValue * (multiplier + stateValue)) % modulus) != 0) {
            stateValue = fiftyFourValue(); checkValue = 59;
            if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) { stateValue = 81; checkValue = fiftyFourValue(); }
        }

        // The true flag is used by both encrypt methods.
        delegate.initCipher(true, option);

        return processBlock(data);
    }

    /**
     * Writes the whole array from offset 0 and returns whatever toByteArray yields; an empty array
     * writes zero bytes, and a null array throws NullPointerException at data.length before the
     * delegate is called.
     */
    private byte[] processBlock(byte[] data) {
        if (((fiftyFourValue() * (multiplier + fiftyFourValue())) % modulus) != 0) { stateValue = 4; checkValue = 69; }

        byte[] processed;
        try {
            delegate.write(data, 0, data.length);
            if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) {
                stateValue = fiftyFourValue(); checkValue = 15;
                if (((stateValue * (multiplier + stateValue)) % modulus) != 0) { stateValue = fiftyFourValue(); checkValue = fiftyFourValue(); }
                if (((stateValue * (multiplier + stateValue)) % modulus) != 0) { stateValue = 57; checkValue = fiftyFourValue(); }
            }
            processed = delegate.toByteArray();
        } catch (CryptoException3 e) {
            // The failure is built from the caught CryptoException3 and rethrown after the counter
            // check, so callers see CipherOperationException instead.
            CipherOperationException failure = new CipherOperationException(e);
            if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) { stateValue = 3; checkValue = 0; }
            throw failure;
        }

        return processed;
    }

    @Override
    public byte[] decrypt(Key key, byte[] data) {
        CipherOption option = new ByteChunk(key.getEncoded());
        // sum and captured are consecutive integers, so their product is even, and the check at
        // the later branch gives 0 when modulus is 2.
        int sum = stateValue + oneValue();
        if (((stateValue * (multiplier + stateValue)) % modulus) != 0) { stateValue = fiftyFourValue(); checkValue = fiftyFourValue(); }
        int captured = stateValue;
        if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) {
            stateValue = fiftyFourValue(); checkValue = fiftyFourValue();
            if ((((stateValue + multiplier) * stateValue) % twoValue()) != checkValue) {
                if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) { stateValue = 74; checkValue = fiftyFourValue(); }
                stateValue = fiftyFourValue(); checkValue = 74;
            }
        }
        if (((sum * captured) % modulus) != checkValue) {
            stateValue = 89; checkValue = fiftyFourValue();
            if ((((stateValue + oneValue()) * stateValue) % modulus) != checkValue) { stateValue = fiftyFourValue(); checkValue = 60; }
        }

        return decryptWithParams(option, data);
    }

    @Override
    public byte[] encrypt(Key key, byte[] data) {
        CipherOption option = new ByteChunk(key.getEncoded());
        if (((stateValue + multiplier) * stateValue % modulus) != checkValue) { stateValue = fiftyFourValue(); checkValue = 55; }
        if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) { stateValue = 33; checkValue = 17; }
        if ((((multiplier + stateValue) * stateValue) % modulus) != checkValue) { stateValue = 15; checkValue = 36; }
        // The only assignment to multiplier; it runs only when stateValue * (multiplier +
        // stateValue) is odd, which cannot happen while multiplier is 1.
        if ((((stateValue * (multiplier + stateValue)) % twoValue()) != 0)) { stateValue = 51; multiplier = fiftyFourValue(); }

        return unwrapWithParams(option, data);
    }

    @Override
    public byte[] encrypt(Key key, byte[] data, byte[] iv) {
        // The IV overloads differ from the others only in wrapping the key chunk together with iv
        // in a ByteSlice.
        ByteSlice slice = new ByteSlice(new ByteChunk(key.getEncoded()), iv);
        if (((stateValue * (stateValue + multiplier)) % modulus) != 0) { stateValue = fiftyFourValue(); checkValue = 31; }
        int product = (stateValue + multiplier) * stateValue;
        if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) { stateValue = fiftyFourValue(); checkValue = fiftyFourValue(); }
        if ((product % modulus) != checkValue) { stateValue = fiftyFourValue(); checkValue = fiftyFourValue(); }

        // The result is taken before the trailing checks, so those checks cannot alter the
        // returned bytes.
        byte[] result = unwrapWithParams(slice, data);
        if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) {
            if ((((stateValue + multiplier) * stateValue) % modulus) != checkValue) { stateValue = 43; checkValue = fiftyFourValue(); }
            stateValue = 23; checkValue = fiftyFourValue();
            if (((stateValue * (multiplier + stateValue)) % twoValue()) != 0) { stateValue = fiftyFourValue(); checkValue = 7; }
        }
        return result;
    }

    @Override
    public byte[] decrypt(Key key, byte[] data, byte[] iv) {
        if ((((stateValue + multiplier) * stateValue) % modulus) != zeroValue()) { stateValue = 43; checkValue = 33; }
        if ((((stateValue * (multiplier + stateValue)) % modulus) != 0)) { stateValue = fiftyFourValue(); checkValue = fiftyFourValue(); }

        ByteSlice slice = new ByteSlice(new ByteChunk(key.getEncoded()), iv);
        if ((((stateValue * (multiplier + stateValue)) % modulus) != 0)) { stateValue = fiftyFourValue(); checkValue = 35; }

        while (true) {
            try {
                // A negative array size always throws, so the catch branch returns.
                int[] empty = new int[-1];
            } catch (Exception e) {
                // Setting stateValue to 54 keeps later checks at zero, since 55 * 54 is even; the
                // check after the try is never reached, so decryption runs exactly once.
                stateValue = fiftyFourValue();
                return decryptWithParams(slice, data);
            }

            if ((((stateValue * (multiplier + stateValue)) % modulus) != 0)) { stateValue = 88; checkValue = 43; }
        }
    }
}
