/*
 * Singleton that reports whether the device has NFC, whether it is switched on and whether
 * payments are supported, using an Android Context.
 */
package ch.zendevik.android.ewallet.core;

import android.content.Context;
import android.nfc.NfcAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class provides the information regarding NFC support.
 */
@Singleton
public class NfcSupport {
    private static final String TAG = "m";

    /**
     * Field injection: Dagger sets this after the empty constructor returns, so it is null until
     * members are injected.
     */
    @Inject
    Context context;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    NfcSupport() {
    }

    private native NfcAdapter getNfcAdapter();

    public native boolean isNfcSupported();

    public native boolean isNfcEnabled();

    public native boolean isPaymentSupported();
}
