package app.crypto;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

/**
 * RSA key pair backed by JDK keys.
 */
public class RsaKeyPair extends KeyPairBase {
    public static String firstLabel = "";
    public static String ninthLabel = "";
    public static String secondLabel = "";
    public static String thirteenthLabel = "";
    public static String fourthLabel = "";
    public static String thirdLabel = "";
    public static String sixthLabel = "";
    public static String twelfthLabel = "";
    public static String seventhLabel = "";
    public static String eighthLabel = "";
    public static String eleventhLabel = "";
    public static String tenthLabel = "";
    public static String fifthLabel = "";

    // Decoded once when the class is loaded.
    static {
        firstLabel = StringTable.decodePair(firstLabel, 'c', '\u0005');
        secondLabel = StringTable.decodePair(secondLabel, '\u0085', '\u0001');
        thirdLabel = StringTable.decodePair(thirdLabel, '\u00db', '\u0003');
        fourthLabel = StringTable.decodePair(fourthLabel, '\u0092', '\u0003');
        fifthLabel = StringTable.decodePair(fifthLabel, '\u00b0', '\u0005');
        sixthLabel = StringTable.decodePair(sixthLabel, '`', '\0');
        seventhLabel = StringTable.decodePair(seventhLabel, '<', '\u0005');
        eighthLabel = StringTable.decodeTriple(eighthLabel, '\u00cb', '\'', '\0');
        ninthLabel = StringTable.decodePair(ninthLabel, '\u0081', '\u0002');
        tenthLabel = StringTable.decodeTriple(tenthLabel, '\u0081', '\u00fb', '\u0001');
        eleventhLabel = StringTable.decodePair(eleventhLabel, ';', '\u0003');
        twelfthLabel = StringTable.decodeTriple(twelfthLabel, '2', 'L', '\u0002');
        thirteenthLabel = StringTable.decodePair(thirteenthLabel, '\u00bd', '\u0003');
    }

    /**
     * Create key pair from public key params.
     *
     * @param publicKey Public key.
     */
    public RsaKeyPair(RSAPublicKey publicKey) {
        super(publicKey);
    }

    public RsaKeyPair(Map<String, Object> keyParams) throws DecompressionException {
        this(keyParams, null);
    }

    public RsaKeyPair(Map<String, Object> keyParams, String searchProviderName) throws DecompressionException {
        super(keyParams, searchProviderName);

        BigInteger n = readBigInteger(keyParams, StringTable.decodePair("", '\u00ed', '\u0004'), true);
        BigInteger e = readBigInteger(keyParams, StringTable.decodePair("", '\u0010', '\u0001'), true);

        RsaKeyFactory rsaKeyFactory = new RsaKeyFactory(searchProviderName, null);

        this.publicKey = rsaKeyFactory.createPublicKey(n, e);
        initKeyFields();

        if (keyParams.containsKey(StringTable.decodePair("", '\u00fc', '\u0001'))) {
            BigInteger priv = readBigInteger(keyParams, StringTable.decodePair("", '\u008e', '\u0003'), false);

            if (keyParams.containsKey(StringTable.decodePair("\f", '\u00cc', '\0'))) {
                BigInteger p = readBigInteger(keyParams, StringTable.decodeTriple("", '\u00d6', '\u00cc', '\u0002'), false);
                BigInteger q = readBigInteger(keyParams, StringTable.decodeTriple("", 'A', '\u0094', '\u0002'), false);
                BigInteger pe = readBigInteger(keyParams, StringTable.decodeTriple("", '\u00ce', '\u00d4', '\0'), false);
                BigInteger qe = readBigInteger(keyParams, StringTable.decodePair("", '\u0092', '\u0005'), false);
                BigInteger crt = readBigInteger(keyParams, StringTable.decodePair("", '\u00b9', '\u0005'), false);

                this.privateKey = rsaKeyFactory.createPrivateKeyCrt(n, e, priv, p, q, pe, qe, crt);
            } else {
                this.privateKey = rsaKeyFactory.createPrivateKey(n, priv);
            }
        }

        setKeyParams(StringTable.decodePair("\r", '\u008e', '\0'),
                StringTable.decodeTriple("", '\u00d0', '"', '\u0001'),
                StringTable.decodePair("", '$', '\u0005'),
                StringTable.decodeTriple("", '\u00cd', '\u00b6', '\u0001'),
                StringTable.decodePair("", '\u009d', '\u0004'),
                StringTable.decodePair("", '\u00f5', '\u0001'),
                StringTable.decodeTriple("", '\u00f8', '\u00e2', '\u0002'),
                StringTable.decodeTriple("", '~', 'K', '\u0002'));
    }

    @Override
    public String getKeyType() {
        return StringTable.decodePair("", '\u00aa', '\u0003');
    }

    public RSAPublicKey getPublicKey() {
        return getRsaPublicKey();
    }

    public RSAPrivateKey getRsaPrivateKey() {
        return (RSAPrivateKey) privateKey;
    }

    /**
     * Formats the public parameters of this key with a template.
     */
    @Override
    public String describeKey() {
        String template = StringTable.decodeTriple("", '\u00cb', '\u00ce', '\0');
        Map<String, Object> pp = new HashMap<>();
        putPublicParams(pp);
        return String.format(template, pp.get(StringTable.decodePair("", '\u001a', '\u0005')), pp.get(StringTable.decodeTriple("", '\u00ad', '\u00e5', '\u0002')));
    }

    public RSAPublicKey getRsaPublicKey() {
        return (RSAPublicKey) publicKey;
    }

    @Override
    public void putPublicParams(Map<String, Object> keyParams) {
        RSAPublicKey pub = getRsaPublicKey();

        putParam(keyParams, StringTable.decodePair("", '\u00d4', '\0'), pub.getModulus());
        putParam(keyParams, StringTable.decodeTriple("", '\n', '\u00c3', '\0'), pub.getPublicExponent());
    }

    @Override
    public void putPrivateParams(Map<String, Object> keyParams) {
        RSAPrivateKey priv = getRsaPrivateKey();
        if (priv != null) {
            putParam(keyParams, StringTable.decodeTriple("", '\u00a5', '4', '\u0001'), priv.getPrivateExponent());

            if (priv instanceof RSAPrivateCrtKey) {
                RSAPrivateCrtKey crt = (RSAPrivateCrtKey) priv;
                putParam(keyParams, StringTable.decodePair("", '\\', '\0'), crt.getPrimeP());
                putParam(keyParams, StringTable.decodeTriple("", '\u00b4', '\u00a5', '\u0002'), crt.getPrimeQ());
                putParam(keyParams, StringTable.decodePair("", '\u0087', '\u0001'), crt.getPrimeExponentP());
                putParam(keyParams, StringTable.decodePair("", '\u009a', '\u0003'), crt.getPrimeExponentQ());
                putParam(keyParams, StringTable.decodePair("", 'R', '\0'), crt.getCrtCoefficient());
            }
        }
    }
}
