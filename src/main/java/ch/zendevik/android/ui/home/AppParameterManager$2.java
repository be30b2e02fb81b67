/*
 * Callable bound to an AppParameterManager whose load() is typed Void, so it can only return null;
 * both methods are native.
 */
package ch.zendevik.android.ui.home;

import java.util.concurrent.Callable;

class AppParameterManager$2 implements Callable {
    final AppParameterManager val$a;

    static {
        System.loadLibrary("mfjava");
    }

    AppParameterManager$2(AppParameterManager manager) {
        val$a = manager;
    }

    public native Void load();

    @Override
    public native Object call();
}
