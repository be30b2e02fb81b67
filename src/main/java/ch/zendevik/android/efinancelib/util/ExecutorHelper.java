package ch.zendevik.android.efinancelib.util;

import com.albedor.android.girders.core.concurrent.c_2;

public class ExecutorHelper {

    static {
        // Loads the library when the class is initialized. The two a overloads differ only in
        // their parameters, and only the no-argument one is public.
        System.loadLibrary("mfjava");
    }

    public static native com.albedor.android.girders.core.concurrent.a.b_2 a();

    private static native com.albedor.android.girders.core.concurrent.a.b_2 a(final c_2 executorConfig);

    private static native c_2 b();

}
