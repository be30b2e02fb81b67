package com.albedor.android.girders.core.ui.app;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ContextApp keeps the first application of the process. Robolectric makes a new application for
 * every test in the same process, so a test that runs girders code sets it to its own first, as a
 * new process would.
 */
public final class FreshApplication {

    private FreshApplication() {
    }

    public static void use() {
        try {
            Field instance = ContextApp.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
