package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CipherEngine {

    // Drop a previously registered provider by name and register BouncyCastle
    static {
        Security.removeProvider(StringTable.decode("#%", '\u00D3', '\u00F2', '\u0002'));
        Security.addProvider(new BouncyCastleProvider());
    }

    private final LazyValue<ByteKeyPair> paramsSupplier;
    private final SignatureProvider factory;
    private final DigestCombiner encryptOp;
    private final DigestCombiner decryptOp;
    private final int tagLength;

    public CipherEngine(LazyValue<ByteKeyPair> paramsSupplier, SignatureProvider factory,
                        DigestCombiner encryptOp, DigestCombiner decryptOp, int tagLength) {
        this.paramsSupplier = paramsSupplier;
        this.factory = factory;
        this.encryptOp = encryptOp;
        this.decryptOp = decryptOp;
        this.tagLength = tagLength;
    }

    public byte[] crypt(CipherMode mode, byte[] input, byte[] key, byte[] iv) {
        DigestCombiner op;
        switch (mode) {
            case ENCRYPT: op = encryptOp; break;
            case DECRYPT: op = decryptOp; break;
            default: return ByteArrays3.EMPTY;
        }
        return op.combine(input, key, iv,
            paramsSupplier.get().getFirstBytes(),
            paramsSupplier.get().getSecondBytes());
    }

    public int getTagLength() {
        return tagLength;
    }

    public byte[] decryptWithKey(KeyMaterial6 key, byte[] data) {
        try {
            return factory.sign(
                data, key,
                paramsSupplier.get().getFirstBytes(),
                paramsSupplier.get().getSecondBytes());
        } catch (Exception e) {
            throw new WrappedException(e);
        }
    }

    // Calls a static (byte[], long) method of DeltaOps looked up by its encoded name
    public byte[] reflectTransform(byte[] data) throws Throwable {
        Method m = DeltaOps.class.getMethod(
            StringCipher.decodeInterned(
                "\u001C\u0309\u0308\u0307\u0306\u0305cfeu\u0300^a`p",
                '\u00A2', '\u0004'),
            byte[].class, long.class);
        try {
            return (byte[]) m.invoke(null, data, 1L);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
