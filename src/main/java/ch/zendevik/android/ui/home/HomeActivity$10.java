/*
 * Callable bound to a HomeActivity in val$a whose typed load() yields a CodeHolder; both call()
 * and load() are native.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.service.model.CodeHolder;

import java.util.concurrent.Callable;

class HomeActivity$10 implements Callable {
    final HomeActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    HomeActivity$10(HomeActivity activity) {
        val$a = activity;
    }

    public native CodeHolder load();

    @Override
    public native Object call();
}
