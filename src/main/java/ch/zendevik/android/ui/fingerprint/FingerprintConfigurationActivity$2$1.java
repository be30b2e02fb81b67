/*
 * Runnable that captures its parent FingerprintConfigurationActivity$2 and a boolean flag, both
 * fixed at construction, for its native run method.
 */
package ch.zendevik.android.ui.fingerprint;

class FingerprintConfigurationActivity$2$1 implements Runnable {

    final FingerprintConfigurationActivity$2 parent;
    final boolean modified;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintConfigurationActivity$2$1(FingerprintConfigurationActivity$2 parent, boolean modified) {
        this.parent = parent;
        this.modified = modified;
    }

    @Override
    public native void run();
}
