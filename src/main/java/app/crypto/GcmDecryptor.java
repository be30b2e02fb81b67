package app.crypto;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class GcmDecryptor implements DigestCombiner {

    private static String firstText = "", thirdText = "", fourthText = "",
        secondText = "";
    private final DigestCombiner delegate;

    static {
        firstText = StringTable
            .decode(firstText, '2', '\1');
        secondText = StringTable
            .decode(secondText, 'a', 'v', '\2');
        thirdText = StringTable
            .decode(thirdText, '\u00ad', '\1');
        fourthText = StringTable
            .decode(fourthText, '0', '\2', '\1');
        SIMPLE_NAME = GcmDecryptor.class.getSimpleName();
    }

    public GcmDecryptor(final DigestCombiner delegate) {
        this.delegate = delegate;
    }

    private static final String SIMPLE_NAME;
    private static final byte GCM_VERSION_BYTE = 0x16;

    private static final int TAG_LENGTH = 16;

    private byte[] unwrapKey(final byte[] keyBytes, final byte[] ivBytes) {
        final byte[] decrypted = decryptCbc(keyBytes, ivBytes, HexCodec.fromHex(
            StringTable.decode("", '£', '$', '\2')));
        return decrypted;
    }

    private byte[] decryptGcm(final byte[] ivBytes, final byte[] inputBytes, final byte[] aadBytes,
        final byte[] tagBytes) throws GeneralSecurityException {
        final SecretKey recoveredKey = new SecretKeySpec(unwrapKey(ivBytes, inputBytes),
            StringTable.decode("", '¡', '\4'));
        final Cipher cipher = Cipher.getInstance(StringTable
            .decode("", 'k', '\u000e', '\1'));
        final AlgorithmParameterSpec spec = new GCMParameterSpec(TAG_LENGTH * 8, tagBytes);
        cipher.init(Cipher.DECRYPT_MODE, recoveredKey, spec);
        final byte[] clear = cipher.doFinal(aadBytes);
        // A leading version byte is stripped from the plaintext.
        return clear[0] == GCM_VERSION_BYTE ? ByteArrays3.copyRange(clear, 1, clear.length - 1)
            : clear;
    }

    private byte[] decryptCbc(final byte[] data, final byte[] aadBytes, final byte[] inputBytes) {
        try {
            final Cipher cipher = Cipher.getInstance(StringTable
                .decode("", '\u009c', '\u0095', '\0'));
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(inputBytes,
                    StringTable.decode("", 'ÿ', '\4')),
                new IvParameterSpec(aadBytes));
            final byte[] clear = cipher.doFinal(data);
            return clear;
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] combine(final byte[] input1, final byte[] input2, final byte[] input3,
        final byte[] input4, final byte[] input5) {
        try {
            final byte[] value = decryptGcm(input4, input5, input2, input3);
            return delegate.combine(input1, value, input3, input4, input5);
        } catch (final GeneralSecurityException e) {
            return new byte[0];
        }
    }
}
