package app.crypto;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the key pairs read from and written to a parameter map, where big integers stand as unsigned
 * big-endian bytes in unpadded base64url.
 */
public abstract class KeyPairBase {
    protected PublicKey publicKey;
    protected PrivateKey privateKey;
    protected final String providerName;
    private final Map<String, Object> otherParams = new LinkedHashMap<>();

    protected KeyPairBase(PublicKey publicKey) {
        this.publicKey = publicKey;
        this.providerName = null;
    }

    protected KeyPairBase(Map<String, Object> keyParams, String providerName) {
        this.providerName = providerName;
        otherParams.putAll(keyParams);
    }

    public abstract String getKeyType();

    public abstract String describeKey();

    public abstract void putPublicParams(Map<String, Object> keyParams);

    public abstract void putPrivateParams(Map<String, Object> keyParams);

    /** Checks, once the subclass has set it, that there is a public key. */
    protected void initKeyFields() throws DecompressionException {
        if (publicKey == null) {
            throw new DecompressionException("no public key");
        }
    }

    /** The named parameters are held in the key fields: they leave the other parameters. */
    protected void setKeyParams(String... names) {
        for (String name : names) {
            otherParams.remove(name);
        }
    }

    protected BigInteger readBigInteger(Map<String, Object> keyParams, String name, boolean required)
            throws DecompressionException {
        Object value = keyParams.get(name);
        if (value == null) {
            if (required) {
                throw new DecompressionException("missing parameter " + name);
            }
            return null;
        }
        try {
            return new BigInteger(1, Base64.getUrlDecoder().decode(value.toString()));
        } catch (IllegalArgumentException e) {
            throw new DecompressionException("bad parameter " + name, e);
        }
    }

    protected void putParam(Map<String, Object> keyParams, String name, BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        keyParams.put(name, Base64.getUrlEncoder().withoutPadding().encodeToString(bytes));
    }
}
