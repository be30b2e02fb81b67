/*
 * Immutable holder for the cipher, the key length in bits and the secure-mode flag;
 * SecureListCache reads these when it derives keys and when it chooses how to encrypt and store
 * data.
 */
package com.albedor.android.girders.listdata;

import com.albedor.android.girders.core.crypto.CryptoProvider;
import com.albedor.android.girders.core.crypto.DataCipher;
import com.albedor.android.girders.core.crypto.DefaultDataCipher;

/**
 * Crypto settings
 */
public class CryptoSettings {

    private final int keySizeBits;
    private final DataCipher cipher;
    private final boolean secureMode;

    public CryptoSettings(DataCipher cipher, int keySizeBits, boolean secureMode) {
        this.keySizeBits = keySizeBits;
        this.secureMode = secureMode;
        this.cipher = cipher;
    }

    /**
     * Uses a 256-bit provider key, a 256-bit key size (so derived password keys are 32 bytes) and
     * secure mode on.
     */
    public static CryptoSettings createDefault()  {
        return new CryptoSettings(new DefaultDataCipher(CryptoProvider.getInstance().create(256)),256, true);
    }

    public int getKeySizeBits() {
        return keySizeBits;
    }

    public DataCipher getCipher() {
        return cipher;
    }

    public boolean isSecureMode() {
        return secureMode;
    }
}
