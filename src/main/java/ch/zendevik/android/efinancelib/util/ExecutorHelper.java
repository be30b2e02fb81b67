/*
 * Hands out a ListeningExecutor through one public native method, backed by two private native
 * helpers that take or produce an ExecutorFactory from the girders library.
 */
package ch.zendevik.android.efinancelib.util;

import com.albedor.android.girders.core.concurrent.ExecutorFactory;

public class ExecutorHelper {

    static {
        System.loadLibrary("mfjava");
    }

    public static native com.albedor.android.girders.core.concurrent.listenable.ListeningExecutor a();

    private static native com.albedor.android.girders.core.concurrent.listenable.ListeningExecutor a(final ExecutorFactory executorConfig);

    private static native ExecutorFactory b();

}
