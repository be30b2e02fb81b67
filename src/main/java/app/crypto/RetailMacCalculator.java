package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class RetailMacCalculator implements DigestCombiner {

    private static final String TAG;

    private static String desAlgorithm;

    private static String cipherMode;

    private static final int BLOCK_SIZE = 8;

    static {
        desAlgorithm = "";
        cipherMode = "";
        desAlgorithm = StringTable.decode(desAlgorithm, '\u009a', '\u00df', '\u0002');
        cipherMode = StringTable.decode(cipherMode, '\u00fb', '\u0005');
        TAG = RetailMacCalculator.class.getSimpleName();
    }

    private Pair2<Cipher, Cipher> createCipherPair(byte[] doubleDesKey) throws GeneralSecurityException {

        Cipher cipher1 = createCipher(Arrays.copyOfRange(doubleDesKey, 0, 8), Cipher.ENCRYPT_MODE);
        Cipher cipher2 = createCipher(Arrays.copyOfRange(doubleDesKey, 8, 16), Cipher.DECRYPT_MODE);

        return new Pair2<>(cipher1, cipher2);
    }

    private Cipher createCipher(byte[] shortKey, int opmode) throws GeneralSecurityException {

        DESKeySpec keySpec1 = new DESKeySpec(shortKey);
        SecretKey secretKey1 = SecretKeyFactory.getInstance(StringTable.decode("", '\u00d1', '\u00fe', '\0')).generateSecret(keySpec1);

        Cipher cipher1 = Cipher.getInstance(StringTable.decode("", '\u008c', '\u0004'));
        cipher1.init(opmode, secretKey1);

        return cipher1;
    }

    @Override
    public byte[] combine(byte[] data, byte[] padded, byte[] noOp, byte[] keySchedule, byte[] eks) {

        try {
            Pair2<Cipher, Cipher> cipherPair = createCipherPair(padded);
            byte[] buffer = Arrays.copyOfRange(data, 0, BLOCK_SIZE);

            // chain the blocks with the first key, then decrypt with the second and encrypt again with the first
            for (int i = 1; i < data.length / BLOCK_SIZE; i++) {
                byte[] block = Arrays.copyOfRange(data, i * BLOCK_SIZE, (i + 1) * BLOCK_SIZE);
                byte[] tmp = cipherPair.getFirstValue().doFinal(buffer);

                buffer = ByteArrays3.xorPadded(tmp, block);
            }

            buffer = cipherPair.getFirstValue().doFinal(buffer);
            buffer = cipherPair.getSecond().doFinal(buffer);
            buffer = cipherPair.getFirstValue().doFinal(buffer);

            return buffer;

        } catch (GeneralSecurityException ignored) {
        }

        return new byte[0];
    }

}
