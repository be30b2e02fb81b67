/*
 * Callable holding one IntentLauncher; call() returns a raw Object and, like a(), is native.
 */
package ch.zendevik.android.elibrary.handler;

import java.util.concurrent.Callable;

class IntentLauncherCallable implements Callable {
    static {
        System.loadLibrary("mfjava");
    }

    final IntentLauncher launcher;

    IntentLauncherCallable(IntentLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public native Object call();

    public native String a();
}
