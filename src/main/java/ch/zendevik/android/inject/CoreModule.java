/*
 * Supplies a BaseHttpClient through one package-private native method.
 */
package ch.zendevik.android.inject;

import ch.zendevik.core.http.BaseHttpClient;

/**
 * @exclude
 */
public class CoreModule {

    static {
        System.loadLibrary("mfjava");
    }

    native BaseHttpClient a();
}
