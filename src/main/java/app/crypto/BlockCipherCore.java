package app.crypto;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.crypto.util.PublicKeyFactory;

/**
 * The RSA core that CipherWrapper runs: a block in, raised to the key's exponent modulo its modulus, a block out. The
 * key comes as the bytes of its standard encoding (X.509 SubjectPublicKeyInfo or PKCS#8 PrivateKeyInfo) in a
 * ByteChunk, bare or inside the random (StateMachine) and IV (ByteSlice) holders, which the core doesn't use.
 */
public class BlockCipherCore {
    private RSAKeyParameters key;
    private boolean forEncryption;

    public void init(boolean forEncryption, CipherOption param) {
        byte[] encoded = keyBytes(param);
        try {
            AsymmetricKeyParameter parsed = isPrivateKey(encoded) ? PrivateKeyFactory.createKey(encoded)
                    : PublicKeyFactory.createKey(encoded);
            this.key = (RSAKeyParameters) parsed;
        } catch (IOException | RuntimeException e) {
            throw new IllegalArgumentException("not an RSA key: " + e.getMessage(), e);
        }
        this.forEncryption = forEncryption;
    }

    /** The key's encoding inside the holders. */
    static byte[] keyBytes(CipherOption param) {
        while (!(param instanceof ByteChunk)) {
            if (param instanceof ByteSlice) {
                param = ((ByteSlice) param).nextSource();
            } else if (param instanceof StateMachine && ((StateMachine) param).generateKeyPair() != null) {
                param = ((StateMachine) param).generateKeyPair();
            } else {
                throw new IllegalArgumentException("RSA key bytes required");
            }
        }
        return ((ByteChunk) param).getData();
    }

    /** Whether an encoding is a PKCS#8 private key: it begins with its version number, a public key's with its algorithm. */
    static boolean isPrivateKey(byte[] encoded) {
        return ASN1Sequence.getInstance(encoded).getObjectAt(0) instanceof ASN1Integer;
    }

    /** The largest input block: one byte less than the modulus when encrypting. */
    public int computeBlockSize() {
        int bytes = (key.getModulus().bitLength() + 7) / 8;
        return forEncryption ? bytes - 1 : bytes;
    }

    /** The output block: the modulus length when encrypting, one byte less when decrypting. */
    public int currentOffset() {
        int bytes = (key.getModulus().bitLength() + 7) / 8;
        return forEncryption ? bytes : bytes - 1;
    }

    public BigInteger prepare(byte[] in, int inOff, int inLen) {
        if (inLen > computeBlockSize() + 1 || (inLen == computeBlockSize() + 1 && !forEncryption)) {
            throw new CipherException3("input too large for RSA cipher.");
        }
        byte[] block = new byte[inLen];
        System.arraycopy(in, inOff, block, 0, inLen);
        BigInteger res = new BigInteger(1, block);
        if (res.compareTo(key.getModulus()) >= 0) {
            throw new CipherException3("input too large for RSA cipher.");
        }
        return res;
    }

    public BigInteger mix(BigInteger input) {
        return input.modPow(key.getExponent(), key.getModulus());
    }

    public byte[] finish(BigInteger result) {
        byte[] output = result.toByteArray();
        int start = output[0] == 0 && output.length > 1 ? 1 : 0;
        int len = output.length - start;
        // an encryption fills the whole output block; a decryption gives the value's own bytes
        byte[] rv = new byte[forEncryption ? Math.max(len, currentOffset()) : len];
        System.arraycopy(output, start, rv, rv.length - len, len);
        return rv;
    }
}
