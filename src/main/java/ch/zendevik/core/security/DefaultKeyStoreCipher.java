package ch.zendevik.core.security;

import java.lang.ref.SoftReference;

import javax.crypto.Cipher;

/**
 * Concrete keystore cipher that supplies native a() and e(String). Its SoftReference field lets
 * the garbage collector reclaim a held Cipher under memory pressure.
 */
public class DefaultKeyStoreCipher extends BaseKeyStoreCipher {
    private static final String logTag = "c";

    private SoftReference<Cipher> cachedCipher;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    protected native Cipher a();

    @Override
    public native Cipher e(String alias);
}
