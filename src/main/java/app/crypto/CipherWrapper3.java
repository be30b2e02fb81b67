package app.crypto;

import java.security.Key;

/**
 * A cipher over a buffered block cipher: the key's bytes (with the IV where one is given) key it, and the whole input
 * goes through in one pass. A padding or block-length failure reaches the caller as a CryptoException.
 */
public class CipherWrapper3 implements AlgorithmNames {

    private final StreamBuffer cipher;

    public CipherWrapper3(StreamBuffer cipher) {
        this.cipher = cipher;
    }

    @Override
    public byte[] encrypt(Key key, byte[] data) {
        return process(true, new ByteChunk(key.getEncoded()), data);
    }

    @Override
    public byte[] decrypt(Key key, byte[] data) {
        return process(false, new ByteChunk(key.getEncoded()), data);
    }

    @Override
    public byte[] encrypt(Key key, byte[] data, byte[] iv) {
        return process(true, new ByteSlice(new ByteChunk(key.getEncoded()), iv), data);
    }

    @Override
    public byte[] decrypt(Key key, byte[] data, byte[] iv) {
        return process(false, new ByteSlice(new ByteChunk(key.getEncoded()), iv), data);
    }

    private byte[] process(boolean encrypt, CipherOption params, byte[] data) {
        cipher.init(encrypt, params);
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        try {
            int len = cipher.processBytes(data, 0, data.length, out, 0);
            len += cipher.doFinal(out, len);
            return java.util.Arrays.copyOf(out, len);
        } catch (CipherException3 e) {
            throw new CryptoException(e);
        }
    }
}
