/*
 * Dagger factory for SettingsManager that keeps one shared factory in INSTANCE; all of its methods
 * are native.
 */
package ch.zendevik.android.fido.ui;

import dagger.internal.Factory;

public final class SettingsManagerFactory implements Factory<SettingsManager> {

    private static final SettingsManagerFactory INSTANCE;

    static {
        System.loadLibrary("mfjava");
        // The instance is created only after loadLibrary returns, so it exists only once linking
        // has succeeded.
        INSTANCE = new SettingsManagerFactory();
    }

    public static native SettingsManager b();

    public static native SettingsManagerFactory c();

    public native SettingsManager a();

    @Override
    public native SettingsManager get();
}
