package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.Pack;

/**
 * The IES engine that LengthPrefixEncoder extends: key agreement, key derivation, MAC and, where given, a buffered
 * cipher. An encryption agrees a secret between a fresh ephemeral key and the recipient's public key and outputs the
 * ephemeral public key V, the ciphertext C and the MAC T; a decryption reads V back and agrees the same secret with
 * the recipient's private key. The secret (after V) and the derivation vector give the cipher key and the MAC key;
 * the MAC covers C, the encoding vector and, with an ephemeral key, the encoding vector's length tag.
 */
public class ByteTransform {
    protected final BigIntegerCodec agreement;
    protected final ByteReader keyDerivation;
    protected final BlockCipher5 mac;
    protected final StreamBuffer cipher;

    private boolean forEncryption;
    private CipherOption privParam;
    private CipherOption pubParam;
    private AeadParameterSpec param;
    private byte[] v;
    private CipherEngineProvider ephemeralKeys;
    private boolean compressed;
    private BlockReader keyParser;

    public ByteTransform(BigIntegerCodec agreement, ByteReader keyDerivation, BlockCipher5 mac) {
        this(agreement, keyDerivation, mac, null);
    }

    public ByteTransform(BigIntegerCodec agreement, ByteReader keyDerivation, BlockCipher5 mac, StreamBuffer cipher) {
        this.agreement = agreement;
        this.keyDerivation = keyDerivation;
        this.mac = mac;
        this.cipher = cipher;
    }

    /**
     * Prepares an encryption to the recipient's public key, each with a fresh key pair from the generator (its public
     * key written with or without point compression).
     */
    public void init(CipherOption publicKey, AeadParameterSpec params, CipherEngineProvider ephemeralKeyGenerator,
            boolean compressed) {
        this.forEncryption = true;
        this.pubParam = publicKey;
        this.param = params;
        this.ephemeralKeys = ephemeralKeyGenerator;
        this.compressed = compressed;
        this.keyParser = null;
        this.v = new byte[0];
    }

    /**
     * Prepares a decryption with the recipient's private key; the sender's ephemeral public key is read from the
     * front of the input by the parser.
     */
    public void init(CipherOption privateKey, AeadParameterSpec params, BlockReader ephemeralKeyParser) {
        this.forEncryption = false;
        this.privParam = privateKey;
        this.param = params;
        this.keyParser = ephemeralKeyParser;
        this.ephemeralKeys = null;
        this.v = new byte[0];
    }

    public StreamBuffer getCipher() {
        return cipher;
    }

    public BlockCipher5 getMac() {
        return mac;
    }

    public byte[] processBlock(byte[] in, int inOff, int inLen) throws CipherException3 {
        if (forEncryption) {
            if (ephemeralKeys != null) {
                SequenceState pair = ephemeralKeys.getCipherEngine();
                privParam = pair.getSecond();
                v = ((KeyMaterial3) pair.getFirst()).deriveKeyData().getEncoded(compressed);
            }
        } else if (keyParser != null) {
            ByteArrayInputStream bIn = new ByteArrayInputStream(in, inOff, inLen);
            try {
                pubParam = keyParser.readBlock(bIn);
            } catch (IOException | IllegalArgumentException e) {
                throw new CipherException3("unable to recover ephemeral public key: " + e.getMessage());
            }
            v = Arrays.copyOfRange(in, inOff, inOff + inLen - bIn.available());
        }

        agreement.applyState(privParam);
        BigInteger z = agreement.toBigInteger(pubParam);
        byte[] secret = BigIntegers.asUnsignedByteArray(agreement.getBitLength(), z);
        if (v.length != 0) {
            byte[] vz = Arrays.concatenate(v, secret);
            Arrays.fill(secret, (byte) 0);
            secret = vz;
        }
        try {
            keyDerivation.setListener(new KdfParameters(secret, param.getIv()));
            return forEncryption ? encryptBlock(in, inOff, inLen) : decryptBlock(in, inOff, inLen);
        } finally {
            Arrays.fill(secret, (byte) 0);
        }
    }

