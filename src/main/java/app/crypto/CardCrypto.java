/*
 * Computes a 16-byte block-cipher tag over a message, using a key that is first unwrapped in two
 * decryption steps. combine decrypts the transport key with a fixed key, then uses that result to
 * decrypt the message key. decryptAndVerify derives two subkeys by encrypting a zero block and
 * pads the message when its length is not a multiple of 16. It then chains every block except the
 * last, and encrypts the last block with the previous cipher block mixed with one subkey. The
 * static initializer removes one named security provider and registers Bouncy Castle before any
 * cipher is created.
 */
package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CardCrypto implements DigestCombiner {
    private static final int blockSize = 16;
    private static String cipherName;
    private static String keyAlgorithm;

    private static String cipherMode;
    private static String providerName;
    /**
     * This constant is XORed into a subkey whenever the block it is derived from has its top bit
     * set.
     */
    private static final byte[] xorConstant;

    private static final byte[] zeroIv;

    static {
        cipherName = "";
        cipherMode = "";
        providerName = "";
        keyAlgorithm = "";
        cipherName = StringTable.decode(cipherName, (char) 216, (char) 4);
        keyAlgorithm = StringTable.decode(keyAlgorithm, (char) 44, (char) 0);
        cipherMode = StringTable.decode(cipherMode, (char) 186, (char) 4);
        providerName = StringTable.decode(providerName, (char) 170, (char) 0);
        // addProvider appends Bouncy Castle at the lowest preference position among the registered
        // providers.
        Security.removeProvider(StringTable.decode("", (char) 140, (char) 1));
        Security.addProvider(new BouncyCastleProvider());
        xorConstant = ByteArrays3.longsToBytes(0L, 135L);
        zeroIv = new byte[16];
    }

    /**
     * Empty input is replaced by a fixed array built from two longs, so the chaining step below
     * always has at least one block to work on.
     */
    private static byte[] emptyToDefault(byte[] data) {
        if (data.length == 0)
            data = ByteArrays3.longsToBytes(Long.MIN_VALUE, 0L);
        return data;
    }

    private byte[] decryptAndVerify(byte[] data, byte[] key) throws BadPaddingException, InvalidKeyException,
            NoSuchAlgorithmException, IllegalBlockSizeException, NoSuchPaddingException,
            InvalidAlgorithmParameterException {
        // Alignment is judged on the original data, so empty input counts as aligned and is not
        // padded again after emptyToDefault replaces it.
        boolean aligned = false;
        if (data.length % blockSize == 0)
            aligned = true;
        byte[] paddedData = padIfUnaligned(emptyToDefault(data), aligned);
        Pair2<byte[], byte[]> keyPair = deriveKeyPair(key);
        // The first subkey is used only for non-empty data whose length is a multiple of 16. Both
        // 20-byte (padded) input and empty input use the second subkey.
        byte[] selectedKey = data.length > 0 && aligned
                ? keyPair.getFirstValue()
                : keyPair.getSecond();
        // Every block except the last is encrypted with a zero IV, and only the final cipher block
        // of that result is carried forward.
        byte[] tmp = Arrays.copyOfRange(paddedData, 0, paddedData.length - blockSize);
        byte[] lastBlock = Arrays.copyOfRange(paddedData, paddedData.length - blockSize, paddedData.length);
        byte[] result = encryptWithCipher(key, tmp, zeroIv);
        // When the leading part is empty, start becomes 0, and copyOfRange zero-fills past the
        // end, so the carried block is 16 zero bytes.
        int start = Math.max(0, result.length - blockSize);
        tmp = Arrays.copyOfRange(result, start, start + blockSize);
        // The last block is chained from the previous cipher block mixed with the selected subkey
        lastBlock = encryptWithCipher(key, lastBlock, ByteArrays3.xorPadded(tmp, selectedKey));
        return Arrays.copyOfRange(lastBlock, 0, blockSize);
    }

    /**
     * The same algorithm string serves both as the transformation and as the key specification.
     * Any failure is wrapped in WrappedException4.
     */
    private byte[] decryptWithCipher(byte[] data, byte[] ivBytes, byte[] keyBytes,
            String algorithm) {
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, algorithm),
                    new IvParameterSpec(ivBytes));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new WrappedException4(e);
        }
    }

    private static byte[] encryptWithCipher(byte[] key, byte[] data, byte[] iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, NoSuchAlgorithmException {
        // The key specification and the cipher transformation use two separate strings from
        // StringTable.
        SecretKeySpec keySpec = new SecretKeySpec(key, StringTable.decode("", (char) 241, (char) 43, (char) 1));
        Cipher cipher = Cipher.getInstance(StringTable.decode("", 'h', (char) 114, (char) 2));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    // Appends 0x80 followed by zero bytes up to the next block boundary
    private static byte[] padToBlock(byte[] data, int padBlockSize) {
        // The zero count brings data plus the marker byte to the next multiple of the block size.
        // For 5 bytes it is (-6 % 16 + 16) % 16 = 10, giving 16 bytes. For 16 bytes it is 15,
        // giving 32 bytes.
        return ByteArrays3.flatten(data, (byte) -128,
                                       ByteArrays3.filledArray((-(data.length + 1) % padBlockSize + padBlockSize) % padBlockSize,
                                                               (byte) 0));
    }

    private static byte[] padIfUnaligned(byte[] data, boolean aligned) {
        if (!aligned)
            data = padToBlock(data, blockSize);
        return data;
    }

    // Encrypts a zero block, then derives each subkey by shifting and conditionally XOR-ing with the constant
    private static Pair2<byte[], byte[]> deriveKeyPair(byte[] key) throws BadPaddingException,
            InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException,
            NoSuchPaddingException, InvalidAlgorithmParameterException {
        // The same all-zero array serves as both plaintext and IV.
        byte[] encrypted = zeroIv;
        encrypted = encryptWithCipher(key, encrypted, encrypted);
        byte[] firstSubkey;
        // The high bit of the first byte, taken before shifting, decides whether the constant is
        // mixed in. The second subkey repeats the same step on the first subkey.
        if ((encrypted[0] & 128) == 0)
            firstSubkey = ByteArrays3.shiftRightOne(encrypted);
        else
            firstSubkey = ByteArrays3.xorPadded(ByteArrays3.shiftRightOne(encrypted), xorConstant);
        byte[] secondSubkey;
        if ((firstSubkey[0] & 128) == 0)
            secondSubkey = ByteArrays3.shiftRightOne(firstSubkey);
        else
            secondSubkey = ByteArrays3.xorPadded(ByteArrays3.shiftRightOne(firstSubkey), xorConstant);
        return Pair2.of(firstSubkey, secondSubkey);
    }

    @Override
    public byte[] combine(byte[] message, byte[] encryptedKey, byte[] encryptedKeyIv, byte[] encryptedTransportKey,
            byte[] transportKeyIv) {
        // The inner call decrypts the transport key with a fixed key from a hex string, and its
        // result is the key for the outer decryption of encryptedKey.
        byte[] tmp = decryptWithCipher(encryptedKey, encryptedKeyIv,
                                       decryptWithCipher(encryptedTransportKey, transportKeyIv,
                                                         HexCodec.fromHex(StringTable.decode("", (char) 141, (char) 1)),
                                                         StringTable.decode("", (char) 61, (char) 1)),
                                       StringTable.decode("", 'R', (char) 4));
        // Checked crypto exceptions from the tag computation are wrapped so that combine can keep
        // the interface's signature.
        try {
            return decryptAndVerify(message, tmp);
        } catch (Exception e) {
            throw new WrappedException4(e);
        }
    }
}
