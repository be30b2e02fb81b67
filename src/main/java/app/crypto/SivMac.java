package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class SivMac {

    private static final byte[] prefixBytes = ByteArrays3.longsToBytes(0, 135);
    private static final int blockSize = 16;
    private static final byte[] zeroBlock = new byte[blockSize];

    private SivMac() {
        // prevent instantiation
    }

    public static byte[] unwrap(byte[] bytes, byte[] key)
            throws BadPaddingException, InvalidKeyException, 
            NoSuchAlgorithmException, IllegalBlockSizeException, NoSuchPaddingException, 
            InvalidAlgorithmParameterException {
        var isBlockSizeAMultiple = bytes.length % blockSize == 0;
        var nonEmpty = defaultIfEmpty(bytes);
        var padded = padIfNeeded(nonEmpty, isBlockSizeAMultiple);
        var subkeys = generateSubkeys(key);
        var cmacKey = bytes.length > 0 && isBlockSizeAMultiple
                ? subkeys.getFirstValue()
                : subkeys.getSecond();
        var ct = Arrays.copyOfRange(padded, 0, padded.length - blockSize);
        var tag = Arrays.copyOfRange(padded, padded.length - blockSize, padded.length);
        var mac = encryptCbc(key, ct, zeroBlock);
        var start = Math.max(0, mac.length - blockSize);
        var v = Arrays.copyOfRange(mac, start, start + blockSize);
        var cmaced = encryptCbc(key, tag, ByteArrays3.xorPadded(v, cmacKey));
        var generatedTag = Arrays.copyOfRange(cmaced, 0, blockSize);
        return generatedTag;
    }

    private static byte[] padIfNeeded(byte[] bytes, boolean isBlockSizeAMultiple) {
        if (!isBlockSizeAMultiple) {
            bytes = padToMultiple(bytes, blockSize);
        }
        return bytes;
    }

    private static byte[] padToMultiple(byte[] bytes, int l) {
        int n = -(bytes.length + 1) % l;
        n = (n + l) % l;
        return ByteArrays3.flatten(bytes, (byte) 0x80, ByteArrays3.filledArray(n, (byte) 0x0));
    }

    public static byte[] encryptWithKeys(byte[] bytes, byte[] prpKey, byte[] prfKey) 
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
                   InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        var prp = createCipher(prpKey, Cipher.ENCRYPT_MODE);
        var prf = createCipher(prfKey, Cipher.DECRYPT_MODE);
        bytes = padToMultiple(bytes, 8);
        var b = prp.doFinal(bytes, 0, bytes.length);
        var c = prf.doFinal(b, b.length - 8, 8);
        var f = prp.doFinal(c, 0, 8);
        return f;
    }

    private static Cipher createCipher(byte[] key, int mode)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
                   InvalidAlgorithmParameterException {
        var keySpec = new SecretKeySpec(key, StringTable.decodeSimple("", '\u00c2', '\u0001'));
        var p = Cipher.getInstance(StringTable.decodeSimple("", '\u00ae', '\0'));
        p.init(mode, keySpec, new IvParameterSpec(new byte[8]));
        return p;
    }

    private static Pair2<byte[], byte[]> generateSubkeys(byte[] key)
            throws BadPaddingException, InvalidKeyException, NoSuchAlgorithmException, 
            IllegalBlockSizeException, NoSuchPaddingException, InvalidAlgorithmParameterException {
        byte[] k1, k2, l;
        l = encryptCbc(key, zeroBlock, zeroBlock);

        if ((l[0] & 0x80) == 0) {
            k1 = ByteArrays3.shiftRightOne(l);
        } else {
            k1 = ByteArrays3.xorPadded(ByteArrays3.shiftRightOne(l), prefixBytes);
        }

        if ((k1[0] & 0x80) == 0) {
            k2 = ByteArrays3.shiftRightOne(k1);
        } else {
            k2 = ByteArrays3.xorPadded(ByteArrays3.shiftRightOne(k1), prefixBytes);
        }

        return Pair2.of(k1, k2);
    }


    public static byte[] decryptSiv(
            byte[] bytes,
            byte[] key)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, 
                   InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Assertions.checkArgument(key.length == blockSize, StringTable.decodeSimple("", '\u00df', '\u0002'));
        var prpKey = Arrays.copyOfRange(key, 0, blockSize / 2);
        var prfKey = Arrays.copyOfRange(key, blockSize / 2, blockSize);
        return SivMac.encryptWithKeys(bytes, prpKey, prfKey);

    }

    private static byte[] encryptCbc(byte[] key, byte[] data, byte[] firstBlock)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, NoSuchAlgorithmException {
        var secretKeySpec = new SecretKeySpec(key, StringTable.decodeSimple("", 'E', '\u0001'));
        var cipher = Cipher.getInstance(StringTable.decode("", '\u00f6', '\u00ee', '\u0002'));
        cipher.init(Cipher.ENCRYPT_MODE,
                secretKeySpec,
                new IvParameterSpec(firstBlock));
        return cipher.doFinal(data);
    }

    private static byte[] defaultIfEmpty(byte[] bytes) {
        if (bytes.length == 0) {
            return ByteArrays3.longsToBytes(Long.MIN_VALUE, 0L);
        } else {
            return bytes;
        }
    }

}
