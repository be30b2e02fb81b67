package app.crypto;

import org.bouncycastle.crypto.engines.DESEngine;

/**
 * DES block cipher base: the key schedule and the DES rounds come from the DES engine.
 */
public abstract class BlockCipher2 extends DESEngine {

    public abstract void init(boolean encrypting, CipherOption params);

    protected void desCrypt(int[] workingKey, byte[] in, int inOff, byte[] out, int outOff) {
        desFunc(workingKey, in, inOff, out, outOff);
    }
}