    private byte[] encryptBlock(byte[] in, int inOff, int inLen) throws CipherException3 {
        byte[] c;
        byte[] k1;
        byte[] k2 = new byte[param.getLength() / 8];
        int len;
        if (cipher == null) {
            // stream mode: the derived bytes are the key stream
            k1 = new byte[inLen];
            deriveKeys(k1, k2);
            c = new byte[inLen];
            for (int i = 0; i != inLen; i++) {
                c[i] = (byte) (in[inOff + i] ^ k1[i]);
            }
            len = inLen;
        } else {
            k1 = new byte[param.getTagLength() / 8];
            deriveKeys(k1, k2);
            cipher.init(true, cipherKey(k1));
            c = new byte[cipher.getOutputSize(inLen)];
            len = cipher.processBytes(in, inOff, inLen, c, 0);
            len += cipher.doFinal(c, len);
        }

        byte[] t = computeMac(k2, c, 0, len);
        byte[] out = new byte[v.length + len + t.length];
        System.arraycopy(v, 0, out, 0, v.length);
        System.arraycopy(c, 0, out, v.length, len);
        System.arraycopy(t, 0, out, v.length + len, t.length);
        return out;
    }

    private byte[] decryptBlock(byte[] in, int inOff, int inLen) throws CipherException3 {
        int macSize = mac.getOutputSize();
        if (inLen < v.length + macSize) {
            throw new CipherException3("length of input must be greater than the MAC and V combined");
        }
        int cLen = inLen - v.length - macSize;
        byte[] m;
        byte[] k1;
        byte[] k2 = new byte[param.getLength() / 8];
        int len = 0;
        if (cipher == null) {
            k1 = new byte[cLen];
            deriveKeys(k1, k2);
            m = new byte[cLen];
            for (int i = 0; i != cLen; i++) {
                m[i] = (byte) (in[inOff + v.length + i] ^ k1[i]);
            }
        } else {
            k1 = new byte[param.getTagLength() / 8];
            deriveKeys(k1, k2);
            cipher.init(false, cipherKey(k1));
            m = new byte[cipher.getOutputSize(cLen)];
            len = cipher.processBytes(in, inOff + v.length, cLen, m, 0);
        }

        int end = inOff + inLen;
        byte[] t1 = Arrays.copyOfRange(in, end - macSize, end);
        byte[] t2 = computeMac(k2, in, inOff + v.length, cLen);
        if (!Arrays.constantTimeAreEqual(t1, t2)) {
            throw new CipherException3("invalid MAC");
        }
        if (cipher == null) {
            return m;
        }
        len += cipher.doFinal(m, len);
        return Arrays.copyOfRange(m, 0, len);
    }

    /** Fills the cipher key and the MAC key from the key derivation (with an ephemeral key in stream mode, MAC key first). */
    private void deriveKeys(byte[] k1, byte[] k2) {
        byte[] k = new byte[k1.length + k2.length];
        keyDerivation.read(k, 0, k.length);
        if (cipher == null && v.length != 0) {
            System.arraycopy(k, 0, k2, 0, k2.length);
            System.arraycopy(k, k2.length, k1, 0, k1.length);
        } else {
            System.arraycopy(k, 0, k1, 0, k1.length);
            System.arraycopy(k, k1.length, k2, 0, k2.length);
        }
    }

    private CipherOption cipherKey(byte[] k1) {
        byte[] nonce = param.getAssociatedData();
        return nonce == null ? new ByteChunk(k1) : new ByteSlice(new ByteChunk(k1), nonce);
    }

    private byte[] computeMac(byte[] k2, byte[] c, int cOff, int cLen) {
        byte[] p2 = param.getSalt();
        byte[] t = new byte[mac.getOutputSize()];
        mac.init(new ByteChunk(k2));
        mac.writeBytes(c, cOff, cLen);
        if (p2 != null) {
            mac.writeBytes(p2, 0, p2.length);
        }
        if (v.length != 0) {
            byte[] l2 = encodeLength(p2);
            mac.writeBytes(l2, 0, l2.length);
        }
        mac.processBlock(t, 0);
        return t;
    }

    /**
     * @return the length of the encoding parameters in bits, in eight bytes (zeros where there are none)
     */
    protected byte[] encodeLength(byte[] encodingParameters) {
        byte[] tag = new byte[8];
        if (encodingParameters != null) {
            Pack.longToBigEndian(encodingParameters.length * 8L, tag, 0);
        }
        return tag;
    }
}
