package app.crypto;

import java.security.SecureRandom;

/**
 * PKCS#1 v1.5 padding over an RSA block cipher (RFC 8017, 7.2): an encryption with a public key pads with block type 2
 * and random non-zero bytes, with a private key with block type 1 and 0xFF bytes; a decryption checks and strips
 * either.
 */
public class SerializingSource implements Transformer2 {
    private static final int HEADER_LENGTH = 10;

    private final Transformer2 engine;
    private final SecureRandom random = new SecureRandom();
    private boolean forEncryption;
    private boolean forPrivateKey;

    public SerializingSource(Transformer2 engine) {
        this.engine = engine;
    }

    @Override
    public void configure(boolean forEncryption, CipherOption options) {
        engine.configure(forEncryption, options);
        this.forEncryption = forEncryption;
        this.forPrivateKey = BlockCipherCore.isPrivateKey(BlockCipherCore.keyBytes(options));
    }

    @Override
    public int getBlockSize() {
        int base = engine.getBlockSize();
        return forEncryption ? base - HEADER_LENGTH : base;
    }

    @Override
    public int getOffset() {
        int base = engine.getOffset();
        return forEncryption ? base : base - HEADER_LENGTH;
    }

    @Override
    public byte[] transform(byte[] in, int inOff, int inLen) throws CryptoException3 {
        return forEncryption ? encodeBlock(in, inOff, inLen) : decodeBlock(in, inOff, inLen);
    }

    private byte[] encodeBlock(byte[] in, int inOff, int inLen) throws CryptoException3 {
        if (inLen > getBlockSize()) {
            throw new IllegalArgumentException("input data too large");
        }
        byte[] block = new byte[engine.getBlockSize()];
        int padEnd = block.length - inLen - 1;
        if (forPrivateKey) {
            block[0] = 0x01;
            for (int i = 1; i < padEnd; i++) {
                block[i] = (byte) 0xFF;
            }
        } else {
            block[0] = 0x02;
            for (int i = 1; i < padEnd; i++) {
                byte b;
                do {
                    b = (byte) random.nextInt(256);
                } while (b == 0);
                block[i] = b;
            }
        }
        block[padEnd] = 0x00;
        System.arraycopy(in, inOff, block, block.length - inLen, inLen);
        return engine.transform(block, 0, block.length);
    }

    private byte[] decodeBlock(byte[] in, int inOff, int inLen) throws CryptoException3 {
        byte[] block = engine.transform(in, inOff, inLen);
        if (block.length != engine.getOffset() || block[0] != (forPrivateKey ? 0x02 : 0x01)) {
            throw new CryptoException3("block incorrect");
        }
        int start = 1;
        while (start < block.length && block[start] != 0) {
            if (block[0] == 0x01 && block[start] != (byte) 0xFF) {
                throw new CryptoException3("block padding incorrect");
            }
            start++;
        }
        start++;
        if (start > block.length || start < HEADER_LENGTH) {
            throw new CryptoException3("no data in block");
        }
        byte[] result = new byte[block.length - start];
        System.arraycopy(block, start, result, 0, result.length);
        return result;
    }
}
