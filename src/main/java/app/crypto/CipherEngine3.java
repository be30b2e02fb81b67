package app.crypto;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/**
 * A JCE cipher over the IES engine ByteTransform with elliptic-curve keys (prime-field curves): encryption takes the
 * recipient's public key and a fresh ephemeral key pair on the same curve, decryption the recipient's private key.
 * The input is collected and processed as one block in doFinal. Without a parameter spec the engine's buffered
 * cipher gives the key sizes (KeySizeSelector).
 */
public class CipherEngine3 extends CipherSpi {

    private final ByteTransform engine;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private int state = -1;
    private AeadParameterSpec engineSpec;
    private CipherOption key;
    private EcPointValue ecParams;
    private SecureRandom random;

    public CipherEngine3(ByteTransform engine) {
        this.engine = engine;
    }

    @Override
    protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
        if (!mode.equalsIgnoreCase("NONE")) {
            throw new NoSuchAlgorithmException("can't support mode " + mode);
        }
    }

    @Override
    protected void engineSetPadding(String padding) throws NoSuchPaddingException {
        if (!padding.equalsIgnoreCase("NOPADDING")) {
            throw new NoSuchPaddingException("padding not available with IES");
        }
    }

    @Override
    protected int engineGetBlockSize() {
        StreamBuffer cipher = engine.getCipher();
        return cipher == null ? 0 : cipher.getBlockCipher().getBlockSize();
    }

    @Override
    protected int engineGetOutputSize(int inputLen) {
        if (key == null) {
            throw new IllegalStateException("cipher not initialised");
        }
        int macSize = engine.getMac().getOutputSize();
        int pointSize = 1 + 2 * ((ecParams.getCurve().getFieldSize() + 7) / 8);
        int len = buffer.size() + inputLen;
        StreamBuffer cipher = engine.getCipher();
        if (state == Cipher.ENCRYPT_MODE || state == Cipher.WRAP_MODE) {
            return pointSize + macSize + (cipher == null ? len : cipher.getOutputSize(len));
        }
        int cLen = len - macSize - pointSize;
        return cipher == null ? cLen : cipher.getOutputSize(cLen);
    }

    @Override
    protected byte[] engineGetIV() {
        return engineSpec == null ? null : engineSpec.getAssociatedData();
    }

    @Override
    protected AlgorithmParameters engineGetParameters() {
        return null;
    }

    @Override
    protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
        try {
            engineInit(opmode, key, (AlgorithmParameterSpec) null, random);
        } catch (InvalidAlgorithmParameterException e) {
            throw new IllegalArgumentException("cannot handle supplied parameter spec: " + e.getMessage());
        }
    }

    @Override
    protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        if (params != null) {
            throw new InvalidAlgorithmParameterException("cannot recognise parameters");
        }
        engineInit(opmode, key, (AlgorithmParameterSpec) null, random);
    }

    @Override
    protected void engineInit(int opmode, Key key, AlgorithmParameterSpec spec, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        if (spec == null) {
            engineSpec = KeySizeSelector.createParams(engine.getCipher());
        } else if (spec instanceof AeadParameterSpec) {
            engineSpec = (AeadParameterSpec) spec;
        } else {
            throw new InvalidAlgorithmParameterException("must be passed IES parameters");
        }
        if (opmode == Cipher.ENCRYPT_MODE || opmode == Cipher.WRAP_MODE) {
            if (!(key instanceof ECPublicKey)) {
                throw new InvalidKeyException("must be passed recipient's public EC key for encryption");
            }
            ecParams = toParams((ECKey) key);
            this.key = new KeyMaterial3(toPoint(ecParams.getCurve(), ((ECPublicKey) key).getW()), ecParams);
        } else if (opmode == Cipher.DECRYPT_MODE || opmode == Cipher.UNWRAP_MODE) {
            if (!(key instanceof ECPrivateKey)) {
                throw new InvalidKeyException("must be passed recipient's private EC key for decryption");
            }
            ecParams = toParams((ECKey) key);
            this.key = new DhPublicKey(((ECPrivateKey) key).getS(), ecParams);
        } else {
            throw new InvalidKeyException("must be passed EC key");
        }
        this.random = random;
        this.state = opmode;
        buffer.reset();
    }

    @Override
    protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
        buffer.write(input, inputOffset, inputLen);
        return null;
    }

    @Override
    protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) {
        buffer.write(input, inputOffset, inputLen);
        return 0;
    }

    @Override
    protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
            throws IllegalBlockSizeException, BadPaddingException {
        if (inputLen != 0) {
            buffer.write(input, inputOffset, inputLen);
        }
        byte[] in = buffer.toByteArray();
        buffer.reset();
        try {
            if (state == Cipher.ENCRYPT_MODE || state == Cipher.WRAP_MODE) {
                DhKeyPairGenerator generator = new DhKeyPairGenerator();
                generator.setParameters(new RandomSource(ecParams, random));
                engine.init(key, engineSpec, generator, engineSpec.isEncrypting());
            } else if (state == Cipher.DECRYPT_MODE || state == Cipher.UNWRAP_MODE) {
                engine.init(key, engineSpec, new KeyDecoder(ecParams));
            } else {
                throw new IllegalStateException("cipher not initialised");
            }
            return engine.processBlock(in, 0, in.length);
        } catch (CipherException3 e) {
            BadPaddingException failure = new BadPaddingException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }

    @Override
    protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
            throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
        byte[] out = engineDoFinal(input, inputOffset, inputLen);
        if (output.length - outputOffset < out.length) {
            throw new ShortBufferException("output buffer too short");
        }
        System.arraycopy(out, 0, output, outputOffset, out.length);
        return out.length;
    }

    private static EcPointValue toParams(ECKey key) throws InvalidKeyException {
        ECParameterSpec spec = key.getParams();
        if (!(spec.getCurve().getField() instanceof ECFieldFp)) {
            throw new InvalidKeyException("only prime-field curves are supported");
        }
        BigInteger p = ((ECFieldFp) spec.getCurve().getField()).getP();
        BigInteger n = spec.getOrder();
        BigInteger h = BigInteger.valueOf(spec.getCofactor());
        Curve curve = new Curve.Params(p, spec.getCurve().getA(), spec.getCurve().getB(), n, h);
        return new EcPointValue(curve, toPoint(curve, spec.getGenerator()), n, h);
    }

    private static CurvePoint5 toPoint(Curve curve, ECPoint point) {
        return curve.createPoint(point.getAffineX(), point.getAffineY());
    }
}
