package app.crypto;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Security;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.KeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class RsaCrtDecryptor implements SignatureScheme {

    private static String providerName = "";

    private static String paddingName = "";

    private static String keyAlgorithmName = "";

    private static String secretAlgorithmName = "";

    private static String cipherAlgorithmName = "";

    private static String macName = "";

    private static final String TAG;

    private final JsonCodec converter = new JsonCodec();

    static {
        providerName = StringTable.decode("", '!', '\u0003');
        paddingName = StringTable.decodeTriple("", 'L', 'A', '\u0001');
        keyAlgorithmName = StringTable.decode("", '\u0083', '\u0001');
        secretAlgorithmName = StringTable.decodeTriple("", 'X', '\u0098', '\0');
        cipherAlgorithmName = StringTable.decodeTriple("", '\u0003', '(', '\0');
        macName = StringTable.decode("", '\u008a', '\u0002');

        Security.removeProvider(StringTable.decode("", 'r', '\u0004'));
        Security.addProvider(new BouncyCastleProvider());

        TAG = RsaCrtDecryptor.class.getSimpleName();
    }

    private PrivateKeyHolder decryptEnvelope(KeyMaterial7 material, byte[] challenge, byte[] nonce) {
        byte[] cipherKey = HexCodec.fromHex(StringTable.decode("", '\u009b', '\0'));
        byte[] password = aesDecrypt(challenge, nonce, cipherKey, StringTable.decode("", '\u00e9', '\0'));

        byte[] clearData = aesDecrypt(material.getKeyBytes(), material.getMacBytes(), password, StringTable.decode("", ':', '\u0001'));
        String str = new String(clearData, StringUtils.primaryCharset);

        String unformated = this.stripWhitespace(str);
        return converter.fromJson(unformated, PrivateKeyHolder.class);
    }

    private String stripWhitespace(String json) {
        return json.replaceAll(StringTable.decodeTriple("", '\u000b', 'I', '\0'), "");
    }

    private byte[] rsaDecrypt(byte[] cipherText, KeySpec keySpec) {
        try {
            KeyFactory factory = KeyFactory.getInstance(StringTable.decode("", '\u0084', '\u0005'));
            RSAPrivateKey privateKey = (RSAPrivateKey) factory.generatePrivate(keySpec);
            Cipher cipher = Cipher.getInstance(StringTable.decode("", '\u007f', '\u0002'));
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(cipherText);
        } catch (GeneralSecurityException exception) {
            throw new ProcessingException(exception);
        }
    }

    private byte[] aesDecrypt(byte[] cipherData, byte[] nonce, byte[] key, String algorithmName) {
        try {
            Cipher cipher = Cipher.getInstance(algorithmName);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key, StringTable.decodeTriple("", '\u0015', '\u008f', '\u0002')),
                    new IvParameterSpec(nonce));

            return cipher.doFinal(cipherData);

        } catch (Exception exception) {
            throw new ProcessingException(exception);
        }
    }

    private RsaKeyParams decryptPayload(KeyMaterial7 keyMaterial, byte[] nonce, byte[] clearText) {
        // Unprotected key material is stored as plain JSON
        if (keyMaterial.getMacBytes().length == 0) {
            return converter.fromBytes(keyMaterial.getKeyBytes(), RsaKeyParams.class);
        }

        PrivateKeyHolder holder = decryptEnvelope(keyMaterial, nonce, clearText);
        return holder.getPrivateKey();
    }

    @Override
    public byte[] generateSignature(byte[] cipherText, KeyMaterial7 keyMaterial, byte[] nonce, byte[] clearText)  {
        RsaKeyParams parameters = decryptPayload(keyMaterial, nonce, clearText);
        BigInteger prime1 = new BigInteger(1, HexCodec.fromHex(parameters.getPrimeP()));
        BigInteger prime2 = new BigInteger(1, HexCodec.fromHex(parameters.getPrimeQ()));
        BigInteger modPrime1 = new BigInteger(1, HexCodec.fromHex(parameters.getCoefDmodP()));
        BigInteger modPrime2 = new BigInteger(1, HexCodec.fromHex(parameters.getCoefDmodQ()));
        BigInteger qInv = new BigInteger(1, HexCodec.fromHex(parameters.getExtra()));

        BigInteger modulus = prime1.multiply(prime2);
        BigInteger publicExponent = modPrime1.modInverse(prime1.subtract(BigInteger.ONE));

        // private exponent is the inverse of the public exponent modulo lcm(p - 1, q - 1)
        BigInteger exprr = prime1.subtract(BigInteger.ONE).multiply(prime2.subtract(BigInteger.ONE));
        BigInteger expp  = prime1.subtract(BigInteger.ONE).gcd(prime2.subtract(BigInteger.ONE));
        BigInteger inverse = exprr.divide(expp);
        BigInteger privateExponent = publicExponent.modInverse(inverse);

        RSAPrivateCrtKeySpec keySpec = new RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent,
                prime1, prime2, modPrime1, modPrime2, qInv);

        return rsaDecrypt(cipherText, keySpec);
    }

    @Override
    public int verifySignature(KeyMaterial7 keyMaterial, byte[] nonce, byte[] clearText) {
        RsaKeyParams parameters = decryptPayload(keyMaterial, nonce, clearText);
        byte[] modulus = HexCodec.fromHex(parameters.getModulus());
        return modulus.length;
    }
}
