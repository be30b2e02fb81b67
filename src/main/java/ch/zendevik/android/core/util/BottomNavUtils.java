/*
 * Static helpers for a BottomNavigationView; every method is native and binds to mfjava, which is
 * loaded when the class initializes.
 */
package ch.zendevik.android.core.util;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavUtils {
    public static native void a(BottomNavigationView view, int value);

    private static native void a(BottomNavigationView view);

    static {
        System.loadLibrary("mfjava");
    }
}
