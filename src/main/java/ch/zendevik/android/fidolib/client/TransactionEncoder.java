package ch.zendevik.android.fidolib.client;

import java.util.List;

public class TransactionEncoder {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * This overload takes only the transactions. Callers outside the class use the public variant
     * with a key ID.
     */
    private native String a(final List transactions);

    /**
     * Takes a key ID and a list of transactions and returns the transaction string built from them.
     */
    public native String a(final String keyId, final List transactions);
}
